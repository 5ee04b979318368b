/*
 * Binds a video item in one account's list. setData fills the account header, title and counters,
 * and picks the review badge from voteStatus when the logged-in user in SpUtlis owns markInfo.
 * setVideo then configures the embedded GSY player for that row. Setup is lazy, and the row's data
 * position plus a fixed play tag identify the row to GSYVideoManager. Tapping the cover opens
 * VideoNewActivity for the item, while the fullscreen button opens the same player full screen.
 * Nothing is bound when markInfo is null.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.SxMarkInfo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.activity.VideoNewActivity;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.SampleCoverVideoRound;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频的
 */

public class SxVideoViewHolder extends BaseViewHolder<TestPojo> {

    private SampleCoverVideoRound videoplayer;
    private RelativeLayout play_ry;
    private ImageView logo;
    private ImageView vip;
    private TextView name;
    private ImageView review;
    /**
     * The account whose videos the list shows. When it is null, setData binds nothing, including
     * the video.
     */
    private SxMarkInfo.MarkInfoBean markInfo;
    private TextView title;
    private TextView zan_num, pl_num, share_num;
    private Activity act;

    public SxVideoViewHolder(ViewGroup parent, Activity act, SxMarkInfo.MarkInfoBean markInfo) {
        super(parent, R.layout.item_sx_video);
        this.markInfo = markInfo;
        this.act = act;
        play_ry = $(R.id.play_ry);
        videoplayer = $(R.id.videoplayer);
        name = $(R.id.name);
        title = $(R.id.title);
        review = $(R.id.review);
        logo = $(R.id.logo);
        vip = $(R.id.vip);
        zan_num = $(R.id.zan_num);
        pl_num = $(R.id.pl_num);
        share_num = $(R.id.share_num);
    }

    @Override
    public void setData(TestPojo data) {
        if (markInfo != null) {
            name.setText(markInfo.getUser_name());
            title.setText(data.title);

            // A missing or zero count shows a label word instead of a number.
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

            if (markInfo.getLogo() == null || markInfo.getLogo().isEmpty()) {
                logo.setImageResource(R.mipmap.no_page);
            } else {
                GlideImageLoader.onDisplayImage(getContext(), (logo), markInfo.getLogo());
            }

            if (SpUtlis.getSxInfo() != null) {
                // Only the account's owner sees a badge: "1" shows the review icon, "3" the refuse
                // icon, and "2" hides it. Other values leave it unchanged.
                if (markInfo.getUser_id() == SpUtlis.getSxInfo().getUser_id()) {
                    if (data.voteStatus.equals("1")) {
                        review.setImageResource(R.mipmap.icon_review);
                        review.setVisibility(View.VISIBLE);
                    } else if (data.voteStatus.equals("2")) {
                        review.setVisibility(View.GONE);
                    } else if (data.voteStatus.equals("3")) {
                        review.setImageResource(R.mipmap.icon_refuse);
                        review.setVisibility(View.VISIBLE);
                    }
                } else {
                    review.setVisibility(View.GONE);
                }
            } else {
                review.setVisibility(View.GONE);
            }

            // The player is configured again on every bind because the view is reused for
            // different items.
            setVideo(data);
        }
    }

    /**
     * Opens this player full screen, passing false for the action bar flag and true for the status
     * bar flag.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(getContext(), false, true);
    }

    private void setVideo(final TestPojo mData) {
        // Uses the horizontal thumbnail as the cover, with the default video image as placeholder.
        videoplayer.loadCoverImage(mData.thumbHorizontal1, R.mipmap.default_video_img);
        videoplayer.setVisibility(View.VISIBLE);
        // The back button stays hidden in the list row.
        videoplayer.getBackButton().setVisibility(View.GONE);
        videoplayer.getFullscreenButton().setVisibility(View.VISIBLE);
        videoplayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(videoplayer);
            }
        });
        // Tapping the cover leaves the list and opens the detail screen with the item id, rather
        // than playing inline.
        videoplayer.mCoverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoNewActivity.startActivity(act, mData.id);
            }
        });
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // reserve2 holds the video URL. Lazy setup defers preparing the player until playback
        // starts, and the played file is not cached. Touch gestures are off inline, and full
        // screen rotates automatically and locks to landscape.
        gsyVideoOption.setIsTouchWiget(false)
                .setUrl(mData.reserve2)
                .setSetUpLazy(true)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("PicFragmentModelView")
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(getDataPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Unmutes only while the player is full screen; inline playback keeps the
                        // manager's current mute setting.
                        if (videoplayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        // The title overlay is hidden inline and after leaving full screen, and
                        // shown with the item's title on entering it.
                        videoplayer.getCurrentPlayer().getTitleTextView().setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (videoplayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        videoplayer.getCurrentPlayer().getTitleTextView().setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        if (videoplayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        videoplayer.getCurrentPlayer().getTitleTextView().setVisibility(View.VISIBLE);
                        // mData is the item captured when setVideo ran, so the title matches this
                        // bind.
                        videoplayer.getCurrentPlayer().getTitleTextView().setText(mData.title);
                    }
                }).build(videoplayer);
    }
}
