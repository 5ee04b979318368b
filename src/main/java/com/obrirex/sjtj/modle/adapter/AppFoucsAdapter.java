/*
 * Lists accounts with a follow button and keeps each row's button in step with a follow request.
 * When the user is logged in, a tap first paints the expected new state, then calls
 * ContentApiUtils.onFollow. An error repaints the old state if the row still shows the same item.
 * Success flips is_follow and refreshes the row, while the pending set blocks a second request for
 * an item until the first one reports back.
 */
package com.obrirex.sjtj.modle.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.ShiXunBean;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppFoucsAdapter extends BaseQuickAdapter<ShiXunBean, BaseViewHolder> {
    Activity activity;
    /**
     * Holds the items whose follow request is still running. Both callbacks remove the item, so a
     * request that never reports back keeps its item blocked; membership relies on ShiXunBean's
     * equals and hashCode.
     */
    private final Set<ShiXunBean> pending = new HashSet<>();

    public AppFoucsAdapter(int layoutResId, List<ShiXunBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ShiXunBean shiXunBean) {
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        LinearLayout llBg = baseViewHolder.getView(R.id.ll);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvIntro = baseViewHolder.getView(R.id.tv_intro);
        TextView tvFocus = baseViewHolder.getView(R.id.tv_focus);
        tvTitle.setText(shiXunBean.getUser_name());
        tvIntro.setText(shiXunBean.getIntroduce());
        GlideImageLoader.onDisplayIcon(activity, ivImg, shiXunBean.getLogo());
        // Cycles three backgrounds by adapter position, which counts header rows: position 4 gives
        // 4 % 3 = 1, so radius_5_2.
        switch (baseViewHolder.getAdapterPosition() % 3) {
            case 0:
                llBg.setBackgroundResource(R.drawable.radius_5_1);
                break;
            case 1:
                llBg.setBackgroundResource(R.drawable.radius_5_2);
                break;
            case 2:
                llBg.setBackgroundResource(R.drawable.radius_5_3);
                break;
        }
        tvFocus.setOnClickListener(v -> {
            if (shiXunBean.getUser_id() != SpUtlis.getSxInfo().getUser_id()) {
                // add returns false while this item already has a request running, so repeated
                // taps are ignored until a callback removes it.
                if (!pending.add(shiXunBean)) {
                    return;
                }
                // When the user is not logged in the optimistic repaint is skipped but the request
                // is still sent; an error with code 100 then opens the login screen through
                // GotoNext.
                if (SpUtlis.isLogin(activity)) {
                    setFocus(tvFocus, shiXunBean.getIs_follow() == 1 ? false : true);
                }

                ContentApiUtils.onFollow(activity, shiXunBean.getIs_follow() == 1 ? "off" : "on", shiXunBean.getUser_id(), new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        pending.remove(shiXunBean);
                        if (e.getCode() == 100) {
                            GotoNext.gotoLogin(activity);
                        }
                        // The holder may have been recycled for another item during the request,
                        // so the old state is repainted only if the holder still shows this one;
                        // is_follow is left unchanged on error.
                        if (isBound(baseViewHolder, shiXunBean)) {
                            setFocus(tvFocus, shiXunBean.getIs_follow() == 1 ? true : false);
                        }

                    }

                    @Override
                    public void onSuccess(String s) {
                        pending.remove(shiXunBean);
                        if (shiXunBean.getIs_follow() == 1) {
                            shiXunBean.setIs_follow(0);
                            ToastUtils.showDefine(activity, "取消关注成功");
                        } else {
                            shiXunBean.setIs_follow(1);
                            ToastUtils.showDefine(activity, "关注成功");
                        }
                        // is_follow was changed in place, so the row is found again in the data
                        // and shifted by the header count; if the item was removed meanwhile,
                        // index is -1 and nothing is refreshed.
                        int index = getData().indexOf(shiXunBean);
                        if (index >= 0) {
                            notifyItemChanged(index + getHeaderLayoutCount());
                        }
                    }
                });
            } else {
                ToastUtils.showLong("无法关注自己");
            }
        });
    }

    /**
     * True only when the holder's position minus the headers points at this exact object; a
     * detached holder reports position -1 and fails the check.
     */
    private boolean isBound(BaseViewHolder holder, ShiXunBean item) {
        int index = holder.getAdapterPosition() - getHeaderLayoutCount();
        return index >= 0 && index < getData().size() && getData().get(index) == item;
    }

    final void setFocus(TextView tvFocus, boolean b) {
        if (b) {
            tvFocus.setText("已关注");
            tvFocus.setTextColor(activity.getResources().getColor(R.color.gray_ccc));
            tvFocus.setBackgroundResource(R.drawable.radius_5_f9f9f9);
        } else {
            tvFocus.setText("关注");
            tvFocus.setBackgroundResource(R.drawable.radius_5_ef4546);
            tvFocus.setTextColor(activity.getResources().getColor(R.color.white));
        }
    }
}
