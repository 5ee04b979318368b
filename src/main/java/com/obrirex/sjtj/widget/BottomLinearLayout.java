/*
 * A bottom action bar for a content item that inflates layout_bottom into itself and routes taps
 * on its comment area and its like, collect and share buttons. setData must run before any tap: it
 * stores the activity and TestPojo, and init reads the item's counts and its local like and
 * collect records from greenDAO to set the buttons' selected state. A like or collect tap flips
 * the button at once and disables it, calls the content API, and on success updates the pojo's
 * count strings and keeps one local record per item. A share tap opens a chooser popup, then a
 * card popup with a QR code, shared as a screenshot or as a link. When the drawing cache is
 * destroyed, the pojo with its updated counts is posted on the default EventBus.
 */
package com.obrirex.sjtj.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.obrirex.sjtj.event.OnItemClickListener;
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
import com.obrirex.sjtj.utils.L;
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

public class BottomLinearLayout extends LinearLayout implements View.OnClickListener {
    /**
     * greenDAO access for like records, taken from the App's DaoSession in init; userLikes holds
     * the result of the most recent lookup for this item.
     */
    private UserLikeDao userLikeDao;
    private List<UserLike> userLikes;
    private UserLike userLike;

    /**
     * Same pattern as the like fields, for collect records; the list is looked up again before
     * every write, so it can go stale between taps.
     */
    private UserCollectionsDao userCollectionsDao;
    private List<UserCollections> userCollectionsList;
    private UserCollections userCollections;

    private Activity activity;

    private View view;
    LinearLayout layoutBottom;
    //底部评论滚动条
    LinearLayout lyPl;
    //底部评论个数
    RelativeLayout plRy;
    TextView plNum;
    //底部 收藏点赞 分享按钮
    ImageView btnFocus, btnDz, btnShare;
    LinearLayout shareLayout;
    private CustomPopWindow mCustomPopWindow;
    private TestPojo pojoInfo;

    /**
     * Counts parsed from the pojo's like and collect strings in init, then changed by one on each
     * confirmed toggle and written back to the pojo as strings.
     */
    private int like_count;
    private int collect_count;

    //广告ID
    private int adId;
    /**
     * State the server has confirmed. The buttons are flipped before the API answers, and on
     * failure their selection is restored from these flags.
     */
    private boolean isLike = false;
    private boolean iscollect = false;

    //分享是否带广告id
    private boolean isWithAd = false;
    //是否是实训类
    private boolean isShixun = false;


    /**
     * The layout is inflated with this view as its root, so view is this layout itself. Listeners
     * are wired here, but the handlers read activity and pojoInfo, so setData has to be called
     * before the first tap.
     */
    public BottomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = LayoutInflater.from(context).inflate(R.layout.layout_bottom, this);


        layoutBottom = view.findViewById(R.id.layout_bottom);

        lyPl = view.findViewById(R.id.ly_pl);
        plRy = view.findViewById(R.id.pl_ry);
        plNum = view.findViewById(R.id.pl_num);
        btnFocus = view.findViewById(R.id.btn_focus);
        btnDz = view.findViewById(R.id.btn_dz);
        btnShare = view.findViewById(R.id.btn_share);
        lyPl.setOnClickListener(this);
        plRy.setOnClickListener(this);
        btnFocus.setOnClickListener(this);
        btnDz.setOnClickListener(this);
        btnShare.setOnClickListener(this);
    }

    /**
     * Leaves isShixun at whatever value it already has, which is false unless the three-argument
     * overload set it earlier.
     */
    public void setData(Activity activity, TestPojo pojoInfo) {
        this.activity = activity;
        this.pojoInfo = pojoInfo;
        init();
    }

    /**
     * 初始化 activity
     *
     * @param activity activity
     * @param pojoInfo 数据pojo
     * @param isShixun 是否是实训类
     */
    public void setData(Activity activity, TestPojo pojoInfo, boolean isShixun) {
        this.activity = activity;
        this.pojoInfo = pojoInfo;
        this.isShixun = isShixun;
        init();
    }

    /**
     * Reads the counts and local state for the current pojo. The two parses sit outside the try,
     * so a null or non-numeric like or collect string throws to the caller.
     */
    private void init() {
        like_count = Integer.valueOf(pojoInfo.like);
        collect_count = Integer.valueOf(pojoInfo.collect);
        layoutBottom.setVisibility(View.VISIBLE);
        try {
            DaoSession daoSession = ((App) activity.getApplication()).getDaoSession();
            userLikeDao = daoSession.getUserLikeDao();
            userCollectionsDao = daoSession.getUserCollectionsDao();
            // If the pojo has no appID, the stored app list's appID is used, or "" when no app
            // list is stored. The arguments go in the order appid, id, type, resID.
            userLikes = DisplayUtil.getUserLikes(activity,
                    pojoInfo.appID == null || pojoInfo.appID.isEmpty() ? SpUtlis.getAppListPojo() == null ? "" : "" + SpUtlis.getAppListPojo().appID : pojoInfo.appID
                    , "" + pojoInfo.id, "" + pojoInfo.dataType, ""+pojoInfo.resourceID);
            // getCollectionsList takes its arguments in a different order from getUserLikes:
            // appid, type, resID, id.
            userCollectionsList = DisplayUtil.getCollectionsList(activity,
                    pojoInfo.appID == null || pojoInfo.appID.isEmpty() ? "" + SpUtlis.getAppListPojo().appID : pojoInfo.appID
                    , "" + pojoInfo.dataType, ""+pojoInfo.resourceID, "" + pojoInfo.id);
            // Only the first matching record decides the state. With no record the flag becomes
            // false, but the button's selection is left as it was.
            if (userLikes != null && userLikes.size() > 0) {
                isLike = userLikes.get(0).getIsLike();
                btnDz.setSelected(isLike);
            } else {
                isLike = false;
            }
            if (userCollectionsList != null && userCollectionsList.size() > 0) {
                iscollect = userCollectionsList.get(0).getIsCollect();
                btnFocus.setSelected(iscollect);
            } else {
                iscollect = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller passes text that is already formatted; it is shown as given.
     */
    public void setPlNum(String num) {
        plNum.setText(num);
    }

    /**
     * 设置分享是否带广告id
     *
     * @param withAd 是否带广告
     * @param adId   广告id
     */
    public void setWithAd(boolean withAd, int adId) {
        this.isWithAd = withAd;
        this.adId = adId;

        showPopShare();
    }

    /**
     * Toggles the like on the server. Unlike setCollect, no login check is made. The button is
     * disabled and flipped at once. An error, or a response whose code is not 1, restores the
     * selection from isLike and enables the button again. A code of 1 hands over to addOrDelLike,
     * which commits the change and enables the button.
     */
    private void setDianzan() {
        btnDz.setEnabled(false);
        btnDz.setSelected(!isLike);
        if (isLike) {
            ContentApiUtils.delDirectoryLike(pojoInfo.appID == null || pojoInfo.appID.isEmpty() ? "" + SpUtlis.getAppListPojo().appID : pojoInfo.appID
                    , "" + pojoInfo.id, "" +pojoInfo.resourceID, pojoInfo.dataType, new SimpleCallBack<String>() {


                @Override
                public void onError(ApiException e) {
                    btnDz.setSelected(isLike);
                    btnDz.setEnabled(true);
                }

                @Override
                public void onSuccess(String responstring) {
                    // A response counts as a success only when its "code" field equals 1.
                    if (JsonUtils.getIntValue(responstring, "code") == 1) {
                        addOrDelLike(false
                                , pojoInfo.appID == null || pojoInfo.appID.isEmpty() ? "" + SpUtlis.getAppListPojo().appID : pojoInfo.appID
                                , "" + pojoInfo.id, "" + pojoInfo.resourceID, pojoInfo.dataType);
                    } else {
                        btnDz.setSelected(isLike);
                        btnDz.setEnabled(true);
                    }
                }
            });
        } else {
            ContentApiUtils.addDirectoryLike(pojoInfo.appID == null || pojoInfo.appID.isEmpty() ? "" + SpUtlis.getAppListPojo().appID : pojoInfo.appID
                    , "" + pojoInfo.id, ""+pojoInfo.resourceID, pojoInfo.dataType, new SimpleCallBack<String>() {


                @Override
                public void onError(ApiException e) {
                    btnDz.setSelected(isLike);
                    btnDz.setEnabled(true);
                }

                @Override
                public void onSuccess(String responstring) {
                    if (JsonUtils.getIntValue(responstring, "code") == 1) {
                        addOrDelLike(true
                                , pojoInfo.appID == null || pojoInfo.appID.isEmpty() ? "" + SpUtlis.getAppListPojo().appID : pojoInfo.appID
                                , pojoInfo.id + "", "" + pojoInfo.resourceID, pojoInfo.dataType);
                    } else {
                        btnDz.setSelected(isLike);
                        btnDz.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Commits a confirmed like change. The parameter shadows the field, so the field is set on the
     * first line. Unliking never takes the count below zero: at 0 it stays 0. The count goes into
     * pojoInfo.like, so the EventBus post carries it.
     */
    private void addOrDelLike(boolean isLike, String appid, String id, String resID, String type) {
        this.isLike = isLike;
        btnDz.setSelected(isLike);
        if (isLike) like_count++;
        else {
            if (like_count > 0) {
                like_count--;
            }
        }
        pojoInfo.like = "" + like_count;
        // Looks up the records again so the write uses current rows. The first match gets the new
        // count and flag, and any further rows are deleted, which leaves one record per item.
        userLikes = DisplayUtil.getUserLikes(activity, "" + appid, "" + id, "" + type, ""+resID);
        if (userLikes != null && userLikes.size() > 0) {
            for (int i = 0; i < userLikes.size(); i++) {
                if (i > 0) {
                    userLikeDao.delete(userLikes.get(i));
                } else {
                    userLikes.get(i).setLikeCount(like_count);
                    userLikes.get(i).setIsLike(isLike);
                    userLikeDao.update(userLikes.get(i));
                }
            }
        } else {
            // No record exists yet, so a new one is built from the ids and the new count and
            // inserted.
            userLike = DisplayUtil.getUser(appid, id, resID, type, like_count);
            userLikeDao.insert(userLike);
        }
        // Enabling the button again comes last, after the local write has finished.
        btnDz.setEnabled(true);
    }

    /**
     * Toggles the collect on the server, and only for a logged-in user. Both directions use
     * delOrAddDirectoryCollect, with "off" to remove and "on" to add. The button is disabled and
     * flipped before the request is sent.
     */
    private void setCollect() {
        if (SpUtlis.isLogin(activity)) {
            btnFocus.setEnabled(false);
            btnFocus.setSelected(!iscollect);
            //收藏与取消收藏都走 delOrAddDirectoryCollect 接口

            if (iscollect) {
                ContentApiUtils.delOrAddDirectoryCollect(pojoInfo.appID == null || pojoInfo.appID.isEmpty() ? "" + SpUtlis.getAppListPojo().appID : pojoInfo.appID
                        , "" + pojoInfo.id, "" + pojoInfo.resourceID, "" + pojoInfo.dataType, "off", new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {

                        btnFocus.setSelected(iscollect);
                        btnFocus.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String responstring) {
                        if (JsonUtils.getIntValue(responstring, "code") == 1) {
                            // The arguments follow addOrDelCollect's order: appid, resID, type,
                            // id.
                            addOrDelCollect(false, pojoInfo.appID == null || pojoInfo.appID.isEmpty() ? "" + SpUtlis.getAppListPojo().appID : pojoInfo.appID
                                    , "" + pojoInfo.resourceID, pojoInfo.dataType + "", "" + pojoInfo.id);
                        } else {
                            // A response other than 1 to "off" still marks the item as not
                            // collected. Local rows are set to not collected and duplicates are
                            // deleted, but collect_count is left unchanged.
                            iscollect = false;
                            btnFocus.setSelected(false);
                            userCollectionsList = DisplayUtil.getCollectionsList(activity, pojoInfo.appID == null || pojoInfo.appID.isEmpty() ? "" + SpUtlis.getAppListPojo().appID : pojoInfo.appID
                                    , "" + pojoInfo.dataType, "" + pojoInfo.resourceID, "" + pojoInfo.id);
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
                        // On this path the button is enabled again only after every local change
                        // is done.
                        btnFocus.setEnabled(true);
                    }
                });
            } else {
                ContentApiUtils.delOrAddDirectoryCollect(pojoInfo.appID == null || pojoInfo.appID.isEmpty() ? "" + SpUtlis.getAppListPojo().appID : pojoInfo.appID
                        , "" + pojoInfo.id, "" + pojoInfo.resourceID, "" + pojoInfo.dataType, "on", new SimpleCallBack<String>() {


                    @Override
                    public void onError(ApiException e) {
                        btnFocus.setSelected(iscollect);
                        btnFocus.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String responstring) {
                        // On this path the button is enabled again before the response is checked.
                        btnFocus.setEnabled(true);
                        if (JsonUtils.getIntValue(responstring, "code") == 1) {
                            addOrDelCollect(true, pojoInfo.appID == null || pojoInfo.appID.isEmpty() ? "" + SpUtlis.getAppListPojo().appID : pojoInfo.appID
                                    , "" + pojoInfo.resourceID, pojoInfo.dataType, "" + pojoInfo.id);
                        } else {
                            // A response other than 1 to "on" still marks the item as collected,
                            // which mirrors the "off" branch. Again the count stays as it was.
                            iscollect = true;
                            btnFocus.setSelected(true);
                            userCollectionsList = DisplayUtil.getCollectionsList(activity, pojoInfo.appID == null || pojoInfo.appID.isEmpty() ? "" + SpUtlis.getAppListPojo().appID : pojoInfo.appID
                                    , "" + pojoInfo.dataType, "" + pojoInfo.resourceID, "" + pojoInfo.id);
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
            // When the user is not logged in, a prompt is shown. Confirming it starts
            // LoginActivity with the stored app list's appID, template, logo, color and large
            // image, plus otherLogin set to true. The button is neither flipped nor disabled.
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
     * Commits a confirmed collect change. A decrement that goes below zero is set back to 0: a
     * count of 0 becomes -1 and then 0. The button is not enabled here; the callers in setCollect
     * do that.
     */
    private void addOrDelCollect(boolean isCollect, String appid, String resID, String type, String id) {
        this.iscollect = isCollect;
        btnFocus.setSelected(iscollect);
        if (iscollect) collect_count++;
        else {
            collect_count--;
            if (collect_count < 0) collect_count = 0;
        }
        pojoInfo.collect = "" + collect_count;
        // As in addOrDelLike, the first matching row is updated with the new count and flag, and
        // any extra rows are deleted.
        userCollectionsList = DisplayUtil.getCollectionsList(activity, "" + appid, "" + type, "" + resID, "" + id);
        if (userCollectionsList != null && userCollectionsList.size() > 0) {
            for (int i = 0; i < userCollectionsList.size(); i++) {
                if (i > 0) {
                    userCollectionsDao.delete(userCollectionsList.get(i));
                } else {
                    userCollectionsList.get(i).setCollectCount(collect_count);
                    userCollectionsList.get(i).setIsCollect(iscollect);
                    userCollectionsDao.update(userCollectionsList.get(i));
                }
            }
        } else {
            userCollections = DisplayUtil.getCollections(appid, resID, type, id, collect_count);
            userCollectionsDao.insert(userCollections);
        }
    }


    /**
     * Chooser popup for the share target.
     */
    private void showPopShare() {
        // Each of the two entries calls showPopImg with share type 1 or 2. The popup is kept in
        // mCustomPopWindow so that showPopImg can dismiss it. It sits at the bottom of the root
        // view at full width, with the background dimmed to 0.6.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
        contentView.findViewById(R.id.ly_wx_friend).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopImg(1);
            }
        });
        contentView.findViewById(R.id.ly_wx_circle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopImg(2);
            }
        });

        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.6f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .create()
                .showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Closes the chooser, then builds the share card. The mCustomPopWindow field is reused for the
     * card popup, so the card's three buttons dismiss the card and not the chooser.
     */
    private void showPopImg(final int shareType) {
        mCustomPopWindow.dissmiss();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.zxing_img, null);
        final TextView text = contentView.findViewById(R.id.name);
        final TextView textView = contentView.findViewById(R.id.look_num);
        final TextView txLaiyuan = contentView.findViewById(R.id.tx_laiyuan);
        final ImageView img = contentView.findViewById(R.id.close);
        final ImageView ivLogo = contentView.findViewById(R.id.iv_logo);
        final ImageView headimg = contentView.findViewById(R.id.img);
        final ImageView video = contentView.findViewById(R.id.play);
        //分享图片的根布局
        final RelativeLayout shareImgViewGroup = contentView.findViewById(R.id.ry);
        shareLayout = contentView.findViewById(R.id.share_layout);
        final ImageView logo = contentView.findViewById(R.id.logo);
        final ImageView QrCode = contentView.findViewById(R.id.qr_code);
        final TextView shareLink = contentView.findViewById(R.id.share_link);
        final TextView shareImg = contentView.findViewById(R.id.share_image);
        // The card image area is sized to the screen width; see setSize.
        setSize(shareImgViewGroup);
        // The "recommended by" line uses the logged-in user's nickname when it is non-empty, and
        // the app's name otherwise.
        txLaiyuan.setText((SpUtlis.getUserMsgPojo() != null && SpUtlis.getUserMsgPojo().nickname != null
                && !SpUtlis.getUserMsgPojo().nickname.isEmpty() ? SpUtlis.getUserMsgPojo().nickname : SpUtlis.getAppListPojo().name) + "向您推荐");
        DisplayUtil.setTextNum(textView, pojoInfo.pv, "阅");
        //设置二维码 app的小图
        L.d(SpUtlis.getAppListPojo().thumbHorizontal1);
        GlideImageLoader.onDisplayIcon2(activity, ivLogo, SpUtlis.getAppListPojo().thumbHorizontal1);
        //设置内容的封面大图
        GlideImageLoader.onDisplayImage(activity, headimg, pojoInfo.thumbHorizontal1);
        DisplayUtil.addCardShare(activity, contentView);
        logo.setVisibility(GONE);
        video.setVisibility(GONE);
        // The share URL is the configured share base plus the item's query from getShareUrl1, plus
        // "&adID=" and the ad id when setWithAd enabled it.
        final String shareUrl = SpUtlis.getConfig().getH5_url().getShare().getUrl() + ContentApiUtils.getShareUrl1(pojoInfo.id + "", pojoInfo.appID + "", pojoInfo.dataType, pojoInfo.resourceID + "") + (isWithAd ? "&adID=" + adId : "");


        //生成分享二维码, app图标加载失败时生成不带图标的二维码
        Glide.with(activity).load(SpUtlis.getAppListPojo().icon).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                Bitmap bitmap = EncodingUtils.createQRCode(shareUrl, DisplayUtil.dip2px(62), DisplayUtil.dip2px(62), resource);
                QrCode.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                Bitmap bitmap = EncodingUtils.createQRCode(shareUrl, DisplayUtil.dip2px(62), DisplayUtil.dip2px(62));
                QrCode.setImageBitmap(bitmap);
            }
        });
        // The title gets two leading spaces. The span replaces the first one with the news icon,
        // and the second one keeps a gap between icon and title.
        SpannableString sb = new SpannableString("  " + pojoInfo.title);

        CenterAlignImageSpan span = new CenterAlignImageSpan(activity, R.mipmap.icon_news);
        sb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(sb);
        // The card is shown full screen and centred, with a light 0.2 dim. It replaces the chooser
        // popup stored in the field.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.2f)
                .create()
                .showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        // The card popup is dismissed first, then shareLayout is captured to a bitmap and shared.
        // Share type 1 maps to SHARE_MEDIA.WEIXIN and any other value to WEIXIN_CIRCLE. A
        // share-count call to the API follows.
        shareImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }


                //分享卡片布局的截图
                UMengTools.setShareAction(activity, shareType == 1 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE, FileUtils.getBitmapFromView(shareLayout));
                //add share count
                ContentApiUtils.addSharePv(pojoInfo.id + "", pojoInfo.resourceID + "", "" + pojoInfo.dataType);
            }
        });
        // A link share builds the same URL as the QR code. Its title is the app name in 【】
        // brackets followed by the item title, and it uses the item's thumbnail and the
        // description from ContentApiUtils.
        shareLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                ShareContent shareContetn = new ShareContent();
                shareContetn.title = "【" + SpUtlis.getAppListPojo().name + "】" + pojoInfo.title;
                shareContetn.thumbUrl = pojoInfo.thumbHorizontal1;
                shareContetn.shareUrl = SpUtlis.getConfig().getH5_url().getShare().getUrl() + ContentApiUtils.getShareUrl1(pojoInfo.id + "", pojoInfo.appID + "", pojoInfo.dataType, pojoInfo.resourceID + "") + (isWithAd ? "&adID=" + adId : "");
                shareContetn.desc = ContentApiUtils.getDesc(activity);
                UMengTools.setShareAction(activity, shareType == 1 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE, shareContetn);
            }
        });
        // The close icon only dismisses the card popup.
        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
            }
        });
    }


    /**
     * Posts pojoInfo on the default EventBus, carrying any like and collect counts changed in this
     * view, so subscribers receive the latest numbers. Nothing is posted before setData has run.
     */
    @Override
    public void destroyDrawingCache() {
        super.destroyDrawingCache();
        //通过 EventBus 发出最新的数据

        if (pojoInfo != null) {
            EventBus.getDefault().post(pojoInfo);
        }
    }

    /**
     * Sets the view to the full screen width and a 16:9 height less 20dp. For example, a
     * 1080px-wide screen gives 1080 * 9 / 16 = 607 with integer division, and if dip2px(20)
     * returns 60 the height is 547. The view's parent must be a LinearLayout, or the cast fails.
     */
    public void setSize(View view) {
        int width = DisplayUtil.getScreenWidth(activity);
        int height = width * 9 / 16 - DisplayUtil.dip2px(20);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Both comment areas forward to itemClickListener, which must be set through setOnItemClick
     * first. The like, collect and share buttons go to their handlers. Only these five views
     * register this listener, and any other id throws.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pl_ry:
                itemClickListener.onItemClick(view);
                break;
            case R.id.ly_pl:
                itemClickListener.onItemClick(view);
                break;
            case R.id.btn_dz:
                setDianzan();
                break;
            case R.id.btn_focus:
                setCollect();
                break;
            case R.id.btn_share:
                showPopShare();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Receives taps on the comment bar and on the comment count. It stays null until
     * setOnItemClick is called.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClick(OnItemClickListener onItemClick) {
        itemClickListener = onItemClick;
    }
}
