/*
 * Shows a dialog along the bottom edge that lists goods fetched for the app of the TestPojo passed
 * in the arguments under "mTestPojo". onCreateDialog inflates the root view and styles the window.
 * onActivityCreated, which runs after it, finds its views in that same root view, wires the
 * adapter and starts the single request in getListData. The response fills the adapter and the
 * count label, and a tapped row's item is handed to GotoNext.
 */
package com.obrirex.sjtj.modle.live.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.adapter.IMGoodsAdapter;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GotoNext;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class IMGoodsFragment extends DialogFragment implements RecyclerArrayAdapter.OnItemClickListener {
    private Context mContext;
    private View mRootView;
    private Activity act;
    private EasyRecyclerView goodList;
    private IMGoodsAdapter imGoodsAdapter;
    private TextView goodsNum;
    private TestPojo mTestPojo;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        act = getActivity();
        // The view is kept in mRootView because onActivityCreated later finds its children there.
        // Inflating with a null parent drops the layout root's own size params, so the window
        // params below set the size.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.im_goods, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog2);
        dialog.setContentView(mRootView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.bottomToTopAnim);
        // Full width, content height and BOTTOM gravity make the dialog a sheet along the bottom
        // edge, which enters with the bottomToTopAnim window animation set above.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        goodsNum = mRootView.findViewById(R.id.goods_num);
        goodList = (EasyRecyclerView) mRootView.findViewById(R.id.good_list);
        goodList.setErrorView(R.layout.view_error);
        goodList.setEmptyView(R.layout.view_empty);
        // The arguments bundle must carry a TestPojo under "mTestPojo" before the dialog is shown.
        // getListData reads only its appID.
        mTestPojo = (TestPojo) getArguments().getSerializable("mTestPojo");
        goodList.setLayoutManager(new LinearLayoutManager(getContext()));
        imGoodsAdapter = new IMGoodsAdapter(getActivity());
        imGoodsAdapter.setOnItemClickListener(this);
        // The list shows its progress view until the adapter gets data. The error and empty views
        // set above are the other states it can switch to.
        goodList.setAdapterWithProgress(imGoodsAdapter);
        imGoodsAdapter.setNoMore(R.layout.view_nomore);
        // A tap on the root view itself, rather than on a child that takes its own clicks, closes
        // the dialog.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getListData();
    }

    private void getListData() {
        // Asks for page 1 with 40 entries. The appID is turned into a string by concatenating it
        // with "", and the other arguments are passed as they stand.
        ContentApiUtils.directory(mTestPojo.appID + "", 1, 40, 19492, "", new SimpleCallBack<List<TestPojo>>() {
            @Override
            public void onError(ApiException e) {
                // An error whose code is 1 leaves the list as it is. Any other code switches it to
                // the error view.
                if (e.getCode() != 1) {
                    goodList.showError();
                }
            }

            @Override
            public void onSuccess(List<TestPojo> livePojoList) {
                // The label counts only this response, so 12 items give "共12件商品". addAll appends
                // them to whatever the adapter already holds.
                goodsNum.setText("共" + livePojoList.size() + "件商品");
                imGoodsAdapter.addAll(livePojoList);
                imGoodsAdapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    public void onItemClick(int position) {
        // position indexes the adapter's full data list, which is in the order onSuccess added the
        // rows.
        GotoNext.goNext(getContext(),imGoodsAdapter.getAllData().get(position));
    }
}
