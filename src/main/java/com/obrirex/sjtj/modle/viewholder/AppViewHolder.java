/*
 * Shows a horizontal strip of accounts in one row of a RecyclerView list. setData ignores the
 * row's TestPojo and calls ContentApiUtils.markList(0, 10, ...); a non-empty response becomes an
 * AppFoucsAdapter on a horizontal LinearLayoutManager. Tapping an item opens HomeShiXunActivity
 * with that item's user id. Event runs on the main thread as an EventBus subscriber. It copies a
 * follow flag into the cached list and refreshes the matching positions.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.ShiXunBean;
import com.obrirex.sjtj.bean.SxMarkInfo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.activity.HomeShiXunActivity;
import com.obrirex.sjtj.modle.adapter.AppFoucsAdapter;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.SpUtlis;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppViewHolder extends BaseViewHolder<TestPojo> {

    /**
     * The last non-empty list handed to the adapter. Event searches it, and it stays null until
     * the first non-empty response arrives.
     */
    List<ShiXunBean> sxContent;
    private LinearLayout ll;
    private RecyclerView rv;
    BaseQuickAdapter appAdapter;
    private Activity act;
    private int pos;
    private View line;

    public AppViewHolder(ViewGroup parent, Activity act) {
        super(parent, R.layout.template_app);
        this.act = act;
        ll = (LinearLayout) $(R.id.ll);
        line = (View) $(R.id.line);
        rv = (RecyclerView) $(R.id.recycle_view);
        // The background is white when the stored app config's reserve1 equals "2" and transparent
        // otherwise. Both getAppListPojo() and its reserve1 are dereferenced here, at
        // construction.
        ll.setBackgroundColor(SpUtlis.getAppListPojo().reserve1.equals("2")?getContext().getResources().getColor(R.color.white):getContext().getResources().getColor(R.color.transparent));
    }

    @Override
    public void setData(TestPojo data) {
        // Every bind sends a new request, and the strip is built only when the callback arrives.
        ContentApiUtils.markList(0, 10, new SimpleCallBack<List<ShiXunBean>>() {
            @Override
            public void onSuccess(List<ShiXunBean> response) {
                // Anything thrown while building the strip is printed and goes no further than the
                // callback.
                try {
                    setData(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Request errors are ignored, so ll and line keep whatever state they already had.
            @Override
            public void onError(ApiException e) {

            }
        });
    }

    private void setData(List<ShiXunBean> sxContent) {
        // An empty response changes nothing, and the previous adapter, sxContent and visibility
        // all stay.
        if (sxContent.size() > 0) {
            ll.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            this.sxContent = sxContent;
            appAdapter = new AppFoucsAdapter(R.layout.layout_app, sxContent, act);
            rv.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
            rv.setAdapter(appAdapter);

            appAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // ClickUtil.canClick gates each tap before pos is recorded and the activity
                    // starts.
                    if (ClickUtil.canClick()) {
                        pos = position;
                        Intent mainIntent = new Intent(act, HomeShiXunActivity.class);
                        // position indexes the same list the adapter was built from, so the item
                        // and its user id match.
                        mainIntent.putExtra("sxUserId", sxContent.get(position).getUser_id());
                        act.startActivity(mainIntent);
                    }
                }
            });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SxMarkInfo.MarkInfoBean event) {
        if (event != null) {
            if (sxContent != null && sxContent.size() > 0) {
                for (int i = 0; i < sxContent.size(); i++) {
                    // There is no break, so every item whose user id matches gets the new follow
                    // flag and its own notifyItemChanged.
                    if (sxContent.get(i).getUser_id() == event.getUser_id()) {
                        sxContent.get(i).setIs_follow(event.getIs_follow());
                        appAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }
}
