/*
 * Loads the app list for the fragment's "pageID" argument and shows it in a grid. initUI reads the
 * argument and passes it to requestData, which calls ContentApiUtils.applist. On success it sets a
 * grid with number_columns columns and a new AppAdapter over the result; on failure it toasts the
 * error message.
 */
package com.obrirex.sjtj.modle.modelview;

import android.support.v7.widget.GridLayoutManager;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.databinding.FragItemAppBinding;
import com.obrirex.sjtj.modle.adapter.AppAdapter;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class ItemApplView extends BaseViewModle<FragItemAppBinding> {
    private String pageID;
    /**
     * Static column count shared by all instances and read on each successful load, so changing it
     * affects later loads everywhere.
     */
    public static int number_columns = 3;
    @Override
    public void initUI() {
        // getArguments is dereferenced directly, so the fragment must be created with arguments
        // that hold pageID.
        pageID = getFrag().getArguments().getString("pageID");
        requestData(pageID);
    }

    @Override
    public void onDestory() {
        super.onDestory();
    }

    @Override
    public void initNet() {

    }

    private void requestData(String pageID) {
        ContentApiUtils.applist(pageID, new SimpleCallBack<List<AppListPojo>>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(List<AppListPojo> mData) {
                // The layout manager and adapter are set only after data arrives, so the list has
                // no adapter until the request succeeds.
                b.appList.setLayoutManager(new GridLayoutManager(act, number_columns));
                AppAdapter appAdapter = new AppAdapter(R.layout.item_app, mData,act);
                b.appList.setAdapter(appAdapter);
            }
        });

    }
}
