/*
 * Shows the comment list for one description id. newInstance puts the id into the arguments, and
 * initView reads it back. initView sets up the recycler view with error and empty layouts, a
 * linear layout and an adapter over pList, then loads the list from the server. An optional count
 * label given through setPlNum is updated on load and on each new comment. While the fragment
 * exists, it is registered with EventBus, and each posted PinglunPojo is put at the top of the
 * list.
 */
package com.obrirex.sjtj.modle.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.bean.PinglunPojo;
import com.obrirex.sjtj.databinding.FragCommentsBinding;
import com.obrirex.sjtj.modle.adapter.PinglunAdapter;
import com.obrirex.sjtj.modle.modelview.CommentsModelView;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.L;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论
 */
public class CommentsFragment extends BaseFrag<FragCommentsBinding, CommentsModelView> {
    /**
     * The id whose comments are loaded. It is only set from the arguments in initView.
     */
    private String description_id;
    private List<PinglunPojo> pList = new ArrayList<>();
    private PinglunAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private TextView TxPlNum;

    @Override
    public void initView() {
        // If the fragment was not built through newInstance, getArguments() returns null and this
        // line throws.
        description_id = getArguments().getString("description_id");
        // EventBus throws if an object is registered twice, so the check keeps a repeated initView
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        b.recyclerView.setErrorView(R.layout.view_error);
        b.recyclerView.setEmptyView(R.layout.view_empty);
        TextView txnodata = (TextView) b.recyclerView.findViewById(R.id.tx_no);
        // Sets the text of the empty-state label found inside the recycler view.
        txnodata.setText("暂无评论");

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        b.recyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is built over pList itself, so later changes to pList, followed by
        // notifyDataSetChanged, are what refresh the view.
        mAdapter = new PinglunAdapter(getActivity(), pList);
        b.recyclerView.setAdapter(mAdapter);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        b.recyclerView.setItemAnimator(animator);

        // Runs last because both callbacks call mAdapter.notifyDataSetChanged, which needs the
        // adapter assigned above.
        getCommentList();
    }

    public static CommentsFragment newInstance(String description_id) {
        Bundle bundle = new Bundle();
        bundle.putString("description_id", description_id);
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The count label is optional and is null-checked before each use. If it is set after the
     * response arrives, it shows nothing until the next posted comment.
     */
    public void setPlNum(TextView txPlNum) {
        this.TxPlNum = txPlNum;
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        // String concatenation turns a null id into the text "null" rather than failing.
        ContentApiUtils.getCommentList("" + description_id, new SimpleCallBack<List<PinglunPojo>>() {

            @Override
            public void onError(ApiException e) {
                L.e(e.toString());
                pList.addAll(new ArrayList<PinglunPojo>());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(List<PinglunPojo> response) {
                if (TxPlNum != null)
                    TxPlNum.setText("" + response.size());
                // The list is cleared and refilled in place, so the adapter keeps the same list
                // object it was built with.
                pList.clear();
                pList.addAll(response);
                mAdapter.notifyDataSetChanged();
                // An empty response resets the count to "0" and switches to the empty view. For
                // example, a response of 0 items shows "0" and the empty layout.
                if (pList == null || pList.size() < 1) {
                    if (TxPlNum != null)
                        TxPlNum.setText("0");
                    b.recyclerView.showEmpty();
                }
            }
        });
    }

    @Override
    public String getFragmentTitle() {
        return "评论";
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_comments;
    }

    /**
     * Runs on the main thread because it changes views. It adds a comment posted from elsewhere
     * without reloading the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PinglunPojo bean) {
        if (b.noData.getVisibility() == View.VISIBLE) {
            b.noData.setVisibility(View.GONE);
        }
        // Puts the newest comment at position 0 and then scrolls there, so it is visible.
        mAdapter.addData(0, bean);
        if (TxPlNum != null)
            TxPlNum.setText("" + pList.size());
        b.recyclerView.scrollToPosition(0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops posted comments from reaching this fragment after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
