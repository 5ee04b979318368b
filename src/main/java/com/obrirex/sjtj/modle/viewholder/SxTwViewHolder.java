/*
 * Binds a picture-and-text item in a list that belongs to one account (markInfo), and lets that
 * account's owner promote approved items. setData fills the title, thumbnail, counters and account
 * header. It then uses voteStatus, and whether markInfo's user matches the logged-in user in
 * SpUtlis, to choose between a review badge and the promote button. The promote click runs through
 * onClick to setTop, which calls ContentApiUtils.sxMarkTopping. When the response code is 1,
 * setTop marks the cached item hot, restyles the button and posts an EventTopBean on EventBus.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.EventTopBean;
import com.obrirex.sjtj.bean.SxMarkInfo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

/**
 * 图文的
 */


public class SxTwViewHolder extends BaseViewHolder<TestPojo> implements View.OnClickListener {

    private ImageView logo;
    private ImageView vip;
    private TextView name;
    private ImageView review, img;
    /**
     * The account whose items this list shows, passed in by the adapter. When it is null, the
     * header, badge and button logic is skipped entirely.
     */
    private SxMarkInfo.MarkInfoBean markInfo;
    /**
     * The item from the latest setData call; onClick and setTop read and update it, so a click
     * acts on what the row currently shows.
     */
    private TestPojo mData;
    private TextView title;
    private TextView zan_num, pl_num, share_num;
    private TextView setHot;
    private Activity act;

    public SxTwViewHolder(ViewGroup parent, Activity act, SxMarkInfo.MarkInfoBean markInfo) {
        super(parent, R.layout.item_sx_tw);
        this.markInfo = markInfo;
        this.act = act;
        name = $(R.id.name);
        logo = $(R.id.logo);
        vip = $(R.id.vip);
        review = $(R.id.review);
        img = $(R.id.img);
        title = $(R.id.title);
        zan_num = $(R.id.zan_num);
        pl_num = $(R.id.pl_num);
        setHot = $(R.id.set_hot);
        share_num = $(R.id.share_num);
        // The only click listener the holder registers; onClick dispatches on the view id.
        setHot.setOnClickListener(this);
    }

    @Override
    public void setData(TestPojo data) {
        mData = data;
        title.setText(data.title);
        GlideImageLoader.onDisplayImage(getContext(), (img), data.thumbHorizontal1);
        // A missing or zero count shows a label word ("点赞", "评论", "转发") instead of a number. Like
        // and share arrive as strings, while comment_num is numeric.
        if (data.like == null || data.like.equals("0")) {
            zan_num.setText("点赞");
        } else {
            DisplayUtil.setTextNum(zan_num, data.like, "");
        }
        if (data.comment_num == 0) {
            pl_num.setText("评论");
        } else {
            DisplayUtil.setTextNum(pl_num, data.comment_num, "");
        }

        if (data.share == null || data.share.equals("0")) {
            share_num.setText("转发");
        } else {
            DisplayUtil.setTextNum(share_num, data.share, "");
        }

        if (markInfo != null) {
            name.setText(markInfo.getUser_name());
            if (markInfo.getLogo() == null || markInfo.getLogo().isEmpty()) {
                logo.setImageResource(R.mipmap.no_page);
            } else {
                GlideImageLoader.onDisplayImage(getContext(), (logo), markInfo.getLogo());
            }

            if (SpUtlis.getSxInfo() != null) {
                // Moderation state is shown only when the logged-in user owns this account. Other
                // viewers, and cases with no stored user, get neither the badge nor the button.
                if (markInfo.getUser_id() == SpUtlis.getSxInfo().getUser_id()) {
                    // "1" shows the review icon, "2" shows the promote button styled by isHot, and
                    // "3" shows the refuse icon. Any other value leaves both views unchanged.
                    if (data.voteStatus.equals("1")) {
                        review.setImageResource(R.mipmap.icon_review);
                        review.setVisibility(View.VISIBLE);
                        setHot.setVisibility(View.GONE);
                    } else if (data.voteStatus.equals("2")) {
                        review.setVisibility(View.GONE);
                        setHot.setVisibility(View.VISIBLE);
                        setIsHot(data.isHot);
                    } else if (data.voteStatus.equals("3")) {
                        review.setImageResource(R.mipmap.icon_refuse);
                        review.setVisibility(View.VISIBLE);
                        setHot.setVisibility(View.GONE);
                    }
                } else {
                    review.setVisibility(View.GONE);
                    setHot.setVisibility(View.GONE);
                }
            } else {
                review.setVisibility(View.GONE);
                setHot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * isHot 1 means the item is not yet promoted, so the button is red and offers to promote it.
     * Any other value shows green "already set" text.
     */
    private void setIsHot(int ishot) {
        setHot.setText(ishot == 1 ? "设置为热门推荐" : "已设置为热门推荐");
        setHot.setBackgroundResource(ishot == 1 ? R.drawable.radius_5_red : R.drawable.radius_5_green);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_hot:
                // Only an item with isHot 1 sends a request; otherwise a toast says it is already
                // promoted.
                if (mData.isHot == 1) {
                    setTop();
                } else {
                    ToastUtils.showShort("已设置为热门推荐");
                }
                break;
        }
    }

    private void setTop() {
        // The numeric item id is sent as a string.
        ContentApiUtils.sxMarkTopping(mData.id + "", new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String response) {
                // Success depends only on the JSON "code" field equalling 1. Other codes and
                // network errors leave the item and button unchanged.
                int code = JsonUtils.getIntValue(response, "code");
                if (code == 1) {
                    EventTopBean eventTopBean = new EventTopBean();
                    // Setting isHot to 2 locally restyles the button at once and makes later
                    // clicks show the toast instead of sending another request.
                    mData.isHot = 2;
                    setIsHot(mData.isHot);
                    // A type-1 EventTopBean tells other EventBus subscribers that a promotion
                    // succeeded.
                    eventTopBean.setType(1);
                    EventBus.getDefault().post(eventTopBean);
                    ToastUtils.showShort("推荐成功");
                }
            }
        });
    }
}
