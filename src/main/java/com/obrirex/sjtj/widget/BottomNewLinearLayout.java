/*
 * Runs the bottom action bar of a news detail screen: a comment entry, a collect toggle, a share
 * button, and a like toggle whose views the host screen passes in. setData must run first, because
 * it supplies the activity and the news item and reads the local like and collect rows to set the
 * starting state. A like or collect tap flips the view at once and calls the server through
 * ContentApiUtils. Only a response code of 1 commits the new state into the boolean flag, the
 * counter on the news item and the local greenDAO table, which keeps one row per item. Sharing
 * opens two popups in turn: a channel sheet at the bottom, then a card with a QR code, from which
 * either the link or a rendered image of the card is sent through UMengTools.
 */
package com.obrirex.sjtj.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.obrirex.sjtj.bean.NewsBean;
import com.obrirex.sjtj.bean.ShareContent;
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

/**
 * Only the two-argument constructor exists, so this bar is meant to be declared in XML layouts; it
 * is also the click handler for its own four bar views.
 */
public class BottomNewLinearLayout extends LinearLayout implements View.OnClickListener {

    /**
     * This is the same object as the layout itself, because inflate with a non-null root attaches
     * the inflated views to that root and returns the root.
     */
    private View view;
    LinearLayout layoutBottom;
    /**
     * Card area inside the QR popup; it is reassigned every time showPopImg runs and is later
     * drawn into the bitmap that the image share sends.
     */
    LinearLayout shareLayout;


    LinearLayout lyPl;
    RelativeLayout plRy;
    TextView plNum;
    ImageView btnFocus, btnShare;
    /**
     * The like control and its count text belong to the host screen, not to this layout; both
     * arrive through setData.
     */
    private LinearLayout lyLike;
    private TextView likeNum;
    private Activity activity;
    private NewsBean newsBean;
    private UserLikeDao userLikeDao;
    private UserLike userLike;
    private List<UserLike> userLikes;
    /**
     * Last like state confirmed by the server or read from the local table; while a request is
     * pending, the view's selection may differ from it.
     */
    private boolean isLike = false;
    /**
     * Last collect state confirmed by the server or read from the local table, kept separately
     * from the button's selected state during a request.
     */
    private boolean iscollect = false;
    private UserCollections userCollections;
    private List<UserCollections> userCollectionsList;
    private UserCollectionsDao userCollectionsDao;
    private CustomPopWindow mCustomPopWindow;
    /**
     * When true, every share URL built in showPopImg gets "&adID=" followed by adId appended to
     * it.
     */
    private boolean isWithAd = false;
    private int adId;
    /**
     * Working counters seeded from the news item in init; addOrDelLike and addOrDelCollect move
     * them by one and write them back to the item.
     */
    private int like_count,collect_count;
    private boolean isShixun = false;

    public BottomNewLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = LayoutInflater.from(context).inflate(R.layout.layout_new_bottom, this);
        layoutBottom = (LinearLayout) view.findViewById(R.id.layout_new_bottom);

        lyPl = (LinearLayout) view.findViewById(R.id.ly_pl);
        plRy = (RelativeLayout) view.findViewById(R.id.pl_ry);
        plNum = (TextView) view.findViewById(R.id.pl_num);
        btnFocus = (ImageView) view.findViewById(R.id.btn_focus);
        btnShare = (ImageView) view.findViewById(R.id.btn_share);

        // Both comment views lead to the same listener call in onClick.
        lyPl.setOnClickListener(this);
        plRy.setOnClickListener(this);
        btnFocus.setOnClickListener(this);
        btnShare.setOnClickListener(this);
    }

    /**
     * @param newsBean 实体
     * @param likeNum  点赞文本
     */
    public void setData(Activity activity, NewsBean newsBean, LinearLayout lyLike, TextView likeNum) {
        // Must be called before any tap or setWithAd, since every other method reads activity and
        // newsBean; it ends by running init to load the counts and the saved state.
        this.activity = activity;
        this.newsBean = newsBean;
        this.lyLike = lyLike;
        this.likeNum = likeNum;
        init();
    }


    /**
     * The two counts are read before the try block, so an exception from them reaches the caller,
     * while exceptions in the later DAO and lookup steps are caught and only printed.
     */
    private void init() {
        //点赞数量
        like_count =Integer.valueOf(newsBean.getNews_info().getExt_info().getLike());
        //收藏数量
        collect_count =Integer.valueOf(newsBean.getNews_info().getExt_info().getCollect());
        layoutBottom.setVisibility(View.VISIBLE);
        try {
            // The DAO session comes from the App class, so the host activity's application object
            // must be an App.
            DaoSession mDaoSession = ((App) activity.getApplication()).getDaoSession();
            userLikeDao = mDaoSession.getUserLikeDao();
            userCollectionsDao = mDaoSession.getUserCollectionsDao();
            // The app id is the news item's own id when it is non-zero, otherwise the stored app
            // list's id, otherwise an empty string; the same rule is repeated wherever an app id
            // is needed below.
            String appId = newsBean.getApp_info().getAppID() != 0 ? newsBean.getApp_info().getAppID() + "" : SpUtlis.getAppListPojo() == null ? "" : SpUtlis.getAppListPojo().appID + "";
            // Local rows are matched on app id, news id, data type and resource id; only the first
            // row of each list decides the starting state.
            userLikes = DisplayUtil.getUserLikes(activity, appId, newsBean.getNews_info().getId() + "", newsBean.getNews_info().getDataType(), newsBean.getNews_info().getResourceID() + "");
            userCollectionsList = DisplayUtil.getCollectionsList(activity, appId, newsBean.getNews_info().getDataType(), newsBean.getNews_info().getResourceID() + "", newsBean.getNews_info().getId() + "");

            DisplayUtil.setTextNum(likeNum, newsBean.getNews_info().getExt_info().getLike(), "");

            // With no local row, the item counts as not liked and the control's current selection
            // is left unchanged; the collect check below works the same way.
            if (userLikes != null && userLikes.size() > 0) {
                isLike = userLikes.get(0).getIsLike();
                lyLike.setSelected(isLike);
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
     * Shows the comment count text exactly as given; no formatting is applied here.
     */
    public void setPlNum(String num) {
        plNum.setText(num);
    }


    /**
     * 设置分享是否带广告
     */
    public void setWithAd(boolean withAd, int adId) {
        // Stores the ad flag and id, then opens the share sheet immediately, so the flag applies
        // to this share and also stays set for later shares.
        this.isWithAd = withAd;
        this.adId = adId;
        showPopShare();
    }

    /**
     * Like toggle. The control is disabled until the request answers, so a second tap cannot send
     * another request. The selection and count flip at once, but isLike changes only in
     * addOrDelLike after a success code. On error or any code other than 1, the selection goes
     * back to isLike and the count goes back to the stored value.
     */
    public void setDianzan() {
        //点赞
        lyLike.setEnabled(false);
        // The selection shows the target state before the server answers.
        lyLike.setSelected(!isLike);
        if (isLike) {
            // The displayed count is derived from the stored count; for example, a stored 10 on a
            // liked item shows 9 while the removal is pending.
            DisplayUtil.setTextNum(likeNum, newsBean.getNews_info().getExt_info().getLike() - 1, "");
            ContentApiUtils.delDirectoryLike("", newsBean.getNews_info().getId() + "", newsBean.getNews_info().getResourceID() + "", newsBean.getNews_info().getDataType(),
                    new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            lyLike.setSelected(isLike);
                            DisplayUtil.setTextNum(likeNum, newsBean.getNews_info().getExt_info().getLike(), "");
                            lyLike.setEnabled(true);
                        }

                        @Override
                        public void onSuccess(String s) {
                            // Re-enabled before the code check, so the control is usable again
                            // whatever the server answers.
                            lyLike.setEnabled(true);
                            // Only a code of 1 counts as success and commits the change.
                            int code = JsonUtils.getIntValue(s, "code");
                            if (code == 1) {
                                // addOrDelLike with false clears isLike, lowers like_count and
                                // updates the local row.
                                String appId = newsBean.getApp_info().getAppID() != 0 ? newsBean.getApp_info().getAppID() + "" : SpUtlis.getAppListPojo() == null ? "" : SpUtlis.getAppListPojo().appID + "";
                                addOrDelLike(false, appId, newsBean.getNews_info().getId() + "", newsBean.getNews_info().getResourceID() + "",
                                        newsBean.getNews_info().getDataType());
                            } else {
                                lyLike.setSelected(isLike);
                                DisplayUtil.setTextNum(likeNum, newsBean.getNews_info().getExt_info().getLike(), "");
                            }
                        }
                    });
        } else {
            // For example, a stored 10 on an item not yet liked shows 11 while the request is
            // pending.
            DisplayUtil.setTextNum(likeNum, newsBean.getNews_info().getExt_info().getLike() + 1, "");
            ContentApiUtils.addDirectoryLike("", newsBean.getNews_info().getId() + "", newsBean.getNews_info().getResourceID() + "", newsBean.getNews_info().getDataType(),
                    new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            lyLike.setSelected(isLike);
                            DisplayUtil.setTextNum(likeNum, newsBean.getNews_info().getExt_info().getLike(), "");
                            lyLike.setEnabled(true);
                        }

                        @Override
                        public void onSuccess(String s) {
                            lyLike.setEnabled(true);
                            int code = JsonUtils.getIntValue(s, "code");
                            if (code == 1) {
                                String appId = newsBean.getApp_info().getAppID() != 0 ? newsBean.getApp_info().getAppID() + "" : SpUtlis.getAppListPojo() == null ? "" : SpUtlis.getAppListPojo().appID + "";
                                addOrDelLike(true, appId, newsBean.getNews_info().getId() + "", newsBean.getNews_info().getResourceID() + "",
                                        newsBean.getNews_info().getDataType());
                            } else {
                                lyLike.setSelected(isLike);
                                DisplayUtil.setTextNum(likeNum, newsBean.getNews_info().getExt_info().getLike(), "");
                            }
                        }
                    });
        }
    }



    /**
     * 点赞逻辑
     */
    private void addOrDelLike(boolean isLike, String appId, String Id, String resourceId, String dataType) {
        // Commits a server-confirmed like change. It sets the flag and the selection, moves
        // like_count by one, and writes the count to the news item, so the next optimistic count
        // in setDianzan starts from it. It then syncs the local table.
        this.isLike = isLike;
        lyLike.setSelected(isLike);
        if (isLike) {
            like_count+=1;
        } else {
            // For example, like_count 0 with an unlike stays at 0 instead of becoming -1.
            if (like_count > 0) {
                like_count -= 1;//避免出现负数
            }
        }
        newsBean.getNews_info().getExt_info().setLike(like_count);
        DisplayUtil.setTextNum(likeNum, like_count, "");
        // Callers pass resource id before data type, but the lookup takes data type before
        // resource id, matching the call in init.
        userLikes = DisplayUtil.getUserLikes(activity, appId + "", Id + "", dataType + "", resourceId + "");
        //去重
        if (userLikes != null && userLikes.size() > 0) {
            // Keeps one row per item: the first match gets the new count and state, and every
            // later duplicate is deleted, so three matches leave one updated row.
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
            // No row exists yet, so a new one is built from the ids and the new count and then
            // inserted.
            userLike = DisplayUtil.getUser(appId, Id, resourceId, dataType, like_count);
            userLikeDao.insert(userLike);
        }
    }

    //收藏
    private void setCollect() {
        // Collecting needs a login; a logged-out user gets a prompt whose button opens
        // LoginActivity, and no request is sent.
        if (SpUtlis.isLogin(activity)) {
            // Disabled until the answer arrives, so repeated taps cannot send overlapping
            // requests.
            btnFocus.setEnabled(false);
            btnFocus.setSelected(!iscollect);
            if (iscollect) {
                String appId = newsBean.getApp_info().getAppID() != 0 ? newsBean.getApp_info().getAppID() + "" : SpUtlis.getAppListPojo() == null ? "" : SpUtlis.getAppListPojo().appID + "";
                // The "off" action removes the item from the collection; the "on" branch below
                // adds it.
                ContentApiUtils.delOrAddDirectoryCollect(appId, newsBean.getNews_info().getId() + "", newsBean.getNews_info().getResourceID() + "", newsBean.getNews_info().getDataType(), "off",
                        new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                btnFocus.setSelected(iscollect);
                                btnFocus.setEnabled(true);
                            }

                            @Override
                            public void onSuccess(String s) {
                                // In this branch, the button is re-enabled only at the end of
                                // onSuccess, after the response has been handled.
                                int code = JsonUtils.getIntValue(s, "code");
                                if (code == 1) {
                                    String appId = newsBean.getApp_info().getAppID() != 0 ? newsBean.getApp_info().getAppID() + "" : SpUtlis.getAppListPojo() == null ? "" : SpUtlis.getAppListPojo().appID + "";
                                    addOrDelCollect(false, appId, newsBean.getNews_info().getResourceID() + "", newsBean.getNews_info().getDataType(),
                                            newsBean.getNews_info().getId() + "");
                                } else {
                                    // A code other than 1 here sets the state to not collected and
                                    // writes that to the local rows, deleting duplicates, without
                                    // changing collect_count.
                                    iscollect = false;
                                    btnFocus.setSelected(iscollect);
                                    String appId = newsBean.getApp_info().getAppID() != 0 ? newsBean.getApp_info().getAppID() + "" : SpUtlis.getAppListPojo() == null ? "" : SpUtlis.getAppListPojo().appID + "";
                                    userCollectionsList = DisplayUtil.getCollectionsList(activity, appId, newsBean.getNews_info().getDataType(), newsBean.getNews_info().getResourceID() + "",
                                            newsBean.getNews_info().getId() + "");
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
                                btnFocus.setEnabled(true);
                            }
                        });
            } else {
                String appId = newsBean.getApp_info().getAppID() != 0 ? newsBean.getApp_info().getAppID() + "" : SpUtlis.getAppListPojo() == null ? "" : SpUtlis.getAppListPojo().appID + "";
                ContentApiUtils.delOrAddDirectoryCollect(appId, newsBean.getNews_info().getId() + "", newsBean.getNews_info().getResourceID() + "",
                        newsBean.getNews_info().getDataType(), "on",
                        new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                btnFocus.setSelected(iscollect);
                                btnFocus.setEnabled(true);
                            }

                            @Override
                            public void onSuccess(String s) {
                                // Here the button is re-enabled first, before the code is checked.
                                btnFocus.setEnabled(true);
                                int code = JsonUtils.getIntValue(s, "code");
                                if (code == 1) {
                                    String appId = newsBean.getApp_info().getAppID() != 0 ? newsBean.getApp_info().getAppID() + "" : SpUtlis.getAppListPojo() == null ? "" : SpUtlis.getAppListPojo().appID + "";
                                    addOrDelCollect(true, appId, newsBean.getNews_info().getResourceID() + "", newsBean.getNews_info().getDataType(),
                                            newsBean.getNews_info().getId() + "");
                                } else {
                                    // A code other than 1 here marks the item as collected in both
                                    // the flag and the local rows, again without touching
                                    // collect_count.
                                    iscollect = true;
                                    btnFocus.setSelected(iscollect);
                                    String appId = newsBean.getApp_info().getAppID() != 0 ? newsBean.getApp_info().getAppID() + "" : SpUtlis.getAppListPojo() == null ? "" : SpUtlis.getAppListPojo().appID + "";
                                    userCollectionsList = DisplayUtil.getCollectionsList(activity, appId, newsBean.getNews_info().getDataType(), newsBean.getNews_info().getResourceID() + "",
                                            newsBean.getNews_info().getId() + "");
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
            // The login intent reads the stored app list fields from SpUtlis directly, so it
            // expects that app list to be present.
            DialogUtils.showDialogPrompt(activity, "提示",
                    "您还未登录哦!请先登录再收藏吧~", "立即登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent1 = new Intent(activity, LoginActivity.class);
                            intent1.putExtra("appID", SpUtlis.getAppListPojo().appID);
                            intent1.putExtra("template", SpUtlis.getAppListPojo().template);
                            intent1.putExtra("logo", SpUtlis.getAppListPojo().logo);
                            intent1.putExtra("color", SpUtlis.getAppListPojo().color);
                            intent1.putExtra("big_logo", SpUtlis.getAppListPojo().thumbHorizontal1);
                            intent1.putExtra("otherLogin", true);
                            activity.startActivity(intent1);
                        }
                    });
        }

    }

    /**
     * Collection counterpart of addOrDelLike: it sets the flag and selection, moves collect_count,
     * writes it to the news item and keeps a single local row. Its parameters are ordered appId,
     * resourceId, type, dataId, and both callers follow that order.
     */
    private void addOrDelCollect(boolean iscollect, String appId, String resourceId,
                                 String type, String dataId) {
        this.iscollect = iscollect;
        btnFocus.setSelected(iscollect);
        if (iscollect) {
            collect_count+=1;
        } else {
            // Decrement, then clamp: a count of 0 becomes -1 and is reset to 0.
            collect_count-=1;
            if (collect_count<0){
                collect_count=0;
            }
        }
        newsBean.getNews_info().getExt_info().setCollect(collect_count);
        // As in init, the lookup takes type before resource id.
        userCollectionsList = DisplayUtil.getCollectionsList(activity, appId + "", type + "", resourceId + "", dataId + "");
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
            // No row exists yet, so one is built with the new count and inserted.
            userCollections = DisplayUtil.getCollections(appId, resourceId, type, dataId, collect_count);
            userCollectionsDao.insert(userCollections);
        }

    }

    /**
     * Opens the channel sheet at the bottom of the window, full width with wrapped height, and
     * dims the background to 0.6. The new popup replaces mCustomPopWindow, which showPopImg
     * dismisses before it opens the card.
     */
    private void showPopShare() {
        // Inflated without a parent, because the popup builder hosts the view.
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
        //处理popWindow 显示内容
        clickListener(view);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.6f) // 控制亮度
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .create()
                .showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * The first entry passes 1 and the second passes 2 to showPopImg, which maps them to the
     * WeChat chat and timeline targets.
     */
    private void clickListener(View contentView) {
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

    }


    /**
     * type 1 朋友  2 朋友圈
     */
    public void showPopImg(int type) {
        // Closes the channel sheet, then builds the card popup over the whole window with a
        // lighter dim of 0.2. The card shows who recommends the item, the view count, the app
        // logo, the cover image, the title and a QR code of the share link. The card popup then
        // becomes mCustomPopWindow.
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
        // Type 1 shares to WEIXIN; any other value goes to WEIXIN_CIRCLE.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.zxing_img, null);
        TextView name = (TextView) contentView.findViewById(R.id.name);
        TextView lookNum = (TextView) contentView.findViewById(R.id.look_num);
        TextView laiyuan = (TextView) contentView.findViewById(R.id.tx_laiyuan);
        ImageView close = (ImageView) contentView.findViewById(R.id.close);
        ImageView appLogo = (ImageView) contentView.findViewById(R.id.iv_logo);
        ImageView img = (ImageView) contentView.findViewById(R.id.img);
        ImageView ivPlay = (ImageView) contentView.findViewById(R.id.play);
        RelativeLayout ry = (RelativeLayout) contentView.findViewById(R.id.ry);
        shareLayout = (LinearLayout) contentView.findViewById(R.id.share_layout);
        ImageView logo = (ImageView) contentView.findViewById(R.id.logo);
        final ImageView qr_code = (ImageView) contentView.findViewById(R.id.qr_code);
        TextView shareLink = (TextView) contentView.findViewById(R.id.share_link);
        TextView shareImage = (TextView) contentView.findViewById(R.id.share_image);

        // Sizes the cover area to the screen width and a 16:9 height less a margin; see setSize.
        setSize(ry);

        // Uses the nickname only when a stored user exists and has a non-empty nickname; otherwise
        // it uses the app name. The recommendation text is then appended.
        laiyuan.setText(((SpUtlis.getUserMsgPojo() != null && SpUtlis.getUserMsgPojo().nickname != null &&
                !SpUtlis.getUserMsgPojo().nickname.isEmpty()) ? SpUtlis.getUserMsgPojo().nickname : SpUtlis.getAppListPojo().name) + "向您推荐");
        DisplayUtil.setTextNum(lookNum, newsBean.getNews_info().getExt_info().getPv(), "阅");
        L.d(SpUtlis.getAppListPojo().thumbHorizontal1);
        GlideImageLoader.onDisplayIcon2(activity, appLogo, newsBean.getApp_info().getThumbHorizontal1());
        GlideImageLoader.onDisplayImage(activity, img, newsBean.getNews_info().getThumbHorizontal1());
        DisplayUtil.addCardShare(activity, contentView);
        // Logo and play overlays are hidden, so the cover area shows only the image.
        logo.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        // The share URL is the configured base URL, then the query from getShareUrl1, then
        // "&adID=" and adId when the share carries an ad. It is final so that the Glide callbacks
        // can read it.
        final String shareUrl = SpUtlis.getConfig().getH5_url().getShare().getUrl()
                + ContentApiUtils.getShareUrl1(newsBean.getNews_info().getId() + "", newsBean.getApp_info().getAppID() + "", newsBean.getNews_info().getDataType(), newsBean.getNews_info().getResourceID() + "")
                + (isWithAd ? ("&adID=" + adId) : "");
        // The app icon is loaded as a bitmap to sit in the middle of the QR code; if loading
        // fails, the code is drawn without it. In both cases the code is 62dp square, converted to
        // pixels.
        Glide.with(activity)
                .load(SpUtlis.getAppListPojo().icon)
                .asBitmap() //必须
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // 以应用图标作为二维码中间的图案
                        Bitmap qrBitmap = EncodingUtils.createQRCode(shareUrl,
                                DisplayUtil.dip2px(62), DisplayUtil.dip2px(62), resource);
                        qr_code.setImageBitmap(qrBitmap);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        Bitmap qrBitmap = EncodingUtils.createQRCode(shareUrl, DisplayUtil.dip2px(62), DisplayUtil.dip2px(62));
                        qr_code.setImageBitmap(qrBitmap);
                    }
                });
        // Two leading spaces: the image span replaces the first one with the news icon, and the
        // second keeps a gap before the title.
        SpannableString spannableString = new SpannableString("  " + newsBean.getNews_info().getTitle());
        spannableString.setSpan(new CenterAlignImageSpan(activity, R.mipmap.icon_news), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        name.setText(spannableString);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.2f) // 控制亮度
                .create()
                .showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        // Closes the card, renders shareLayout to a bitmap and shares that image to the channel
        // chosen by type.
        shareImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                UMengTools.setShareAction(activity, type == 1 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE, FileUtils.getBitmapFromView(shareLayout));
            }
        });

        shareLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }

                // The link share builds its URL the same way as the QR code and prefixes the news
                // title with the app name in brackets.
                ShareContent shareContent = new ShareContent();
                shareContent.title = "【" + SpUtlis.getAppListPojo().name + "】" + newsBean.getNews_info().getTitle();
                shareContent.thumbUrl = newsBean.getNews_info().getThumbHorizontal1();
                shareContent.shareUrl = SpUtlis.getConfig().getH5_url().getShare().getUrl() + ContentApiUtils.getShareUrl1
                        (newsBean.getNews_info().getId() + "", newsBean.getApp_info().getAppID() + "",
                                newsBean.getNews_info().getDataType(), newsBean.getNews_info().getResourceID() + "")
                        + (isWithAd ? ("&adID=" + adId) : "");
                shareContent.desc = ContentApiUtils.getDesc(activity);
                UMengTools.setShareAction(activity, type == 1 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE, shareContent);
            }
        });
        // mCustomPopWindow now points at the card popup, so this closes the card.
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null)
                    mCustomPopWindow.dissmiss();
            }
        });

    }


    @Override
    public void destroyDrawingCache() {
        super.destroyDrawingCache();
    }

    /**
     * Sets the view to the screen width and a 16:9 height minus 20dp. For example, a width of 1080
     * gives 1080*9/16 = 607 in integer math, and if dip2px(20) returns 60, the height is 547. The
     * view's parent must be a LinearLayout, because the params are cast to
     * LinearLayout.LayoutParams.
     */
    public void setSize(View ry) {
        int width = DisplayUtil.getScreenWidth(activity);
        int heigh = width * 9 / 16 - DisplayUtil.dip2px(20);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ry.getLayoutParams(); //取控件当前的布局参数
        linearParams.width = width;// 宽度设为屏幕宽度
        linearParams.height = heigh;
        ry.setLayoutParams(linearParams); //应用设置好的布局参数
    }


    @Override
    public void onClick(View view) {
        // Both comment views call the listener from setOnItemClick, so it must be set before they
        // can be tapped; collect and share taps are handled in this class.
        switch (view.getId()) {
            case R.id.ly_pl:
                itemClickListener.onItemClick(view);
                break;
            case R.id.pl_ry:
                itemClickListener.onItemClick(view);
                break;
            case R.id.btn_focus:
                setCollect();
                break;
            case R.id.btn_share:
                showPopShare();
                break;
        }
    }

    /**
     * Receives the tapped view, so it can tell ly_pl from pl_ry by id.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClick(OnItemClickListener listener) {
        itemClickListener = listener;
    }

}
