/*
 * Builds the app's main screen: init reads the launch extras, lays out the header and checks the
 * local pay records for the passed item. It then schedules a fee or password prompt, shows a
 * loading dialog and requests the app info. When that request answers, or fails and falls back to
 * the cached app info, setData loads the logo and picks a layout by template: 1 fetches a
 * directory and builds bottom tabs ending in a MineFragment tab, while 2 and other values put one
 * fragment in a container. The isPass, isShare and firstTime fields tie the prompt popup to
 * onDismiss, which closes the screen when the content was neither paid for nor unlocked.
 */
package com.obrirex.sjtj;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserPay;
import com.obrirex.sjtj.bean.getPay;
import com.obrirex.sjtj.databinding.ActivityHomeBinding;
import com.obrirex.sjtj.greendao.UserPayDao;
import com.obrirex.sjtj.modle.activity.CameraActivity;
import com.obrirex.sjtj.modle.activity.SearchActivity;
import com.obrirex.sjtj.modle.fragment.HomeFirstFragment;
import com.obrirex.sjtj.modle.fragment.MineFragment;
import com.obrirex.sjtj.modle.fragment.PicFragment;
import com.obrirex.sjtj.modle.fragment.VoteListFragment;
import com.obrirex.sjtj.modle.modelview.HomeModelView;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.utils.ToolbarUtils;
import com.obrirex.sjtj.widget.BottomTabBar;
import com.obrirex.sjtj.widget.CustomPopWindow;
import com.obrirex.sjtj.widget.GuideOneComponent;
import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * 首页
 * init()
 *    ->requestAppData
 *         ->setData()  模板选择
 *     template = 1  底部TabBar
 *         ->requestData
 *     template = 2   直接加载fragment
 *     template = 其他   直接加载fragment
 */
public class HomeActivity extends BaseAct<ActivityHomeBinding, HomeModelView> implements PopupWindow.OnDismissListener {
    /**
     * App id from the intent (default 1), sent to the app-info request and returned by getAppID;
     * the directory request uses the cached app info's appID instead.
     */
    private int appID;
    /**
     * Set true when a local pay record matches the item, when payCoin succeeds, or when the right
     * password is entered; while false, a handled popup dismissal finishes the screen.
     */
    private boolean isPass = false;
    /**
     * Only read and reset in onDismiss; while true, a dismissal does not finish the screen.
     */
    private boolean isShare = false;
    Dialog dialog;
    /**
     * curTab is the tab to select once tabs exist (default 0), template chooses the setData branch
     * (default 1), description_id goes to the directory request and PicFragment, and type is set
     * to 2 only in the template 2 branch.
     */
    private int curTab, template,description_id,type;
    /**
     * Updated on every tab change and read by getIndex and hideTopNav.
     */
    private int index;  //tab位置
    private UserPayDao userPayDao;
    private List<UserPay> userPayList;
    private AppListPojo mPojo;
    /**
     * Item from the "testPojo" extra, possibly null; its fee, password and reserve fields drive
     * the popup, and dataType with reserve1 pick the fragment.
     */
    private TestPojo mData;
    /**
     * Directory list behind the tabs; its size is also the index of the final "我的" tab.
     */
    private List<TestPojo> mPojos;
    private RelativeLayout ll_head;
    private BottomTabBar mBar;
    private HomeFirstFragment homeFirstFragment;
    private CustomPopWindow mCustomPopWindow;
    /**
     * The initializer is overwritten in init by the "top" extra, whose default is false.
     */
    private boolean isTop = true;
    private Handler handler = new Handler();
    /**
     * Posted one second after init for an unpaid item; a fee wins over a password, so an item with
     * fee "5" and a password gets the pay popup (type 2), and only a fee of null, empty or "0"
     * lets a non-empty password show type 3. Removed in onPause so it does not fire while paused.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mData.fee != null && !mData.fee.isEmpty() && !mData.fee.equals("0")) {              //金额到时间显示付费提示
                showPopMenu(2);
            } else if (mData.password != null && !mData.password.isEmpty()){
                showPopMenu(3);
            }
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_home;
    }

    @Override
    public void init() {
        super.init();
        ll_head = findViewById(R.id.ll_head);
        // Compares reserve1 with equals directly, so the cached app info and its reserve1 must be
        // non-null here. Value "2" pushes the header below the status bar and shows the top
        // background; anything else hides it and lets ToolbarUtils color the header.
        if (SpUtlis.getAppListPojo().reserve1.equals("2")) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DisplayUtil.getStatusBarHeight(this); // 加上状态栏高度
            ll_head.setLayoutParams(params);
            b.topBg.setVisibility(View.VISIBLE);
        } else {
            b.topBg.setVisibility(View.GONE);
            ToolbarUtils.setTopColor(this, ll_head);
        }


        // Extras with their defaults: appID 1, curTab 0, template 1, description_id 0; a missing
        // "testPojo" leaves mData null.
        appID = getIntent().getIntExtra("appID", 1);
        curTab = getIntent().getIntExtra("curTab", 0);   //底部选中的Tab
        template = getIntent().getIntExtra("template", 1);
        description_id = getIntent().getIntExtra("description_id", 0);
        mData = (TestPojo) getIntent().getSerializableExtra("testPojo");
        isTop = getIntent().getBooleanExtra("top", false);
        // isTop true shows the logo and search box, makes the back arrow invisible while it keeps
        // its space, and removes the title; false reverses each one.
        b.ivLogo.setVisibility(isTop ? View.VISIBLE : View.GONE);
        b.backIcon.setVisibility(isTop ? View.INVISIBLE : View.VISIBLE);
        b.title.setVisibility(isTop ? View.GONE : View.VISIBLE);
        b.lySearch.setVisibility(isTop ? View.VISIBLE : View.GONE);
        // Looks up pay records matching the app, item id, dataType and resourceID; any exception
        // is printed and leaves isPass false. Without an item, a logged-in user's records are
        // loaded by allMyPay instead.
        if (mData != null) {
            try {
                userPayDao = ((App) getApplication()).getDaoSession().getUserPayDao();
                userPayList = DisplayUtil.getUserPay(HomeActivity.this, "" + SpUtlis.getAppListPojo().appID, "" + mData.id, mData.dataType, "" + mData.resourceID);
                if (userPayList != null && userPayList.size() > 0) {    //已交费
                    isPass = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {    //没有数据时则获取该用户的所有支付信息
            if (SpUtlis.isLogin(this)) {
                allMyPay();
            }
        }

        b.myTopBottom.setActivity(this);
        // Uses the item title when it is non-empty, otherwise the app name; mData.title must be
        // non-null whenever mData is given.
        b.title.setText(mData != null && !mData.title.isEmpty() ? mData.title : SpUtlis.getAppListPojo().name);
        if (!isTop) b.title.setSelected(true);

        b.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        b.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
        // Hidden when the app info or its scan value is missing or scan equals "1"; any other scan
        // value shows the button.
        b.scanning.setVisibility(SpUtlis.getAppListPojo() == null || SpUtlis.getAppListPojo().scan == null || SpUtlis.getAppListPojo().scan.equals("1") ? View.GONE : View.VISIBLE);
        b.scanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, CameraActivity.class);
                startActivity(intent);
            }
        });
        // Schedules a prompt only for an unpaid item with a real fee or a password; fee "0" with
        // an empty password schedules nothing, while fee "5" schedules the pay popup after 1000
        // ms.
        if (!isPass) {
            if (mData != null && (mData.fee != null && !mData.fee.isEmpty() && !mData.fee.equals("0")
                    || mData.password != null && !mData.password.isEmpty())) {
                handler.postDelayed(runnable, 1000);
            }
        }
        // Built once per instance: a centered, title-less loading dialog that back or an outside
        // touch can cancel.
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_loading);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Shown before the asynchronous request so it covers the wait; setData dismisses it for
        // templates other than 1, requestData's callbacks for template 1.
        dialog.show();
        requestAppData(appID);
    }

    /**
     * Fetches the user's purchases from the server only when the local pay table is empty or could
     * not be read and the user is still logged in; each record is stored with the current user id
     * and cached appID through insertOrReplace. Error code 100 sends the user to log in, and every
     * error is logged.
     */
    private void allMyPay() {
        List<UserPay> list = null;
        try {
            userPayDao = ((App) getApplication()).getDaoSession().getUserPayDao();
            list = userPayDao.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ((list == null || list.size() == 0) && SpUtlis.isLogin(this)) {
            ContentApiUtils.allPay(new SimpleCallBack<List<getPay>>() {
                @Override
                public void onError(ApiException e) {
                    if (e.getCode() == 100){  //重新登录
                        GotoNext.gotoLogin(HomeActivity.this);
                    }
                    L.e(e.toString());
                }

                @Override
                public void onSuccess(List<getPay> response) {
                    // One local record per server entry, copying dataType, resourceID and
                    // description_id as given.
                    for (int i = 0; i < response.size(); i++) {
                        UserPay userPay = new UserPay();
                        userPay.setUserId(SpUtlis.getTokenOrUid());
                        userPay.setAppID("" + SpUtlis.getAppListPojo().appID);
                        userPay.setDataType(response.get(i).dataType);
                        userPay.setResourceID(response.get(i).resourceID);
                        userPay.setDescription_id(response.get(i).description_id);
                        userPayDao.insertOrReplace(userPay);
                    }
                }
            });
        }
    }

    /**
     * Both outcomes end in setData: success keeps the fresh info in mPojo and records the app as
     * opened, while failure falls back to the cached app info so the screen is still built.
     */
    private void requestAppData(int appID) {
        ContentApiUtils.getAppInfo(String.valueOf(appID), new SimpleCallBack<AppListPojo>() {
            @Override
            public void onError(ApiException e) {
                mPojo = SpUtlis.getAppListPojo();
                setData();
            }

            @Override
            public void onSuccess(AppListPojo response) {
                mPojo = response;
                DisplayUtil.addOpenedApp(response);
                setData();
            }
        });

    }

    /**
     * Scales the logo to 44dp tall keeping its aspect ratio, multiplying before dividing so
     * integer math keeps precision. At density 3, a 200x100 bitmap gives zoom_y 132 and zoom_x
     * 132*200/100 = 264px; the search box then starts 20dp past the logo width, 10dp after the
     * logo's right edge, and gets screen width minus 264px minus 120dp.
     */
    private void loadLogo(Bitmap resource) {
        int zoom_x = DisplayUtil.dip2px(44) * resource.getWidth() / resource.getHeight();
        int zoom_y = DisplayUtil.dip2px(44);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(zoom_x, zoom_y);
        params.leftMargin = DisplayUtil.dip2px(10);
        b.ivLogo.setLayoutParams(params);
        b.ivLogo.setImageBitmap(resource);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(this) - zoom_x - DisplayUtil.dip2px(120), DisplayUtil.dip2px(30));
        params2.leftMargin = zoom_x + DisplayUtil.dip2px(20);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        b.lySearch.setLayoutParams(params2);
    }

    /**
     * Needs mPojo from requestAppData. The logo arrives asynchronously from Glide as a bitmap and
     * is sized by loadLogo; an empty logo URL shows a fixed image instead.
     */
    private void setData() {
        // An answer that comes after the screen has closed has nothing left to fill.
        if (isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(mPojo.logo)) {
            Glide.with(this).load(mPojo.logo).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    loadLogo(resource);
                }
            });
        } else {
            b.ivLogo.setImageResource(R.mipmap.ic_ggqjz_back_white);
        }

        // Template 1 hides the container and hands the tab bar to requestData, which also
        // dismisses the dialog; every other value shows one fragment in the container.
        switch (template) {
            case 1:
                b.bottomTabBar.setVisibility(View.VISIBLE);
                b.fragmentContainer.setVisibility(View.GONE);
                mBar = b.bottomTabBar.init(getSupportFragmentManager());
                requestData(1);   //拿到该类型的目录
                break;
            case 2:   //展示类型的数据
                // The only place type is set; it is passed to HomeFirstFragment and returned by
                // getType.
                type = 2;
                b.bottomTabBar.setVisibility(View.GONE);
                b.fragmentContainer.setVisibility(View.VISIBLE);
                // A recreated screen keeps the fragment restored in the container.
                if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
                    dialog.dismiss();
                    break;
                }
                // Null checks run first so neither equals call can throw; dataType "dir" with
                // reserve1 "4" gets the vote list.
                if (mData != null && mData.dataType != null && mData.reserve1 != null
                        &&  mData.dataType.equals("dir") && mData.reserve1.equals("4") ) { //为投票
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment_container, VoteListFragment.newInstance(mData))
                            .commit();
                } else {
                    // Kept in a field because hideTopNav and showTopNav move its top view.
                    homeFirstFragment = HomeFirstFragment.newInstance(type);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment_container, homeFirstFragment)
                            .commit();
                }
                dialog.dismiss();
                break;
            default:
                b.bottomTabBar.setVisibility(View.GONE);
                b.fragmentContainer.setVisibility(View.VISIBLE);
                // A recreated screen keeps the fragment restored in the container.
                if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
                    dialog.dismiss();
                    break;
                }
                if (mData != null && mData.dataType != null && mData.reserve1 != null
                        &&  mData.dataType.equals("dir") && mData.reserve1.equals("4") ) { //为投票
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment_container, VoteListFragment.newInstance(mData))
                            .commit();
                } else {
                    // reserve1 must be numeric when non-empty, since it is parsed with
                    // Integer.valueOf; "3" passes 3, and an empty or null value passes 0.
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment_container, PicFragment.newInstance(mData, description_id, appID, mData != null && mData.reserve1 != null && !mData.reserve1.isEmpty() ? Integer.valueOf(mData.reserve1) : 0))
                            .commit();
                }
                dialog.dismiss();
                break;
        }

    }

    /**
     * Requests page 1 of up to 40 directory entries for the cached appID and description_id; each
     * entry becomes a HomeFirstFragment tab. This file calls it only with mTemplate 1.
     */
    private void requestData(int mTemplate) {
        ContentApiUtils.directory("" + SpUtlis.getAppListPojo().appID,1,40,description_id,"",new SimpleCallBack<List<TestPojo>>() {

            @Override
            public void onError(ApiException e) {
                // Dismissed on every error so the loading dialog never stays up; errors with code
                // 1 skip the toast.
                dialog.dismiss();
                if (e.getCode() != 1) {
                    ToastUtils.showShort(e.getMessage());
                }
            }

            @Override
            public void onSuccess(final List<TestPojo> mTestPojo) {
                // As in setData: a closed screen has no tabs left to fill.
                if (isDestroyed()) {
                    return;
                }
                try {
                    dialog.dismiss();

                    // Applied before any tab item is added.
                    mBar.setFontSize(11f);

                    if (mTemplate == 1) {
                        // reserve1 "2" uses a fixed selected color; otherwise the app's color
                        // string goes through Color.parseColor, which needs a valid color such as
                        // "#FF0000", and an empty color falls back to redba.
                        if (SpUtlis.getAppListPojo().reserve1.equals("2")) {
                            mBar.setChangeColor(getResources().getColor(R.color.tcard_blue), getResources().getColor(R.color.icon_home_bottom_color));
                        } else {
                            mBar.setChangeColor(SpUtlis.getAppListPojo() != null&& SpUtlis.getAppListPojo().color!= null && !SpUtlis.getAppListPojo().color.isEmpty() ? Color.parseColor(SpUtlis.getAppListPojo().color) : getResources().getColor(R.color.redba), getResources().getColor(R.color.icon_home_bottom_color));
                        }

                        // Icons depend on position: in reserve1 "2" mode tabs 0 to 2 get their own
                        // on/off pair and later tabs share one pair; otherwise tabs 0 to 3 get
                        // their own single icon and tab 4 onward reuse one.
                        for (int i = 0; i < mTestPojo.size(); i++) {
                            if (SpUtlis.getAppListPojo().reserve1.equals("2")) {
                                mBar.addTabItem(mTestPojo.get(i).title, i == 0 ? R.mipmap.shouye_on : i == 1?R.mipmap.address_sel_on : i == 2 ? R.mipmap.activity_on : R.mipmap.tab_living_on, i == 0 ? R.mipmap.shouye_off : i == 1?R.mipmap.address_sel_off : i == 2 ? R.mipmap.activity_off : R.mipmap.tab_living_off, HomeFirstFragment.class);
                            } else {
                                mBar.addTabItem(mTestPojo.get(i).title, i == 0 ? R.mipmap.shouye_off : i == 1?R.mipmap.address_sel_off : i == 2 ? R.mipmap.activity_off : i == 3 ? R.mipmap.tab_living_off: R.mipmap.shouye_on, HomeFirstFragment.class);
                            }
                        }
                        // Appended after the directory tabs, so its index equals mTestPojo.size();
                        // three entries give tabs 0, 1, 2 and "我的" at 3.
                        if (SpUtlis.getAppListPojo().reserve1.equals("2")) {
                            mBar.addTabItem("我的", R.mipmap.wode_on, R.mipmap.wode_off, MineFragment.class);
                        } else {
                            mBar.addTabItem("我的",R.mipmap.wode_off, MineFragment.class);
                        }
                        // On each change the index is stored, the search box and logo are hidden
                        // only on the final tab, and all videos are released so none keeps playing
                        // behind the new tab. In reserve1 "2" mode the top background becomes
                        // 195dp with the mine image on the final tab and 160dp with the top image
                        // elsewhere.
                        b.bottomTabBar.setOnTabChangeListener(new BottomTabBar.OnTabChangeListener() {
                            @Override
                            public void onTabChange(int curTab, String name, View view) {
                                index = curTab;
                                b.lySearch.setVisibility(curTab == mTestPojo.size()? View.GONE : View.VISIBLE);
                                b.ivLogo.setVisibility(curTab == mTestPojo.size()? View.GONE : View.VISIBLE);

                                GSYVideoManager.releaseAllVideos();

                                if(SpUtlis.getAppListPojo().reserve1.equals("2")) {
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.MATCH_PARENT,
                                            DisplayUtil.dip2px(curTab != mTestPojo.size() ? 160 : 195));

                                    b.topBg.setLayoutParams(params);
                                    b.topBg.setImageResource(curTab == mTestPojo.size() ? R.mipmap.bg_mine : R.mipmap.bg_top);
                                }

                            }
                        });
                        // Assigned only in this branch; the delayed task and setGuideView read its
                        // size.
                        mPojos = mTestPojo;

                    }

                    // Runs 100 ms later, after the tabs above were added. curTab must be a valid
                    // tab index from 0 to mPojos.size(), since it is clicked to select that tab;
                    // the guide is shown only when the start tab is not the final one.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            b.bottomTabBar.getTabHost().getTabWidget().getChildTabViewAt(curTab).findViewById(R.id.ll_tab_item).performClick();     //选中传入的Tab

                            if (curTab != mPojos.size()) setGuideView();

                        }
                    }, 100);
                } catch (Resources.NotFoundException e) {
                    // Only missing resources, such as an absent color, are caught here; other
                    // exceptions, such as an invalid color string, are not.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Targets the final "我的" tab and shows nothing unless the "isFirstIn" preference is true
     * (default true) and the view exists. It dims the screen with alpha 150 around a rounded
     * highlight, and dismissing the guide clicks that tab, so the user lands on it.
     */
    private void setGuideView() {
        final View myView = b.bottomTabBar.getTabHost().getTabWidget().getChildTabViewAt(mPojos.size()).findViewById(R.id.ll_tab_item);
        if (!SpUtlis.getBoolean("isFirstIn", true) || myView == null) return;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(myView)
                .setAlpha(150)
                .setHighTargetCorner(10)
                .setExitAnimationId(android.R.anim.fade_out);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                myView.performClick();
            }
        });
        builder.addComponent(new GuideOneComponent());
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(HomeActivity.this);
    }

    /**
     * Types 2 and 3 share the pay layout, set up by handlePayPsw; type 1 and the default share the
     * share layout. Type 1 is wrap-height at the bottom and closes on an outside touch, while the
     * others fill the screen and ignore outside touches. Every dismissal reaches onDismiss because
     * this activity is the listener.
     */
    private void showPopMenu(int type) {
        View contentView;
        switch (type) {
            case 1:     //分享
                contentView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
                break;
            case 2:     //使用金额支付
                contentView = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
                handlePayPsw(contentView,type);
                break;
            case 3:     //输入密码支付
                contentView = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
                handlePayPsw(contentView, type);
                break;
            default:
                contentView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
                break;
        }
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, type == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.6f)
                .setOutsideTouchable(type == 1)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .setOnDissmissListener(this)
                .create()
                .showAtLocation(b.llContent, type == 1 ?  Gravity.BOTTOM: Gravity.CENTER, 0, 0);
    }
    /**
     * Password box of the latest pay popup, read by the click and key listeners.
     */
    EditText et_psd;
    /**
     * Time of the last handled dismissal; onDismiss ignores calls within 500 ms of it.
     */
    private long firstTime = 0;
    /**
     * pay_psw 2 sets up the fee form and 3 the password form; in both, the close button finishes
     * the screen.
     */
    private void handlePayPsw(View contentView, final int pay_psw) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.pay:
                        // Paying needs a login; the fee sent is mData.fee as a string.
                        if (pay_psw == 2) {
                            if (SpUtlis.isLogin(HomeActivity.this)) {
                                payCoin(mData, mData.fee);
                            } else {
                                ToastUtils.showShort("您还未登录哦!请先登录再支付~");
                            }
                        } else if (pay_psw == 3){
                            // Must match mData.password exactly; isPass is set before dismissing
                            // so the resulting onDismiss keeps the screen open.
                            if (et_psd.getText().toString().equals(mData.password)) {
                                isPass = true;
                                mCustomPopWindow.dissmiss();
                            } else {
                                ToastUtils.showLong("密码错误");
                            }
                        }
                        break;
                    case R.id.iv_close:
                        finish();
                        break;
                }
            }
        };

        final LinearLayout ly_money = contentView.findViewById(R.id.ly_money);
        TextView name = contentView.findViewById(R.id.name);
        TextView intro = contentView.findViewById(R.id.intro);
        TextView pay = contentView.findViewById(R.id.pay);
        TextView money_tx = contentView.findViewById(R.id.money_tx);          //金额
        TextView people_num = contentView.findViewById(R.id.people_num);      //已购人数
        TextView tx_zhu = contentView.findViewById(R.id.tx_zhu);     //注释
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        et_psd = contentView.findViewById(R.id.et_psd);
        View et_line = contentView.findViewById(R.id.et_line);

        if (pay_psw == 2) {
            name.setText("付费内容");
            intro.setText("该内容需支付相应费用后才可进行浏览");
            ly_money.setVisibility(View.VISIBLE);
            money_tx.setText(mData.fee);
            et_psd.setVisibility(View.INVISIBLE);
            et_line.setVisibility(View.INVISIBLE);
            pay.setText("支付");
            people_num.setVisibility(View.VISIBLE);
            // Buyer count comes from reserve3, "0" when empty; reserve3 "12" shows "已购12人".
            people_num.setText("已购"+(mData.reserve3 != null && !mData.reserve3.isEmpty() ? mData.reserve3 : "0")+"人");     //已购多少人
        } else if (pay_psw == 3) {
            name.setText("加密内容");
            intro.setText("该内容需输入正确密码后才可进行浏览");
            ly_money.setVisibility(View.INVISIBLE);
            et_psd.setVisibility(View.VISIBLE);
            et_line.setVisibility(View.VISIBLE);
            pay.setText("确认");
            people_num.setVisibility(View.INVISIBLE);
        }
        // An empty reserve5 hides the note with INVISIBLE, so it still takes space.
        if (mData.reserve5 != null && !mData.reserve5.isEmpty() ) {
            tx_zhu.setText("注:" + mData.reserve5);
        } else tx_zhu.setVisibility(View.INVISIBLE);



        pay.setOnClickListener(onClickListener);
        iv_close.setOnClickListener(onClickListener);
        // Lets Enter in the password box run the same check as the button.
        et_psd.setOnKeyListener(onKeyListener);
    }

    /**
     * 付费内容
     *
     * @param testPojo
     * @param fee
     */
    private void payCoin(TestPojo testPojo, String fee) {
        // Success needs JSON code 1: isPass is set before dismissing so onDismiss keeps the
        // screen, and a local record is stored for the next lookup. Code 402 shows a toast, other
        // codes do nothing, and code 100 on error sends the user to log in.
        ContentApiUtils.subCoin(fee, "" + testPojo.id, testPojo.dataType, "" + testPojo.resourceID, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 100){  //重新登录
                    GotoNext.gotoLogin(HomeActivity.this);
                }
                L.e(e.toString());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // A response that fails to parse is printed and leaves isPass unchanged.
                    int code = JsonUtils.getIntValue(response, "code");
                    if (code == 1) {    //成功
                        isPass = true;
                        mCustomPopWindow.dissmiss();
                        UserPay userPay = new UserPay();
                        userPay.setUserId(SpUtlis.getTokenOrUid());
                        userPay.setAppID("" + SpUtlis.getAppListPojo().appID);
                        userPay.setDataType(mData.dataType);
                        userPay.setResourceID("" + mData.resourceID);
                        userPay.setDescription_id("" + mData.id);
                        App.getInstance().getDaoSession().getUserPayDao().insertOrReplace(userPay);
                    } else if (code == 402) {   //余额不足
                        ToastUtils.showShort("金币不足");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Last tab index reported by the tab listener.
     */
    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    /**
     * Directory list behind the tabs; null until template-1 tabs are built.
     */
    public List<TestPojo> getnTemplate() {
        return mPojos;
    }

    public int getAppID() {
        return appID;
    }

    /**
     * Handles a dismissal only if over 500 ms passed since the last handled one: with firstTime 0,
     * a dismissal at 1000 is handled and one at 1300 is ignored (300 < 500). A handled dismissal
     * finishes the screen unless the content was paid, unlocked or shared, and always resets
     * isShare.
     */
    @Override
    public void onDismiss() {
        if (System.currentTimeMillis() - firstTime > 500) {
            if (!isPass && !isShare) {  //未付费返回上一页
                if (mCustomPopWindow != null) {
                    mCustomPopWindow = null;
                }
                finish();
            }
            isShare = false;
            firstTime = System.currentTimeMillis();
        }
    }

    /**
     * On Enter key-down, hides the soft keyboard if active, then checks the password like the pay
     * button; returns true to consume that event and false for other keys so typing works.
     */
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 得到InputMethodManager的实例
                if (inputManager.isActive()) {
                    // 如果开启
                    inputManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    // 关闭软键盘
                }
                if (et_psd.getText().toString().equals(mData.password)) {
                    isPass = true;
                    mCustomPopWindow.dissmiss();
                } else {
                    ToastUtils.showLong("密码错误");
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Drops only the pending prompt; the 100 ms tab task stays queued until onDestroy.
     */
    @Override
    protected void onPause() {
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    /**
     * Animates the target's Y over 200 ms from where it is to the status bar height, moving
     * homeFirstFragment's top view in step; homeFirstFragment must be set, which only template 2
     * does.
     */
    private void hideTopNav(final View mTarget) {
        ValueAnimator positionAnimator = ValueAnimator.ofFloat(mTarget.getY(),
                DisplayUtil.getStatusBarHeight(this));

        positionAnimator.setDuration(200);
        positionAnimator
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(
                            ValueAnimator animation) {
                        if (homeFirstFragment.getTopView() != null){
                            homeFirstFragment.getTopView().setY((float) animation
                                    .getAnimatedValue());
                        }
                        if (mBar != null && mBar.getTabHost() != null && mBar.getTabHost().getmFragmentManager() != null
                                && mBar.getTabHost().getmFragmentManager().getFragments() != null){
                            mBar.getTabHost().getmFragmentManager().getFragments().get(index);
                        }
                        mTarget.setY((float) animation
                                .getAnimatedValue());
                    }
                });
        positionAnimator.start();
    }

    /**
     * Animates over 200 ms to minus the target's height minus the status bar height, above the
     * screen top; a 150px view with a 60px status bar ends at -210. homeFirstFragment must be set
     * here too.
     */
    private void showTopNav(final View mTarget) {
        ValueAnimator positionAnimator = ValueAnimator.ofFloat(mTarget.getY(),
                0 - mTarget.getHeight() - DisplayUtil.getStatusBarHeight(this));

        positionAnimator.setDuration(200);

        positionAnimator
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(
                            ValueAnimator animation) {

                        if (homeFirstFragment.getTopView() != null){
                            homeFirstFragment.getTopView().setY((float) animation
                                    .getAnimatedValue());
                        }
                        mTarget.setY((float) animation
                                .getAnimatedValue());
                    }
                });
        positionAnimator.start();
    }

    /**
     * Clears every pending handler task, the prompt and tab selection, so none runs against
     * destroyed views, and dismisses a showing popup so its window is not left attached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (mCustomPopWindow != null && mCustomPopWindow.getPopupWindow().isShowing()) {
            mCustomPopWindow.dissmiss();
        }
    }
}
