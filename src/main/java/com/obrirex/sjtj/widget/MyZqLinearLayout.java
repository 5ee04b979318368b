/*
 * Header bar for a content detail screen. It inflates a layout with back, like, collect and share
 * controls and routes their clicks through onClick. setData must run before any click is handled.
 * It supplies the Activity, the TestPojo item and the count TextView that every handler reads, and
 * it loads the saved like and collect flags through the GreenDAO session. Like and collect clicks
 * call the content API first, and only a "code" of "1" updates the counts, the item's like/collect
 * strings and the local DAO rows. Share opens a bottom menu, then a full-screen card with a QR
 * code that is shared as an image or a link through UMengTools.
 */
package com.obrirex.sjtj.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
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
 * Implements OnClickListener itself, so the single switch in onClick handles all four controls
 * registered in the constructor.
 */
public class MyZqLinearLayout extends LinearLayout implements View.OnClickListener {
    private View view;
    private ImageView back;
    private LinearLayout lyDianzan;
    private LinearLayout lyShoucang;
    private ImageView lyFenxiang;
    private ImageView imgShoucang;
    private ImageView imgLike;
    private Activity activity;
    private TestPojo pojoInfo;
    private TextView tvLike;
    /**
     * Running like count parsed from pojoInfo.like in setData and written back to it as a string
     * after each confirmed change.
     */
    private int like_count;
    private int collect_count;
    /**
     * Confirmed states. The buttons' selected look is flipped before a request and restored from
     * these flags when the request fails.
     */
    private boolean isLike = false;
    private boolean iscollect = false;
    private UserLikeDao userLikeDao;
    private UserCollectionsDao userCollectionsDao;
    private List<UserLike> userLikes;
    private List<UserCollections> userCollectionsList;
    private UserLike userLike;
    private UserCollections userCollections;
    /**
     * Holds whichever popup is current: first the share menu, then the share card that showPopImg
     * creates after dismissing the menu.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Card area rendered to a bitmap for image sharing. It is a field so the share click reads the
     * view of the latest card.
     */
    LinearLayout shareLayout;

    public MyZqLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // view refers to this same layout.
        view = LayoutInflater.from(context).inflate(R.layout.activity_zqshare_layout,this);
        // Top padding equal to the status bar height keeps the controls below the status bar.
        view.setPadding(0, DisplayUtil.getStatusBarHeight(context), 0, 0);
        back=view.findViewById(R.id.back);
        lyDianzan=view.findViewById(R.id.ly_dianzan);
        lyShoucang=view.findViewById(R.id.ly_shoucang);
        lyFenxiang=view.findViewById(R.id.ly_fenxiang);

        imgShoucang=view.findViewById(R.id.img_shoucang);
        imgLike=view.findViewById(R.id.img_like);
        back.setOnClickListener(this);
        lyDianzan.setOnClickListener(this);
        lyShoucang.setOnClickListener(this);
        lyFenxiang.setOnClickListener(this);
    }
    /**
     * Precondition: pojoInfo.like and pojoInfo.collect must be numeric strings, because
     * Integer.valueOf runs outside the try and a NumberFormatException would reach the caller.
     */
    public void setData(Activity activity, TestPojo pojoInfo, TextView tvLike){
        this.activity = activity;
        this.pojoInfo = pojoInfo;
        like_count = Integer.valueOf(pojoInfo.like);
        collect_count = Integer.valueOf(pojoInfo.collect);
        this.tvLike = tvLike;
        DisplayUtil.setTextNum(tvLike, pojoInfo.like,"赞");
        try {
            DaoSession daoSession = ((App) activity.getApplication()).getDaoSession();
            userLikeDao = daoSession.getUserLikeDao();
            userCollectionsDao = daoSession.getUserCollectionsDao();
            //判断是否喜欢
            userLikes = DisplayUtil.getUserLikes(activity, pojoInfo.appID != null && !pojoInfo.appID.isEmpty() ? pojoInfo.appID : SpUtlis.getAppListPojo() != null ? "" + SpUtlis.getAppListPojo().appID : "", "" + pojoInfo.id, "" + pojoInfo.dataType, "" + pojoInfo.resourceID);
            userCollectionsList = DisplayUtil.getCollectionsList(activity, pojoInfo.appID != null && !pojoInfo.appID.isEmpty() ? pojoInfo.appID : SpUtlis.getAppListPojo() != null ? "" + SpUtlis.getAppListPojo().appID : "", "" + pojoInfo.dataType, "" + pojoInfo.resourceID, "" + pojoInfo.id);
            // Only the first returned row decides the state. With no rows the item counts as not
            // liked, and setSelected is not called, so the button keeps its inflated state.
            if (null != userLikes && userLikes.size() > 0) {
                isLike = userLikes.get(0).getIsLike();
                lyDianzan.setSelected(isLike);
            } else {
                isLike = false;
            }

            if (null != userCollectionsList && userCollectionsList.size() > 0) {
                iscollect = userCollectionsList.get(0).getIsCollect();
                lyShoucang.setSelected(iscollect);
            } else {
                iscollect = false;
            }

        }catch (Exception e){
            // Any failure here is only logged. The flags keep their previous values, and the DAO
            // fields may stay null.
            e.printStackTrace();
        }
    }

    // 点赞
    private void setDianzan() {
        // Disabling the button until the reply arrives stops a second tap from sending another
        // request. Every callback path re-enables it; the success path does so at the end of
        // addOrDelLike.
        lyDianzan.setEnabled(false);
        // Optimistic flip of the look. On an error or a non-"1" code it is restored from isLike,
        // which stays unchanged until a confirmed success.
        lyDianzan.setSelected(!isLike);
        if (isLike) { //取消点赞
            // Already liked means this tap removes the like. SpUtlis.getAppListPojo() is
            // dereferenced directly, so a stored app list is required here.
            ContentApiUtils.delDirectoryLike("" + SpUtlis.getAppListPojo().appID, "" + pojoInfo.id, "" + pojoInfo.resourceID, pojoInfo.dataType, new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    lyDianzan.setSelected(isLike);
                    lyDianzan.setEnabled(true);
                }

                @Override
                public void onSuccess(String str) {
                    if (JsonUtils.getValue(str, "code").equals("1")) {
                        addOrDelLike(false, SpUtlis.getAppListPojo().appID + "", pojoInfo.id + "", pojoInfo.resourceID + "", pojoInfo.dataType);
                    } else {
                        lyDianzan.setSelected(isLike);
                        lyDianzan.setEnabled(true);
                    }
                }
            });
        } else {
            // Not yet liked, so this tap adds a like, with the same keys and the same failure
            // handling as the removal branch.
            ContentApiUtils.addDirectoryLike("" + SpUtlis.getAppListPojo().appID, "" + pojoInfo.id, "" + pojoInfo.resourceID, pojoInfo.dataType, new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    lyDianzan.setSelected(isLike);
                    lyDianzan.setEnabled(true);
                }

                @Override
                public void onSuccess(String str) {
                    if (JsonUtils.getValue(str, "code").equals("1")) {
                        addOrDelLike(true, SpUtlis.getAppListPojo().appID + "", pojoInfo.id + "", pojoInfo.resourceID + "", pojoInfo.dataType);
                    } else {
                        lyDianzan.setSelected(isLike);
                        lyDianzan.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Applies a server-confirmed like change. For example, like_count 5 with isLike true becomes
     * 6. Unliking at 0 stays 0 because the decrement is guarded.
     */
    private void addOrDelLike(boolean isLike, String appID, String id, String resourceID, String dataType) {
        this.isLike = isLike;
        lyDianzan.setSelected(isLike);
        if (isLike) {
            like_count++;
        } else {
            if (like_count > 0) {
                like_count--;
            }
        }
        // The caller's TextView and the shared pojoInfo both get the new count, so the item posted
        // later carries it.
        DisplayUtil.setTextNum(tvLike, like_count, "赞");
        pojoInfo.like = "" + like_count;
        // Re-reads the rows for these keys. The first row gets the new count and flag, and every
        // further row is deleted, so at most one remains. With no rows, a row built by
        // DisplayUtil.getUser is inserted.
        userLikes = DisplayUtil.getUserLikes(activity, appID + "", id + "", "" + dataType, "" + resourceID);
        if (null != userLikes && userLikes.size() > 0) {// == 1 update
            for (int i = 0; i < userLikes.size(); i++) {
                if (i > 0) {
                    userLikeDao.delete(userLikes.get(i));
                } else {
                    userLikes.get(i).setLikeCount(like_count);
                    userLikes.get(i).setIsLike(isLike);
                    userLikeDao.update(userLikes.get(i));
                }
            }
        } else {// == 0 insert
            userLike = DisplayUtil.getUser(appID + "", id + "", resourceID + "", dataType, like_count);
            userLikeDao.insert(userLike);
        }

        lyDianzan.setEnabled(true);
    }

    /**
     * Collecting needs a login. Without one, a prompt offers to open LoginActivity and no API call
     * is made.
     */
    private void setCollect() {
        if (SpUtlis.isLogin(activity)) {
            lyShoucang.setEnabled(false);
            // Here the selected look lives on imgShoucang, while lyShoucang is only disabled and
            // re-enabled.
            imgShoucang.setSelected(!iscollect);
            if (iscollect) { // 取消收藏
                ContentApiUtils.delOrAddDirectoryCollect("" + SpUtlis.getAppListPojo().appID, "" + pojoInfo.id, "" + pojoInfo.resourceID, "" + pojoInfo.dataType, "off", new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        lyShoucang.setEnabled(true);
                        imgShoucang.setSelected(iscollect);

                    }

                    @Override
                    public void onSuccess(String str) {
                        if (JsonUtils.getValue(str, "code").equals("1")) {
                            addOrDelCollect(false, SpUtlis.getAppListPojo().appID + "", pojoInfo.resourceID + "", pojoInfo.dataType + "", pojoInfo.id + "");
                        } else {
                            // Any other reply to a removal is still applied as not collected. The
                            // flag and icon become false, and the first stored row is set to false
                            // with duplicates deleted, but collect_count and pojoInfo.collect are
                            // left unchanged.
                            iscollect = false;
                            imgShoucang.setSelected(false);
                            userCollectionsList = DisplayUtil.getCollectionsList(activity, SpUtlis.getAppListPojo().appID + "", pojoInfo.dataType + "", pojoInfo.resourceID + "", pojoInfo.id + "");
                            if (null != userCollectionsList && userCollectionsList.size() > 0) {// == 1 update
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
                        imgShoucang.setSelected(iscollect);
                        lyShoucang.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String str) {
                        // The button is re-enabled before the reply is checked, so both outcomes
                        // leave it usable.
                        lyShoucang.setEnabled(true);
                        if (JsonUtils.getValue(str, "code").equals("1")) {
                            addOrDelCollect(true, SpUtlis.getAppListPojo().appID + "", pojoInfo.resourceID + "", pojoInfo.dataType, pojoInfo.id + "");
                        } else {
                            // A non-"1" reply to adding is applied as collected, mirroring the
                            // removal branch, again without changing the count.
                            iscollect = true;
                            imgShoucang.setSelected(true);
                            userCollectionsList = DisplayUtil.getCollectionsList(activity, SpUtlis.getAppListPojo().appID + "", pojoInfo.dataType + "", pojoInfo.resourceID + "", pojoInfo.id + "");
                            if (null != userCollectionsList && userCollectionsList.size() > 0) {// == 1 update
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
            // The confirm button of the prompt starts LoginActivity with the stored app's details
            // and otherLogin set to true.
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
     * Same pattern as addOrDelLike for collections. The count is clamped at 0 after the decrement,
     * so 3 becomes 2 and 0 stays 0. The first matching row is updated and duplicates deleted, or a
     * row from DisplayUtil.getCollections is inserted. The enabled state is left to the callers.
     */
    private void addOrDelCollect(boolean isCollect, String appID, String resourceID, String dataType, String id) {
        this.iscollect = isCollect;
        imgShoucang.setSelected(isCollect);
        if (isCollect) {
            collect_count++;
        } else {
            collect_count--;
            if (collect_count < 0) {
                collect_count = 0;
            }
        }
        pojoInfo.collect = collect_count + "";
        userCollectionsList = DisplayUtil.getCollectionsList(activity, appID + "", "" + dataType, resourceID + "", "" + id);
        if (null != userCollectionsList && userCollectionsList.size() > 0) {// == 1 update
            for (int i = 0; i < userCollectionsList.size(); i++) {
                if (i > 0) {
                    userCollectionsDao.delete(userCollectionsList.get(i));
                } else {
                    userCollectionsList.get(i).setCollectCount(collect_count);
                    userCollectionsList.get(i).setIsCollect(isCollect);
                    userCollectionsDao.update(userCollectionsList.get(i));
                }
            }
        } else {// == 0 insert
            userCollections = DisplayUtil.getCollections(appID, resourceID, dataType, id, collect_count);
            userCollectionsDao.insert(userCollections);
        }
    }


    /**
     * Bottom menu with two entries. The number passed to showPopImg (1 or 2) later selects
     * SHARE_MEDIA.WEIXIN or WEIXIN_CIRCLE.
     */
    private void showPopShare() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
        view.findViewById(R.id.ly_wx_friend).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopImg(1);
            }
        });
        view.findViewById(R.id.ly_wx_circle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopImg(2);
            }
        });

        // Full width, wrapping the content height, anchored at the bottom of the root view, with
        // the background dimmed to 0.6.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.6f) // 控制亮度
                .setAnimationStyle(R.style.CustomPopWindowStyle)//设置动画
                .create()
                .showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the share card: the title with a leading icon, the view count, the recommender line,
     * the app logo, the item thumbnail and a QR code of the share link.
     */
    private void showPopImg(final int shareType) {
        // The menu is dismissed first because mCustomPopWindow is reassigned below, after which
        // the menu could no longer be reached through it.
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
        ImageView qr_code = (ImageView) view.findViewById(R.id.qr_code);
        TextView share_link = (TextView) view.findViewById(R.id.share_link);//分享
        TextView share_image = (TextView) view.findViewById(R.id.share_image);//分享

        // Gives the image box the full screen width and a 16:9 height.
        setSize(ry);
        // The recommender is the logged-in user's nickname when present and non-empty, otherwise
        // the stored app name.
        tx_laiyuan.setText((SpUtlis.getUserMsgPojo() != null && null != SpUtlis.getUserMsgPojo().nickname && !SpUtlis.getUserMsgPojo().nickname.isEmpty() ? SpUtlis.getUserMsgPojo().nickname : SpUtlis.getAppListPojo().name) + "向您推荐");
        DisplayUtil.setTextNum(look_num, pojoInfo.pv, "人浏览");
        GlideImageLoader.onDisplayIcon(activity, iv_logo, SpUtlis.getAppListPojo().thumbHorizontal1);
        GlideImageLoader.onDisplayImage(activity, img, pojoInfo.thumbHorizontal1);
        DisplayUtil.addCardShare(activity, view);
        logo.setVisibility(GONE);
        play.setVisibility(GONE);
        // The configured H5 share base URL followed by ContentApiUtils.getShareUrl1 for this item.
        // It is final so the Glide callback can read it.
        final String shareUrl = SpUtlis.getConfig().getH5_url().getShare().getUrl() +
                ContentApiUtils.getShareUrl1("" + pojoInfo.id, "" + pojoInfo.appID, pojoInfo.dataType, "" + pojoInfo.resourceID);

        // The QR code is drawn only after Glide delivers the app icon as a Bitmap, which is passed
        // into createQRCode. Until then the qr_code view shows nothing.
        Glide.with(activity).load(SpUtlis.getAppListPojo().icon).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // Both sides are 62 dp converted to pixels.
                Bitmap bitmap = EncodingUtils.createQRCode(shareUrl, DisplayUtil.dip2px(62), DisplayUtil.dip2px(62), resource);
                qr_code.setImageBitmap(bitmap);
            }
        });

        // The two leading spaces give span range 0..1 a character for the icon to replace, and the
        // second space separates the icon from the title.
        SpannableString spannableString = new SpannableString("  " + pojoInfo.title);
        spannableString.setSpan(new CenterAlignImageSpan(activity, R.mipmap.icon_news), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        name.setText(spannableString);

        // The card fills the screen in the centre, with a lighter 0.2 dimming than the menu.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.2f) // 控制亮度
                .create()
                .showAtLocation(getRootView(), Gravity.CENTER, 0, 0);

        // The popup is dismissed, shareLayout is rendered to a bitmap through
        // FileUtils.getBitmapFromView and shared, and then a share count is reported through
        // addSharePv.
        share_image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mCustomPopWindow)
                    mCustomPopWindow.dissmiss();
                UMengTools.setShareAction(activity, shareType == 1 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE, FileUtils.getBitmapFromView(shareLayout));
                ContentApiUtils.addSharePv(pojoInfo.id + "", pojoInfo.resourceID + "", pojoInfo.dataType + "");
            }
        });
        // Shares a ShareContent instead of an image. The app name in brackets comes before the
        // title, and the URL is the same as the one in the QR code.
        share_link.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mCustomPopWindow)
                    mCustomPopWindow.dissmiss();
                ShareContent content = new ShareContent();
                content.title = "【" + SpUtlis.getAppListPojo().name + "】" + pojoInfo.title;
                content.thumbUrl = pojoInfo.thumbHorizontal1;
                content.shareUrl = SpUtlis.getConfig().getH5_url().getShare().getUrl() +
                        ContentApiUtils.getShareUrl1("" + pojoInfo.id, "" + pojoInfo.appID, pojoInfo.dataType, "" + pojoInfo.resourceID);
                content.desc = ContentApiUtils.getDesc(activity);
                UMengTools.setShareAction(activity, shareType == 1 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE, content);
            }
        });
        // Closing only dismisses the card; nothing is shared or reported.
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mCustomPopWindow)
                    mCustomPopWindow.dissmiss();
            }
        });

    }

    /**
     * On each call where an item is set, pojoInfo is posted on the default EventBus, so
     * subscribers receive the item with its updated like and collect strings.
     */
    @Override
    public void destroyDrawingCache() {
        super.destroyDrawingCache();
        if (pojoInfo!=null)
            EventBus.getDefault().post(pojoInfo);
    }

    /**
     * Example: a screen width of 1080 gives a height of 1080 * 9 / 16 = 607 with integer division.
     * The view's params must be LinearLayout.LayoutParams, or the cast throws ClassCastException.
     */
    public void setSize(View v) {
        int screenWidth = DisplayUtil.getScreenWidth(activity);
        int height = screenWidth * 9 / 16;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = height;
        v.setLayoutParams(layoutParams);
    }

    /**
     * Every case uses activity or pojoInfo, so setData must have been called first. Ids other than
     * these four are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.ly_dianzan:
                setDianzan();
                break;
            case R.id.ly_fenxiang:
                showPopShare();
                break;
            case R.id.ly_shoucang:
                setCollect();
                break;
        }
    }
}
