/*
 * Binds one TestPojo row, either a video or a live stream, into a card that shows either an inline
 * player or a static cover image. The constructor picks the layout and looks up each child view
 * once. setData resets the reused views, fills in the text and counters, and uses the password and
 * fee to decide whether the item may autoplay. setPlay branches on dataType and, for live items,
 * on the status held in reserve2, and calls setVideo only when a player should be set up. setVideo
 * shows the player, wires its fullscreen and cover click handlers, picks the stream URL from the
 * reserve fields and builds the player with one fixed set of options.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.activity.ConversationActivity;
import com.obrirex.sjtj.modle.activity.VideoNewActivity;
import com.obrirex.sjtj.utils.CenterAlignImageSpan;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.SampleCoverVideoRound;
import com.obrirex.sjtj.widget.expandingview.ExpandableLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The list adapter hands this holder one TestPojo per bind through setData, and the same holder
 * may be bound to many items as rows scroll.
 */
public class VideoAndLiveViewHolder extends BaseViewHolder<TestPojo> implements View.OnClickListener {

    public static final String TAG = VideoAndLiveViewHolder.class.getSimpleName();
    private static final int UNSELECTED = -1;
    protected int width, height;
    private int selectedItem = UNSELECTED;
    private SampleCoverVideoRound mSampleCoverVideo;
    private Activity act;

    private ImageView iv_psd, iv_money, iv_live, iv_play, icon_pay, icon_pass, icon_vote, icon_living_on, iv_img;
    private ExpandableLayout expandableLayout;
    private RelativeLayout rl, play_ry;
    /**
     * isStart chooses the layout and the source label, and is forwarded to ConversationActivity
     * when the cover is tapped.
     */
    private boolean isStart = false, isSx = false;
    private TextView time, tv_title2, tv_laiyuan, tv_count, tx_dianzan, tx_shoucang, tx_fenxiang;

    public VideoAndLiveViewHolder(ViewGroup parent, Activity act, boolean isStart, boolean isSx) {
        // When isStart is false, the people layout is used only if the saved app list config
        // exists and its reserve1 equals "2". For example, a null config or reserve1 "1" falls
        // back to template_video_live, the same layout every isStart holder gets.
        super(parent, isStart ? R.layout.template_video_live :
                (SpUtlis.getAppListPojo() != null && SpUtlis.getAppListPojo().reserve1.equals("2") ? R.layout
                        .template_video_live_people : R.layout.template_video_live));
        this.act = act;
        this.isStart = isStart;
        this.isSx = isSx;

        // The cast expects the videoplayer view in either layout to be a SampleCoverVideoRound;
        // setVideo and every player callback act on this one instance.
        mSampleCoverVideo = (SampleCoverVideoRound) $(R.id.videoplayer);

        iv_psd = $(R.id.iv_psd);
        iv_money = $(R.id.iv_money);
        iv_live = $(R.id.iv_live);
        iv_play = $(R.id.iv_play);

        icon_pay = $(R.id.icon_pay);
        icon_pass = $(R.id.icon_pass);
        icon_vote = $(R.id.icon_vote);
        icon_living_on = $(R.id.icon_living_on);

        iv_img = $(R.id.iv_img);
        // 图文内容
        expandableLayout = $(R.id.expandableLayout);

        rl = $(R.id.rl_content);

        play_ry = $(R.id.play_ry);

        time = $(R.id.time);

        // 标题
        tv_title2 = $(R.id.tv_title2);
        // 来源
        tv_laiyuan = $(R.id.tv_laiyuan);
        // 点击
        tv_count = $(R.id.tv_count);
        // 点赞
        tx_dianzan = $(R.id.tx_dianzan);
        // 收藏
        tx_shoucang = $(R.id.tx_shoucang);
        // 分享
        tx_fenxiang = $(R.id.tx_fenxiang);
    }

    @Override
    public void onClick(View view) {
    }


    /**
     * Turns the given player into a window fullscreen with this holder's context; the fullscreen
     * button wired in setVideo calls it.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(getContext(), false, true);
    }


    /**
     * Runs on every bind. It clears visibility and enabled state first, then sends free items to
     * setPlay with autoplay and locked ones to setPlay without it.
     */
    @Override
    public void setData(TestPojo mData) {
        // The value passed is 30 for isStart holders and 20 otherwise; DisplayUtil.setSize decides
        // what it does with it.
        DisplayUtil.setSize(getContext(), play_ry, isStart ? 30 : 20);

        TextView title = mSampleCoverVideo.findViewById(R.id.title);
        mSampleCoverVideo.findViewById(R.id.start);

        title.setTextSize(16.0f);

        // Both selected states are set on every bind, so a reused row never keeps the previous
        // item's like or collect look.
        tx_dianzan.setSelected(mData.islike);
        tx_shoucang.setSelected(mData.isCollect);


        if (isStart) {
            tv_laiyuan.setText(mData.appName);
        } else {
            // An origin that is null or empty falls back to the app_name string, so such an item
            // shows the app name as its source.
            tv_laiyuan.setText((mData.origin != null && !mData.origin.isEmpty()) ? mData.origin : getContext()
                    .getResources().getString(R
                            .string.app_name));
        }
        // Only the view count gets the 阅 suffix; the other three counters are formatted with an
        // empty suffix.
        DisplayUtil.setTextNum(tv_count, mData.pv, "阅");
        DisplayUtil.setTextNum(tx_dianzan, mData.like, "");
        DisplayUtil.setTextNum(tx_shoucang, mData.collect, "");
        DisplayUtil.setTextNum(tx_fenxiang, mData.share, "");

        // View holders are reused between list items, so these views are reset on every bind.
        // Otherwise a previous item's player or lock icons or disabled play button would remain.
        time.setVisibility(View.GONE);
        icon_pass.setVisibility(View.GONE);
        icon_pay.setVisibility(View.GONE);
        iv_play.setEnabled(true);
        mSampleCoverVideo.setVisibility(View.GONE);
        // An item is free only when it has no password and its fee is empty or exactly "0". For
        // example, fee "0" with no password autoplays, while fee "0.00" or any password goes to
        // the locked branch.
        if (TextUtils.isEmpty(mData.password) && (TextUtils.isEmpty(mData.fee) || mData.fee.equals("0"))) {
            setPlay(mData, true);
        } else {
            // Locked items show the cover panel with the horizontal thumbnail. The setPlay(false)
            // call below only updates the title and badges and does not reach setVideo, so no
            // player is built.
            mSampleCoverVideo.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(getContext(), iv_img, mData.thumbHorizontal1, R.mipmap
                    .default_video_img);

            // A password wins: an item with both a password and a fee shows only the password
            // icon.
            if (!TextUtils.isEmpty(mData.password)) {
                icon_pay.setVisibility(View.GONE);
                icon_pass.setVisibility(View.VISIBLE);
            } else {
                icon_pay.setVisibility(View.VISIBLE);
                icon_pass.setVisibility(View.GONE);
            }
            setPlay(mData, false);
        }
    }

    /**
     * @param isPlay 是否自动播放
     */
    private void setPlay(TestPojo mData, boolean isPlay) {
        // dataType is checked only against "video" and "live"; any other value leaves the title
        // and badges as the previous bind set them.
        if (mData.dataType.equals("video")) {
            tv_title2.setText(mData.title);
            //增加title

            mSampleCoverVideo.loadCoverImage(mData.thumbHorizontal1, R.mipmap.default_video_img);

            icon_living_on.setVisibility(View.GONE);
            if (isPlay) {
                // Mode 1 makes setVideo take the URL straight from reserve2.
                setVideo(mData, 1);
            }
        } else if (mData.dataType.equals("live")) {
            // The vote badge shows only when vote equals "2"; null or any other value hides it.
            int is_v = (mData != null && mData.vote != null && mData.vote.equals("2")) ? View.VISIBLE :
                    View.GONE;
            icon_vote.setVisibility(is_v);

            // The two leading spaces give the image span a character to replace at index 0 and
            // keep one space before the text. For example, title "News" becomes "  News" and
            // renders as icon, space, News.
            String str = "  " + mData.title;
            SpannableString spannableString = new SpannableString(str);
            CenterAlignImageSpan mCenterAlignImageSpan = new CenterAlignImageSpan(act, R.mipmap.icon_live);
            // 给0-1字符添加图标
            spannableString.setSpan(mCenterAlignImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_title2.setText(spannableString);
            icon_living_on.setVisibility(View.VISIBLE);

            // reserve2 holds the live status. Statuses 1, 3 and 4 can reach the player, while
            // status 2 and unknown values only show the static cover panel.
            switch (mData.reserve2) {
                case "1":// 直播未开始
                    icon_living_on.setImageResource(R.mipmap.icon_living_nostart);
                    // A live that has not started can still play when reserve4 is non-empty, and
                    // setVideo then uses reserve4 as the URL.
                    if (mData.reserve4 != null && !mData.reserve4.isEmpty()) {
                        mSampleCoverVideo.loadCoverImage(mData.thumbHorizontal1, R.mipmap.default_video_img);
                        if (isPlay) {
                            setVideo(mData, 2);
                        } else {
                            rl.setVisibility(View.VISIBLE);
                            GlideImageLoader.displayImage(getContext(), iv_img, mData.thumbHorizontal1, R.mipmap
                                    .default_video_img);
                        }
                    } else {
                        rl.setVisibility(View.VISIBLE);
                        GlideImageLoader.displayImage(getContext(), iv_img, mData.thumbHorizontal1, R.mipmap
                                .default_video_img);
                    }
                    break;
                case "2": // 直播中
                    // A stream that is live now is not played inline; only the cover panel and the
                    // live badge are shown.
                    rl.setVisibility(View.VISIBLE);
                    icon_living_on.setImageResource(R.mipmap.icon_living_on);
                    GlideImageLoader.displayImage(getContext(), iv_img, mData.thumbHorizontal1, R.mipmap
                            .default_video_img);
                    break;
                case "3": // 直播已结束
                    icon_living_on.setImageResource(R.mipmap.icon_living_end);
                    if (mData.reserve4 != null && !mData.reserve4.isEmpty()) {
                        mSampleCoverVideo.loadCoverImage(mData.thumbHorizontal1, R.mipmap.default_video_img);
                        if (isPlay) {
                            setVideo(mData, 2);
                        } else {
                            rl.setVisibility(View.VISIBLE);
                            GlideImageLoader.displayImage(getContext(), iv_img, mData.thumbHorizontal1, R.mipmap
                                    .default_video_img);
                        }
                    } else {
                        rl.setVisibility(View.VISIBLE);
                        GlideImageLoader.displayImage(getContext(), iv_img, mData.thumbHorizontal1, R.mipmap
                                .default_video_img);
                    }
                    break;
                case "4": // 直播回播
                    icon_living_on.setImageResource(R.mipmap.icon_living_back);

                    // A replay loads the cover and plays when allowed without checking any field
                    // first; setVideo reads its URL from reserve5.
                    mSampleCoverVideo.loadCoverImage(mData.thumbHorizontal1, R.mipmap.default_video_img);
                    if (isPlay) {
                        setVideo(mData, 2);
                    } else {
                        rl.setVisibility(View.VISIBLE);
                        GlideImageLoader.displayImage(getContext(), iv_img, mData.thumbHorizontal1, R.mipmap
                                .default_video_img);
                    }
                    break;
                // The play button is disabled here and enabled again on the next bind in setData.
                default: // 未知状态按未开始显示，不可播放
                    rl.setVisibility(View.VISIBLE);
                    GlideImageLoader.displayImage(getContext(), iv_img, mData.thumbHorizontal1, R.mipmap
                            .default_video_img);
                    icon_living_on.setImageResource(R.mipmap.icon_living_nostart);
                    iv_play.setEnabled(false);
                    break;
            }
        }
    }

    /**
     * isPaly 1 is the video mode and 2 the live mode. It only changes where the URL comes from;
     * visibility, buttons and click handlers are set the same way for both.
     */
    private void setVideo(TestPojo mData, int isPaly) {
        // Hiding the cover panel here undoes the rl visibility that setData or setPlay may have
        // set for this row.
        rl.setVisibility(View.GONE);
        mSampleCoverVideo.setVisibility(View.VISIBLE);

        mSampleCoverVideo.getBackButton().setVisibility(View.GONE);
        mSampleCoverVideo.getFullscreenButton().setVisibility(View.VISIBLE);
        mSampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                resolveFullBtn(mSampleCoverVideo);
            }
        });

        // Tapping the cover opens a detail screen instead of starting playback here.
        mSampleCoverVideo.mCoverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData.dataType.equals("video")) {
                    // descriptionID is parsed as an int only when appDB and descriptionID are both
                    // non-empty. For example, appDB "x" with descriptionID "42" opens 42;
                    // otherwise mData.id is used.
                    VideoNewActivity.startActivity(act, ((mData.appDB != null && !mData.appDB
                            .isEmpty())) && (mData.descriptionID != null && !mData.descriptionID.isEmpty()) ? Integer
                            .valueOf(mData.descriptionID) : mData.id);
                } else {
                    Intent ii = new Intent(act, ConversationActivity.class);
                    ii.putExtra("TestPojo", mData);
                    // The isStart extra is added only when true, so for other holders the
                    // receiving activity sees its default value.
                    if (isStart) {
                        ii.putExtra("isStart", isStart);
                    }
                    act.startActivity(ii);
                }
            }
        });

        // Mode 1 uses reserve2. In mode 2, status "1" or "3" uses reserve4, "4" uses reserve5, and
        // any other status falls back to reserve2. For example, an ended live with reserve4 set
        // plays reserve4.
        String url = "";
        if (isPaly == 1) {
            url = mData.reserve2;
        } else {
            if (mData.reserve2.equals("1") || mData.reserve2.equals("3")) {
                url = mData.reserve4;
            } else if (mData.reserve2.equals("4")) {
                url = mData.reserve5;
            } else {
                url = mData.reserve2;
            }
        }

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are turned off and lazy setup delays preparing the source until playback
        // starts. Nothing is cached while playing, and fullscreen rotates automatically and locks
        // to landscape.
        gsyVideoOption.setIsTouchWiget(false)
                .setUrl(url)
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
                        // Sound is turned back on only when the player is in fullscreen. The
                        // player's title stays hidden inline because tv_title2 already shows it.
                        if (mSampleCoverVideo.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        mSampleCoverVideo.getCurrentPlayer().getTitleTextView().setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Leaving fullscreen hides the player's title again, undoing what
                        // onEnterFullscreen set.
                        super.onQuitFullscreen(url, objects);
                        if (mSampleCoverVideo.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        mSampleCoverVideo.getCurrentPlayer().getTitleTextView().setVisibility(View.INVISIBLE);

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        if (mSampleCoverVideo.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        // The player's own title is shown and filled with the item title only
                        // after entering fullscreen.
                        mSampleCoverVideo.getCurrentPlayer().getTitleTextView().setVisibility(View.VISIBLE);
                        mSampleCoverVideo.getCurrentPlayer().getTitleTextView().setText(mData.title);
                    }
                }).build(mSampleCoverVideo);
    }


}
