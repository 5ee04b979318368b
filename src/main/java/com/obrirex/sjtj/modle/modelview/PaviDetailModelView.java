/*
 * Detail screen for one destination whose id arrives as the "des_id" intent extra. initUI wires
 * the list with its refresh and more listeners, then calls getPaviDetail. On success that call
 * clears the adapter, rebuilds a header from the city info and adds the item list in one pass.
 * Pull to refresh repeats the same request, and load more stops at once because everything arrives
 * in one response. Tapping an item opens ListActivity with that TestPojo.
 */
package com.obrirex.sjtj.modle.modelview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.PaviDetail;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.ActivityPaviBinding;
import com.obrirex.sjtj.modle.activity.ListActivity;
import com.obrirex.sjtj.modle.adapter.MyPaviAdapter;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class PaviDetailModelView extends BaseViewModle<ActivityPaviBinding> implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnLoadMoreListener, View.OnClickListener {
    public static final String TAG = PaviDetailModelView.class.getSimpleName();
    private MyPaviAdapter mMyAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Defaults to 0 when the extra is missing, in which case getPaviDetail sends no request,
     * either on start or on refresh.
     */
    private int desid;
    private String title;
    private String intro;
    private String img;

    public PaviDetailModelView() {
    }

    @Override
    public void initUI() {
        desid = act.getIntent().getIntExtra("des_id", 0);
        b.back.setOnClickListener(this);
        mMyAdapter = new MyPaviAdapter(act);
        mLinearLayoutManager = new LinearLayoutManager(act);
        b.recycleView.setLayoutManager(mLinearLayoutManager);
        mMyAdapter.setOnItemClickListener(this);
        b.recycleView.setRefreshingColorResources(R.color.e5red);
        b.recycleView.setErrorView(R.layout.view_error);
        b.recycleView.setAdapterWithProgress(mMyAdapter);
        b.recycleView.setRefreshListener(this);
        mMyAdapter.setNoMore(R.layout.view_nomore);
        mMyAdapter.setMore(R.layout.view_more, this);
        getPaviDetail(desid);
    }

    /**
     * Sets the page title and adds a header whose view is fully built in onCreateView; onBindView
     * stays empty because nothing in it changes per bind.
     */
    private void addHead(final PaviDetail pojo) {
        b.title.setText(pojo.getCity_info().getTitle());
        mMyAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View head = LayoutInflater.from(act).inflate(R.layout.pavi_detail_head, null);
                ImageView img = (ImageView) head.findViewById(R.id.img);
                TextView tvIntro = (TextView) head.findViewById(R.id.intro);
                int width = DisplayUtil.getScreenWidth(act);
                // Keeps the image at 16:9 of the screen width: 1080 wide gives 1080*9/16 = 607
                // after integer division.
                int height = (width * 9) / 16;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                img.setLayoutParams(layoutParams);
                Glide.with(act).load(pojo.getCity_info().getThumbHorizontal1()).skipMemoryCache(true).
                        centerCrop().into(img);
                tvIntro.setText(pojo.getCity_info().getSummary());

                return head;
            }


            @Override
            public void onBindView(View headerView) {
            }
        });
    }

    @Override
    public void initNet() {

    }

    private void getPaviDetail(int desId) {
        if (desId != 0) {
            ContentApiUtils.cityDetailList(desId + "", new SimpleCallBack<PaviDetail>() {
                @Override
                public void onError(ApiException e) {
                    b.recycleView.setRefreshing(false);
                    // The error view replaces the list only when nothing is loaded, so existing
                    // items stay visible after a failed refresh.
                    if (mMyAdapter.getCount() == 0) {
                        b.recycleView.showError();
                    }
                }

                @Override
                public void onSuccess(PaviDetail response) {
                    // Items and headers are both cleared first, so a refresh does not stack a
                    // second header or duplicate the list.
                    mMyAdapter.removeAll();
                    mMyAdapter.removeAllHeader();
                    addHead(response);
                    mMyAdapter.addAll(response.getList());
                    mMyAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        getPaviDetail(desid);
    }

    @Override
    public void onItemClick(int position) {
        if (ClickUtil.canClick()) {
            // Looks up the tapped item in the adapter's data list; the tap is ignored whenever
            // ClickUtil.canClick() returns false.
            TestPojo bean = mMyAdapter.getAllData().get(position);
            ListActivity.startActivity(act, bean);
        }
    }

    @Override
    public void onLoadMore() {
        // No paging here: the whole list comes from one cityDetailList call, so the more footer is
        // stopped right away.
        mMyAdapter.stopMore();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finishActivity();
        }
    }
}
