/*
 * A bottom action bar for one content item shows its view, like, collect and share counts, and
 * lets the user like, collect or share the item. setData must run before any tap is handled,
 * because it stores the activity, the item and the greenDAO access objects that every handler
 * uses, and it loads the saved rows that give the starting like and collect state. A like or
 * collect tap sends a request through ContentApiUtils, and on a success code it updates the flag,
 * the counter, the item's count string and one local row. Sharing opens a chooser popup and then a
 * card popup with a QR code, and from the card an image or a link goes to WeChat through
 * UMengTools.
 */
package com.obrirex.sjtj.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.App;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.ShareContent;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserCollections;
import com.obrirex.sjtj.bean.UserLike;
import com.obrirex.sjtj.greendao.DaoSession;
import com.obrirex.sjtj.greendao.UserCollectionsDao;
import com.obrirex.sjtj.greendao.UserLikeDao;
import com.obrirex.sjtj.modle.activity.LoginActivity;
import com.obrirex.sjtj.utils.CenterAlignImageSpan;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DialogUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.EncodingUtils;
import com.obrirex.sjtj.utils.FileUtils;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.UMengTools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：文件内容底部LinearLayout继承
 */
public class MyBottomLinearLayout extends LinearLayout implements View.OnClickListener {
    LinearLayout lyDianzan;
    LinearLayout layoutBottom;
    LinearLayout lyShoucang;
    LinearLayout lyFenxiang;
    LinearLayout lyLiulan;
    TextView tvLike;
    TextView tvCollect;
    TextView tvShare;
    TextView tvPv;
    /**
     * The item on display; addOrDelLike and addOrDelCollect write their new counts back into its
     * like and collect strings.
     */
    private TestPojo pojoInfo;
    /**
     * These two flags decide which request the next tap sends: remove if true, add if false.
     */
    private boolean isLike = false;
    private boolean iscollect = false;
    // 自定义PopupWindow
    private CustomPopWindow mCustomPopWindow;
    private LinearLayout shareLayout;
    private View view;
    private Activity activity;
    private List<UserLike> userLikes;
    private List<UserCollections> userCollectionsList;
    //点赞
    private UserLikeDao userLikeDao;
    private UserLike userLike;
    private UserCollections userCollections;
    private UserCollectionsDao userCollectionsDao;
    /**
     * Running counters, parsed once in setData and then moved by plus or minus one on each
     * confirmed change; the TextViews and pojoInfo are refreshed from them.
     */
    private int like_count, collect_count;

    /**
     * Inflates activity_bottom with this view as the parent, so the bar's children sit inside this
     * LinearLayout. Only the like, collect and share rows get a click listener; the view count is
     * display only.
     */
    public MyBottomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = LayoutInflater.from(context).inflate(R.layout.activity_bottom, this);
        lyDianzan = (LinearLayout) view.findViewById(R.id.ly_dianzan); // 点赞
        layoutBottom = (LinearLayout) view.findViewById(R.id.layout_bottom);
        lyShoucang = (LinearLayout) view.findViewById(R.id.ly_shoucang);//收藏
        lyFenxiang = (LinearLayout) view.findViewById(R.id.ly_fenxiang);
        tvLike = (TextView) view.findViewById(R.id.tv_like);
        tvCollect = (TextView) view.findViewById(R.id.tv_collect);
        tvShare = (TextView) view.findViewById(R.id.tv_share);
        tvPv = (TextView) view.findViewById(R.id.tv_pv);
        lyDianzan.setOnClickListener(this);
        lyShoucang.setOnClickListener(this);
        lyFenxiang.setOnClickListener(this);
    }

    /**
     * Must be called before the bar can react to taps; it captures the activity and item, which
     * the click handlers and setSize all dereference.
     */
    public void setData(Activity activity, TestPojo pojoInfo) {
        this.activity = activity;
        this.pojoInfo = pojoInfo;
        // like and collect must hold integer text such as "12". Parsing happens before the try
        // block, so a bad value is thrown to the caller rather than caught below.
        like_count = Integer.valueOf(pojoInfo.like);
        collect_count = Integer.valueOf(pojoInfo.collect);
        layoutBottom.setVisibility(VISIBLE);
        DisplayUtil.setTextNum(tvPv, pojoInfo.pv, "");
        DisplayUtil.setTextNum(tvLike, pojoInfo.like, "");
        DisplayUtil.setTextNum(tvCollect, pojoInfo.collect, "");
        DisplayUtil.setTextNum(tvShare, pojoInfo.share, "");
        try {
            App app = (App) activity.getApplication();
            DaoSession daoSession = app.getDaoSession();
            userLikeDao = daoSession.getUserLikeDao();
            userCollectionsDao = daoSession.getUserCollectionsDao();
            // The arguments for likes go in the order appID, id, dataType, resourceID, but for
            // collections they go appID, dataType, resourceID, id. Keep each order when editing.
            userLikes = DisplayUtil.getUserLikes(activity, "" + SpUtlis.getAppListPojo().appID, pojoInfo.id + "", "" + pojoInfo.dataType, "" + pojoInfo.resourceID);
            userCollectionsList = DisplayUtil.getCollectionsList(activity, "" + SpUtlis.getAppListPojo().appID, "" + pojoInfo.dataType, "" + pojoInfo.resourceID, "" + pojoInfo.id);
            // Only the first stored row is read. When none exists the flag is false and the
            // selected state is left as it was.
            if (userLikes != null && userLikes.size() > 0) {
                isLike = userLikes.get(0).getIsLike();
                lyDianzan.setSelected(isLike);
            } else {
                isLike = false;
            }
            if (userCollectionsList != null && userCollectionsList.size() > 0) {
                iscollect = userCollectionsList.get(0).getIsCollect();
                lyShoucang.setSelected(iscollect);
            } else {
                iscollect = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //给内容点赞/取消点赞
    private void setDianzan() {
        // Disabled while the request runs so a second tap cannot send a second add or delete.
        // onError re-enables it, and so does every reply.
        lyDianzan.setEnabled(false);
        // A liked item sends the delete request and an unliked item sends the add request; the
        // local state changes only after the server replies.
        if (isLike) {
            //取消点赞
            ContentApiUtils.delDirectoryLike("" + SpUtlis.getAppListPojo().appID, "" + pojoInfo.id, "" + pojoInfo.resourceID, pojoInfo.dataType, new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    lyDianzan.setEnabled(true);
                }

                @Override
                public void onSuccess(String s) {
                    // A code of "1" counts as success and leads to the local update. Any other
                    // code leaves the flag and the count as they were and only re-enables the row.
                    String code = JsonUtils.getValue(s, "code");
                    if (code.equals("1")) {
                        addOrDelLike(false, SpUtlis.getAppListPojo().appID + "", pojoInfo.id + "",
                                pojoInfo.resourceID + "", pojoInfo.dataType);
                    } else {
                        lyDianzan.setEnabled(true);
                    }
                }
            });
        } else {
            //添加点赞
            ContentApiUtils.addDirectoryLike("" + SpUtlis.getAppListPojo().appID, "" + pojoInfo.id, "" + pojoInfo.resourceID, pojoInfo.dataType, new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    lyDianzan.setEnabled(true);
                }

                @Override
                public void onSuccess(String s) {
                    String code = JsonUtils.getValue(s, "code");
                    if (code.equals("1")) {
                        addOrDelLike(true, SpUtlis.getAppListPojo().appID + "", pojoInfo.id + "",
                                pojoInfo.resourceID + "", pojoInfo.dataType);
                    } else {
                        lyDianzan.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Applies a confirmed like change on the UI thread of the callback. It sets the flag and the
     * selected state, steps the counter, writes the count back into pojoInfo, and then makes sure
     * exactly one local row describes this item.
     */
    private void addOrDelLike(boolean islike, String appID, String dataID, String resourceID, String dataType) {
        isLike = islike;
        lyDianzan.setSelected(islike);
        if (islike) {
            like_count = like_count + 1;
        } else {
            // The count never drops below zero. From 5, a removal gives 4; from 0 it stays 0, so
            // an unlike still clears the flag without going negative.
            if (like_count > 0) {
                like_count = like_count - 1;
            }
        }
        DisplayUtil.setTextNum(tvLike, like_count, "");
        // Storing the count as a string in the shared item lets the EventBus post in
        // destroyDrawingCache carry the new value.
        pojoInfo.like = "" + like_count;
        userLikes = DisplayUtil.getUserLikes(activity, "" + appID, "" + dataID, "" + dataType, "" + resourceID);
        if (userLikes != null && userLikes.size() > 0) {
            // The first matching row is updated with the new count and flag, and any extra rows
            // are deleted, so repeated taps leave one row per item.
            for (int i = 0; i < userLikes.size(); i++) {
                if (i > 0) {
                    userLikeDao.delete(userLikes.get(i));
                } else {
                    userLikes.get(i).setLikeCount(like_count);
                    userLikes.get(i).setIsLike(islike);
                    userLikeDao.update(userLikes.get(i));
                }
            }
        } else {
            // With no row yet, a new one is built from the ids and the current count and then
            // inserted.
            userLike = DisplayUtil.getUser(appID, dataID, resourceID, dataType, like_count);
            userLikeDao.insert(userLike);
        }
        lyDianzan.setEnabled(true);
    }

    //给内容收藏/取消收藏
    private void setCollect() {
        // Collecting needs a logged-in user. Otherwise a prompt is shown and no request is sent.
        if (SpUtlis.isLogin(activity)) {
            // The row is disabled until a reply or an error comes back, so a second tap cannot
            // send another on or off request.
            lyShoucang.setEnabled(false);
            if (iscollect) {
                ContentApiUtils.delOrAddDirectoryCollect("" + SpUtlis.getAppListPojo().appID, "" + pojoInfo.id, "" + pojoInfo.resourceID, "" + pojoInfo.dataType, "off", new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        lyShoucang.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String s) {
                        String code = JsonUtils.getValue(s, "code");
                        if (code.equals("1")) {
                            // addOrDelCollect takes appID, resourceID, dataType and then the id,
                            // which differs from the order getCollectionsList uses.
                            addOrDelCollect(false, SpUtlis.getAppListPojo().appID + "", pojoInfo.resourceID + "", pojoInfo.dataType + "", pojoInfo.id + "");
                        } else {
                            // When the off request returns a code other than "1", the item is
                            // still shown and saved as not collected. The count is left untouched,
                            // and extra rows are removed in the same way as in addOrDelCollect.
                            iscollect = false;
                            lyShoucang.setSelected(false);
                            userCollectionsList = DisplayUtil.getCollectionsList(activity, "" + SpUtlis.getAppListPojo().appID, "" + pojoInfo.dataType, "" + pojoInfo.resourceID, "" + pojoInfo.id);
                            if (userCollectionsList != null && userCollectionsList.size() > 0) {
                                for (int i = 0; i < userCollectionsList.size(); i++) {
                                    if (i > 0) {
                                        userCollectionsDao.delete(userCollectionsList.get(i));
                                    } else {
                                        userCollectionsList.get(i).setIsCollect(false);
                                        userCollectionsDao.update(userCollectionsList.get(i));
                                    }
                                }
                            }
                        }
                        lyShoucang.setEnabled(true);
                    }
                });
            } else {
                ContentApiUtils.delOrAddDirectoryCollect("" + SpUtlis.getAppListPojo().appID, "" + pojoInfo.id, "" + pojoInfo.resourceID, "" + pojoInfo.dataType, "on", new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        lyShoucang.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // In this branch the row is re-enabled before the reply code is checked,
                        // not after the local update.
                        lyShoucang.setEnabled(true);
                        String code = JsonUtils.getValue(s, "code");
                        if (code.equals("1")) {
                            addOrDelCollect(true, SpUtlis.getAppListPojo().appID + "", pojoInfo.resourceID + "", pojoInfo.dataType, pojoInfo.id + "");
                        } else {
                            // A code other than "1" on the on request still marks the item as
                            // collected, both on screen and in the first stored row, without
                            // changing the count.
                            iscollect = true;
                            lyShoucang.setSelected(true);
                            userCollectionsList = DisplayUtil.getCollectionsList(activity, SpUtlis.getAppListPojo().appID + "", pojoInfo.dataType + "", pojoInfo.resourceID + "", pojoInfo.id + "");
                            if (userCollectionsList != null && userCollectionsList.size() > 0) {
                                for (int i = 0; i < userCollectionsList.size(); i++) {
                                    if (i > 0) {
                                        userCollectionsDao.delete(userCollectionsList.get(i));
                                    } else {
                                        userCollectionsList.get(i).setIsCollect(true);
                                        userCollectionsDao.update(userCollectionsList.get(i));
                                    }
                                }
                            }
                        }
                    }
                });
            }
        } else {
            // Confirming the dialog opens LoginActivity with the app's id, template, logos and
            // color taken from the stored app list entry, and with otherLogin set to true.
            DialogUtils.showDialogPrompt(activity, "提示", "您还未登录哦!请先登录再收藏吧~", "立即登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
                    intent.putExtra("template", SpUtlis.getAppListPojo().template);
                    intent.putExtra("logo", SpUtlis.getAppListPojo().logo);
                    intent.putExtra("color", SpUtlis.getAppListPojo().color);
                    intent.putExtra("big_logo", SpUtlis.getAppListPojo().thumbHorizontal1);
                    intent.putExtra("otherLogin", true);
                    activity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Applies a confirmed collect change in the same pattern as addOrDelLike: flag and selected
     * state first, then the counter, then pojoInfo, then one local row that is updated or
     * inserted.
     */
    private void addOrDelCollect(boolean isCollect, String appID, String resourceID, String dataType, String dataID) {
        iscollect = isCollect;
        lyShoucang.setSelected(isCollect);
        if (isCollect) {
            collect_count = collect_count + 1;
        } else {
            // The counter is decremented first and then clamped. From 0 it would reach -1 and is
            // reset to 0, so the displayed count stays non-negative.
            collect_count = collect_count - 1;
            if (collect_count < 0) {
                collect_count = 0;
            }
        }
        DisplayUtil.setTextNum(tvCollect, collect_count, "");
        pojoInfo.collect = collect_count + "";
        // Rows are looked up by appID, dataType, resourceID and id; duplicates after the first are
        // deleted.
        userCollectionsList = DisplayUtil.getCollectionsList(activity, "" + appID, "" + dataType, "" + resourceID, "" + dataID);
        if (userCollectionsList != null && userCollectionsList.size() > 0) {
            for (int i = 0; i < userCollectionsList.size(); i++) {
                if (i > 0) {
                    userCollectionsDao.delete(userCollectionsList.get(i));
                } else {
                    userCollectionsList.get(i).setCollectCount(collect_count);
                    userCollectionsList.get(i).setIsCollect(isCollect);
                    userCollectionsDao.update(userCollectionsList.get(i));
                }
            }
        } else {
            userCollections = DisplayUtil.getCollections(appID, resourceID, dataType, dataID, collect_count);
            userCollectionsDao.insert(userCollections);
        }
    }

    /**
     * Shows a bottom popup with two choices. The friend choice passes shareType 1 to showPopImg
     * and the circle choice passes 2.
     */
    private void showPopShare() {
        // 创建PopWindow的根布局VIEW
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
        contentView.findViewById(R.id.ly_wx_friend).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopImg(1);
            }
        });
        contentView.findViewById(R.id.ly_wx_circle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopImg(2);
            }
        });
        // The chooser is kept in mCustomPopWindow so that showPopImg can dismiss it before opening
        // the card.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity).setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.6f).setAnimationStyle(R.style.CustomPopWindowStyle).create().showAtLocation(this.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Closes the chooser and builds a full-screen share card for the item: title, view count,
     * recommender name, cover image and a QR code of the share URL. Its buttons send either a
     * snapshot of the card or a link to WeChat.
     */
    private void showPopImg(final int shareType) {
        mCustomPopWindow.dissmiss();
        View view = LayoutInflater.from(activity).inflate(R.layout.zxing_img, null);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView look_num = (TextView) view.findViewById(R.id.look_num);
        TextView tx_laiyuan = (TextView) view.findViewById(R.id.tx_laiyuan);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        ImageView iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        ImageView play = (ImageView) view.findViewById(R.id.play);
        RelativeLayout ry = (RelativeLayout) view.findViewById(R.id.ry);
        shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);
        ImageView logo = (ImageView) view.findViewById(R.id.logo);
        final ImageView qr_code = (ImageView) view.findViewById(R.id.qr_code);
        final TextView share_link = (TextView) view.findViewById(R.id.share_link);
        TextView share_image = (TextView) view.findViewById(R.id.share_image);//分享长图片
        // Resizes the cover area to screen width at a 16:9 ratio; this needs activity to be set,
        // which setData does.
        setSize(ry);
        String nickName;
        // The logged-in user's nickname is used when it is present and not empty; otherwise the
        // app's name is the recommender.
        if (SpUtlis.getUserMsgPojo() != null && SpUtlis.getUserMsgPojo().nickname != null && !SpUtlis.getUserMsgPojo().nickname.isEmpty()) {
            nickName = SpUtlis.getUserMsgPojo().nickname;
        } else {
            nickName = SpUtlis.getAppListPojo().name;
        }
        tx_laiyuan.setText(nickName + "向您推荐");
        DisplayUtil.setTextNum(look_num, pojoInfo.pv, "人浏览");
        GlideImageLoader.onDisplayIcon(activity, iv_logo, SpUtlis.getAppListPojo().thumbHorizontal1);
        GlideImageLoader.onDisplayImage(activity, img, pojoInfo.thumbHorizontal1);
        DisplayUtil.addCardShare(activity, view);
        logo.setVisibility(View.GONE);
        play.setVisibility(View.GONE);
        String content_id = "";
        // An id of 0 leaves content_id empty. The other ids are always turned into strings, and
        // dataType is only skipped when it is null.
        if (pojoInfo != null && pojoInfo.id != 0) {
            content_id = "" + pojoInfo.id;
        }
        String unique_id = "";
        if (pojoInfo != null) {
            unique_id = "" + pojoInfo.uniqueID;
        }
        String data_type = "";
        if (pojoInfo != null && pojoInfo.dataType != null) {
            data_type = pojoInfo.dataType;
        }
        String resource_id = "";
        if (pojoInfo != null) {
            resource_id = "" + pojoInfo.resourceID;
        }
        // The share link is the configured H5 share base followed by the query part that
        // ContentApiUtils builds from the four ids.
        final String shareUrl = SpUtlis.getConfig().getH5_url().getShare().getUrl() + ContentApiUtils.getShareUrl(content_id, unique_id, data_type, resource_id);
        // The QR code is drawn only after Glide has loaded the app icon as a bitmap, which is
        // passed to the encoder with a 62dp size. Until then the qr_code view stays empty, even
        // though the card is already showing.
        Glide.with(activity).load(SpUtlis.getAppListPojo().icon).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = DisplayUtil.dip2px(62);
                int height = DisplayUtil.dip2px(62);
                Bitmap b = EncodingUtils.createQRCode(shareUrl, width, height, resource);
                qr_code.setImageBitmap(b);
            }
        });
        // Two leading spaces are added, and the first one is replaced by the centered news icon
        // span covering index 0 to 1. The second space keeps a gap between the icon and the title.
        SpannableString spannableString = new SpannableString("  " + pojoInfo.title);
        spannableString.setSpan(new CenterAlignImageSpan(activity, R.mipmap.icon_news), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        name.setText(spannableString);
        // mCustomPopWindow now points at the card, so the dismiss calls in the buttons below close
        // the card and not the closed chooser.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).enableBackgroundDark(true).setBgDarkAlpha(0.2f).create().showAtLocation(this.getRootView(), Gravity.CENTER, 0, 0);
        //-----分享长图片------
        share_image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                SHARE_MEDIA share_media;
                // A shareType of 1 targets WeChat friends; every other value, including 2, targets
                // Moments.
                if (shareType == 1) {
                    share_media = SHARE_MEDIA.WEIXIN;//微信好友
                } else {
                    share_media = SHARE_MEDIA.WEIXIN_CIRCLE;//微信朋友圈
                }
                // The image shared is a bitmap rendered from shareLayout, the card's content view
                // stored in the field above, taken after the popup has been dismissed.
                UMengTools.setShareAction(activity, share_media, FileUtils.getBitmapFromView(shareLayout));
                // This button also reports a share to the server. The link button below does not
                // call addSharePv.
                ContentApiUtils.addSharePv("" + pojoInfo.id, "" + pojoInfo.resourceID, "" + pojoInfo.dataType);//新增分享次数
            }
        });
        //------分享链接----
        share_link.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                SHARE_MEDIA share_media;
                if (shareType == 1) {
                    share_media = SHARE_MEDIA.WEIXIN;//微信好友
                } else {
                    share_media = SHARE_MEDIA.WEIXIN_CIRCLE;//微信朋友圈
                }
                // The link share carries a title with the app name in 【】 brackets before the item
                // title, the item's cover as a thumbnail, the same URL as the QR code, and a
                // description from ContentApiUtils.
                ShareContent shareContent = new ShareContent();
                shareContent.title = "【" + SpUtlis.getAppListPojo().name + "】" + pojoInfo.title;
                shareContent.thumbUrl = pojoInfo.thumbHorizontal1;
                String content_id = "";
                if (pojoInfo != null && pojoInfo.id != 0) {
                    content_id = "" + pojoInfo.id;
                }
                String unique_id = "";
                if (pojoInfo != null) {
                    unique_id = "" + pojoInfo.uniqueID;
                }
                String data_type = "";
                if (pojoInfo != null && pojoInfo.dataType != null) {
                    data_type = pojoInfo.dataType;
                }
                String resource_id = "";
                if (pojoInfo != null) {
                    resource_id = "" + pojoInfo.resourceID;
                }
                shareContent.shareUrl = SpUtlis.getConfig().getH5_url().getShare().getUrl() + ContentApiUtils.getShareUrl(content_id, unique_id, data_type, resource_id);
                shareContent.desc = ContentApiUtils.getDesc(activity);
                UMengTools.setShareAction(activity, share_media, shareContent);
            }
        });
        // Closing only dismisses the card; nothing is shared or counted.
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
            }
        });
    }

    /**
     * Besides clearing the cache, it posts the item on the default EventBus, so subscribers
     * receive its like and collect strings with any changes made here. Nothing is posted before
     * setData has run.
     */
    @Override
    public void destroyDrawingCache() {
        super.destroyDrawingCache();
        if (pojoInfo != null) {
            EventBus.getDefault().post(pojoInfo);
        }
    }

    /**
     * Gives the view the full screen width and a 16:9 height. The view's layout params must be
     * LinearLayout params, because they are cast to that type.
     */
    public void setSize(View view) {
        int screenWidth = DisplayUtil.getScreenWidth(activity);
        // Integer division rounds down: a 1080px screen gives 1080 * 9 / 16 = 607px.
        int sceenHeight = screenWidth * 9 / 16;
        LayoutParams linearLayoutParams = (LayoutParams) view.getLayoutParams();
        linearLayoutParams.width = screenWidth;
        linearLayoutParams.height = sceenHeight;
        view.setLayoutParams(linearLayoutParams);
    }

    @Override
    public void onClick(View view) {
        // Only the three row ids registered in the constructor reach here; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.ly_dianzan://点赞
                setDianzan();
                break;
            case R.id.ly_shoucang://收藏
                setCollect();
                break;
            case R.id.ly_fenxiang://分享
                showPopShare();
                break;
        }
    }


}
