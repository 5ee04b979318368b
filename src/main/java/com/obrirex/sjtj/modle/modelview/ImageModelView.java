/*
 * Sets up a pull-to-refresh list laid out as a three-column vertical staggered grid, with error
 * and empty views. Every load path goes through getListData: the first load, refresh, load-more
 * and the retry button. mPage is the shared page state, which onRefresh resets to 1 and onLoadMore
 * increments. A tap on the error view toasts "ReTry", shows progress and requests again.
 */
package com.obrirex.sjtj.modle.modelview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.databinding.ActivityImageBinding;
import com.obrirex.sjtj.utils.ToastUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ImageModelView extends BaseViewModle<ActivityImageBinding> implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{

    private int mPage = 1;
    private LinearLayout mErrorView;
    private TextView mTvError;

    @Override
    public void initUI() {
        b.recyclerView.setErrorView(R.layout.view_error);
        b.recyclerView.setEmptyView(R.layout.view_empty);
        // The error view is cast to LinearLayout, so the root of view_error must be a
        // LinearLayout. Its tv_error child is the retry button.
        mErrorView = (LinearLayout) b.recyclerView.getErrorView();
        mTvError = mErrorView.findViewById(R.id.tv_error);
        // Three spans stacked vertically; item heights may differ within a row.
        b.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        b.recyclerView.setRefreshingColorResources(R.color.e5red);
        // The first request runs before the refresh listener is attached.
        getListData();
        b.recyclerView.setRefreshListener(this);//设置下拉刷新监听
        mTvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("ReTry");
                b.recyclerView.showProgress();
                getListData();
            }
        });
    }

    @Override
    public void initNet() {

    }

    /**
     * Pull-to-refresh restarts from page 1.
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        getListData();
    }

    /**
     * Advances to the next page before requesting it.
     */
    @Override
    public void onLoadMore() {
        mPage++;
        getListData();
    }

    private void getListData(){

    }

}
