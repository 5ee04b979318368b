/*
 * Lists the user's ads from ContentApiUtils.adList in a pull-to-refresh EasyRecyclerView, and in
 * selection mode (boolean extra "isSel") lets the user pick one. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy. Events of type 1 or 2 reload the list from
 * offset 0, and confirming a selection posts a type-3 EventAdBean that carries the chosen ad
 * before finishing. adList is handed to ListAdAdapter, so the network callback changes it in place
 * and then notifies the adapter.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.bean.EventAdBean;
import com.obrirex.sjtj.bean.MyAdBean;
import com.obrirex.sjtj.modle.adapter.ListAdAdapter;
import com.obrirex.sjtj.modle.fragment.ToastFragment;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAdActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private ImageView back;
    private TextView title, agreement, sure, addAd;
    private EasyRecyclerView recyclerView;
    /**
     * Backing list passed to ListAdAdapter in init; it is cleared and refilled in place rather
     * than replaced, then the adapter is notified.
     */
    private List<MyAdBean> adList;
    private ListAdAdapter adListAdapter;
    /**
     * Bottom bar, also passed to the adapter; this class shows it only in selection mode while
     * adList has items.
     */
    private LinearLayout llBottom;
    /**
     * Set by toastTip each time it builds a new dialog.
     */
    ToastFragment toastFragment;

    //是否是选择广告页面
    private boolean isSel = false;
    private int curPosition = 0;
    //页码标记
    private int offset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        setContentView(R.layout.activity_ad_list);
        // Registration must happen before any EventAdBean can be delivered; onDestroy removes it.
        EventBus.getDefault().register(this);
        back = findViewById(R.id.back);
        llBottom = findViewById(R.id.ll_bottom);
        title = findViewById(R.id.title);
        agreement = findViewById(R.id.agreement);
        sure = findViewById(R.id.sure);
        addAd = findViewById(R.id.add_ad);
        recyclerView = findViewById(R.id.recyclerView);
        addAd.setOnClickListener(this);
        back.setOnClickListener(this);
        sure.setOnClickListener(this);
        agreement.setOnClickListener(this);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // isSel is read before the adapter is built because the ListAdAdapter constructor takes
        // it.
        isSel = getIntent().getBooleanExtra("isSel", false);
        recyclerView.setErrorView(R.layout.view_error);
        recyclerView.setEmptyView(R.layout.view_ad);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshingColorResources(R.color.e5red);
        recyclerView.setRefreshListener(this);
        if (adList == null) {
            adList = new ArrayList<>();
        }
        adListAdapter = new ListAdAdapter(this, adList, isSel, llBottom);
        recyclerView.setAdapter(adListAdapter);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Item add and remove animations each run for 1000 ms.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator);
        getAdList();
    }

    /**
     * 广告列表
     */
    private void getAdList() {
        // Asynchronous; results arrive in the callback below and are merged into the shared
        // adList.
        ContentApiUtils.adList(offset, new SimpleCallBack<List<MyAdBean>>() {
            @Override
            public void onError(ApiException e) {
                // Error code 100 calls GotoNext.gotoLogin; every error, including that one, is
                // logged.
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(MyAdActivity.this);
                }
                L.d(e.toString());
            }

            @Override
            public void onSuccess(List<MyAdBean> listBeans) {
                //刷新回来，清空list
                if (offset == 0) {
                    adList.clear();
                }
                int k = listBeans.size();
                adList.addAll(listBeans);
                adListAdapter.notifyDataSetChanged();
                // The bottom bar changes only in selection mode: it is visible when adList has at
                // least one item and hidden when it is empty. Outside selection mode it is left as
                // it was.
                if (isSel) {
                    if (adList.size() > 0) {
                        llBottom.setVisibility(isSel ? View.VISIBLE : View.GONE);
                    } else {
                        llBottom.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the next success replace the list instead of appending to it.
        offset = 0;
        getAdList();
    }

    /**
     * 接收广告列表事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventAdBean item) {
        // Types 1 and 2 both reload from the start. Other types are ignored, including the type 3
        // this activity posts itself while still registered.
        switch (item.getType()) {
            case 1:
                offset = 0;
                getAdList();
                break;
            case 2:
                offset = 0;
                getAdList();
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // ClickUtil.canClick gates every button here; rejected clicks do nothing.
        if (!ClickUtil.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.add_ad:
                startActivity(new Intent(this, AddAdActivity.class));
                break;
            case R.id.sure:
                // Reads the ad at the adapter's current position; adList must not be empty here,
                // or get throws IndexOutOfBoundsException.
                MyAdBean adBean = adList.get(adListAdapter.getCurPosition());
                EventAdBean eventAdBean = new EventAdBean();
                eventAdBean.setType(3);
                eventAdBean.setAdBean(adBean);
                EventBus.getDefault().post(eventAdBean);
                finish();
                break;
            case R.id.agreement:
                // Opens WebViewActivity with the ad agreement URL taken from the stored config.
                WebViewActivity.startActivity(this,"用户协议",SpUtlis.getConfig().getH5_url().getAd_agreement().getUrl());
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Builds a ToastFragment with the given position under the "adBi" argument and shows it with
     * the tag "ToastFragment".
     */
    private void toastTip(int position) {
        toastFragment = new ToastFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("adBi", position);
        toastFragment.setArguments(bundle);
        if (!toastFragment.isAdded()) {
            toastFragment.show(getSupportFragmentManager(), "ToastFragment");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only while registration is still in place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
