/*
 * Builds the signed-in user's own account screen. It colours the header from stored config and
 * shows either a login prompt or the user's avatar, name, area and recommender-auth status. Menu
 * rows are shown or hidden from flags in the AppListPojo read at attach time. User data arrives
 * from SpUtlis in initView and later from UserInfoPojo events on EventBus, and both paths go
 * through setUserData. setUserData also starts the auth request whose result is kept in
 * sxAuthState for onClick. A one-time guide overlay is queued after initView, and the EventBus
 * registration made there is released in onDestroy.
 */
package com.obrirex.sjtj.modle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.SxAuthBean;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.databinding.MineFragmentBinding;
import com.obrirex.sjtj.modle.activity.HomeShiXunActivity;
import com.obrirex.sjtj.modle.activity.LivePushActivity;
import com.obrirex.sjtj.modle.activity.MyActivity;
import com.obrirex.sjtj.modle.activity.WebViewActivity;
import com.obrirex.sjtj.modle.modelview.MineModelView;
import com.obrirex.sjtj.utils.AppUtils;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.GuideTwoComponent;
import com.obrirex.sjtj.widget.MyItemLinearLayoutT;
import com.blog.www.guideview.Guide;
import com.blog.www.guideview.GuideBuilder;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFrag<MineFragmentBinding, MineModelView> implements View.OnClickListener {
    /**
     * Menu configuration loaded in onAttach. While it is null, showHideMenu only sets the version
     * text, and onClick reads its help and about fields.
     */
    private AppListPojo mPojo;
    /**
     * Last known recommender-auth state. The values 0, 1 and 2 come from the server response, and
     * 100 means not fetched or failed. onClick treats only 1 as authorised and only 2 as a
     * failure, so 100 behaves like 0.
     */
    private int sxAuthState = 100;

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy so that Event receives UserInfoPojo posts for as
        // long as the fragment exists.
        EventBus.getDefault().register(this);
        // When reserve1 is "2", the logout button gets a fixed blue and rlMsg keeps its colour.
        // Any other value paints both with the main theme colour.
        if (SpUtlis.getAppListPojo().reserve1.equals("2")) {
            b.tvClear.setBackgroundColor(DisplayUtil.MainColor(getActivity(), R.color.tcard_blue));
        } else {
            b.rlMsg.setBackgroundColor(DisplayUtil.MainColor(getActivity()));
            b.tvClear.setBackgroundColor(DisplayUtil.MainColor(getActivity()));
        }


        // Logout clears the stored login flag and user, then finishes the host activity instead of
        // redrawing this screen.
        b.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtlis.putBoolean("login", false);
                SpUtlis.setUserMsgPojo(null);
                getActivity().finish();
            }
        });
        // First fill comes from the stored user; a null user or one with id 0 shows the login
        // prompt.
        setUserData(SpUtlis.getUserMsgPojo());


        //设置新手引导数据
        Handler handler = new Handler();
        // Posted rather than called directly so it runs after initView returns, on a later pass of
        // this thread's looper, when the anchor view is more likely to be attached and measured.
        handler.post(new Runnable() {
            @Override
            public void run() {
                setGuideView();
            }
        });

    }

    /**
     * 新手引导
     */
    private void setGuideView() {
        MyItemLinearLayoutT guideAnchor = b.rlAd;
        Boolean isFirst;
        isFirst = SpUtlis.getBoolean("isFirstIn", true);

        // The overlay appears only while "isFirstIn" is absent or true. The flag is written false
        // right after show, so it appears once until preferences are cleared.
        if (isFirst && guideAnchor != null) {
            GuideBuilder builder = new GuideBuilder();
            // Alpha 150 of 255 dims everything except rlAd, which is highlighted with rounded
            // corners and padding of 10.
            builder.setTargetView(guideAnchor)
                    .setAlpha(150)
                    .setHighTargetCorner(10)
                    .setHighTargetPadding(10)
                    .setExitAnimationId(android.R.anim.fade_out);

            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {

                }

                @Override
                public void onDismiss() {
                }
            });
            builder.addComponent(new GuideTwoComponent());
            Guide guide = builder.createGuide();
            guide.setShouldCheckLocInWindow(true);//do the 'checkLocInWindow' work
            guide.show(getActivity());
            SpUtlis.putBoolean("isFirstIn", false);
        }
    }

    private void setUserData(UserInfoPojo pojo) {
        // Hidden first because only a state-1 auth response shows it again, so an earlier user's
        // badge cannot remain.
        b.sxVip.setVisibility(View.GONE);
        // A null user or id 0 counts as logged out. The stored login state is cleared too, so
        // preferences and screen agree.
        if (pojo == null || pojo.id == 0) {
            SpUtlis.putBoolean("login", false);
            SpUtlis.setUserMsgPojo(null);
            b.lyInfo.setVisibility(View.GONE);
            b.lySx.setVisibility(View.GONE);
            b.fastLogin.setVisibility(View.VISIBLE);
            b.cardLogin.setVisibility(View.GONE);
            b.fastLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GotoNext.gotoLogin(getActivity());
                }
            });

        } else {
            b.fastLogin.setVisibility(View.GONE);
            b.cardLogin.setVisibility(View.VISIBLE);
            b.lyInfo.setVisibility(View.VISIBLE);

            // The avatar URL is read from the user stored in SpUtlis, while name and area come
            // from pojo.
            if (!TextUtils.isEmpty(SpUtlis.getUserMsgPojo().headImgURL)) {
                GlideImageLoader.displayRound(getActivity(), b.avatar, SpUtlis.getUserMsgPojo().headImgURL);
            }
            // An empty name or incomplete area leaves whatever text the view already shows.
            if (!TextUtils.isEmpty(pojo.nickname)) {
                b.tvName.setText(pojo.nickname);
            }
            //地区
            if (!TextUtils.isEmpty(pojo.country) && !TextUtils.isEmpty(pojo.province) && !TextUtils.isEmpty(pojo.city)){
                // All three parts are required; country "A", province "B" and city "C" give "A  B
                // C" with two spaces between parts.
                b.tvArea.setText(pojo.country + "  " + pojo.province + "  " + pojo.city);
            }

            // The auth row and its request exist only for signed-in users.
            sxAuthInfo();
        }

        // Called in both branches, so menu rows and the version label are set whatever the login
        // state.
        showHideMenu();

    }

    /**
     * Shows the auth row, then fetches the auth state asynchronously; the callback sets the row
     * label and sxAuthState.
     */
    private void sxAuthInfo() {
        b.lySx.setVisibility(View.VISIBLE);
        b.lySx.setOnClickListener(this);
        ContentApiUtils.sxAuthInfo(new SimpleCallBack<SxAuthBean>() {
            @Override
            public void onError(ApiException e) {
                b.txSx.setText("申请认证");
                // A failed request falls back to 100, so a later click opens the auth-process
                // page.
                sxAuthState = 100;
            }

            @Override
            public void onSuccess(SxAuthBean response) {
                L.d(response);
                // Stored so that onClick can read user_id for the HomeShiXunActivity extra and the
                // web page token.
                SpUtlis.setSxInfo(response);
                    /*
                    0	未认证
                    1	已认证并通过审核
                    2	未通过审核
                     */
                switch (response.getState()) {
                    case 0:
                        b.txSx.setText("申请认证");
                        sxAuthState = 0;
                        break;
                    case 1:
                        b.txSx.setText("推介号");
                        b.sxVip.setVisibility(View.VISIBLE);
                        sxAuthState = 1;
                        break;
                    case 2:
                        b.txSx.setText("认证失败");
                        sxAuthState = 2;
                        break;
                    // Any state other than 0, 1 or 2 is treated like a failed request.
                    default:
                        b.txSx.setText("申请认证");
                        sxAuthState = 100;
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.mine_fragment;
    }

    private void showHideMenu() {
        if (mPojo != null) {
            // A row is visible only when its flag is exactly 1; 0 or any other value hides it.
            b.rlGuanzhu.setVisibility(mPojo.mineFocus == 1 ? View.VISIBLE:View.GONE);//1显示 其他隐藏
            b.rlShoucang.setVisibility(mPojo.mineCollect == 1 ? View.VISIBLE:View.GONE);
            b.rlPinglun.setVisibility(mPojo.mineComment == 1 ? View.VISIBLE:View.GONE);
            b.rlZhanghu.setVisibility(mPojo.mineAccount == 1 ? View.VISIBLE:View.GONE);
            b.rlXiaofei.setVisibility(mPojo.mineConsume == 1 ? View.VISIBLE:View.GONE);
            b.rlBangzhu.setVisibility(mPojo.help == 1 ? View.VISIBLE:View.GONE);
            b.rlGuanyu.setVisibility(mPojo.about == 1 ? View.VISIBLE:View.GONE);
            // The About label uses the config name when it is non-empty and falls back to the app
            // name from AppUtils.
            b.rlGuanyu.setText("关于"+ (mPojo.name != null && !mPojo.name.isEmpty() ? mPojo.name:AppUtils.getAppInfo().getName()));

            // Listeners are attached only when mPojo is non-null. rlMingpian, rlAd, rlMyAd,
            // rlLive, agreement and policy have no visibility flag here.
            b.rlGuanzhu.setOnClickListener(this);
            b.rlShoucang.setOnClickListener(this);
            b.rlPinglun.setOnClickListener(this);
            b.rlZhanghu.setOnClickListener(this);
            b.rlMingpian.setOnClickListener(this);
            b.rlXiaofei.setOnClickListener(this);
            b.rlBangzhu.setOnClickListener(this);
            b.rlGuanyu.setOnClickListener(this);
            b.rlAd.setOnClickListener(this);
            b.rlMyAd.setOnClickListener(this);
            b.rlLive.setOnClickListener(this);
            b.agreement.setOnClickListener(this);
            b.policy.setOnClickListener(this);
        }

        // Set even when mPojo is null.
        b.version.setText("version：" + AppUtils.getAppInfo().getVersionName());
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Loaded on attach, which the fragment lifecycle runs before the view is created.
        mPojo = SpUtlis.getAppListPojo();
    }

    @Override
    public String getFragmentTitle() {
        return null;
    }

    /**
     * MAIN thread mode lets setUserData touch views on the UI thread whichever thread posted the
     * UserInfoPojo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(UserInfoPojo pojo) {
        setUserData(pojo);
    }

    @Override
    public void onClick(View view) {
        // One Intent is shared by the cases; only the branches that start an activity fill it.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Rows routed through the one-argument gotoMy require login. Help and About use the
            // three-argument form, which does not.
            case R.id.rl_guanzhu:
                //我的关注
                gotoMy("我的关注");
                break;
            case R.id.rl_shoucang:
                //我的收藏
                gotoMy("我的收藏");
                break;
            case R.id.rl_pinglun:
                //我的评论
                gotoMy("我的评论");
                break;
            case R.id.rl_zhanghu:
                //我的账户
                gotoMy("我的账户");
                break;
            case R.id.rl_my_ad:
                gotoMy("我的广告");
                break;
            case R.id.rl_mingpian:
                //我的名片
                gotoMy("我的名片");
                break;
            case R.id.rl_xiaofei:
                //我的消费
                gotoMy("我的消费");
                break;
            case R.id.rl_bangzhu:
                //帮助与反馈
                gotoMy("帮助与反馈",mPojo.helpURL,mPojo.helpContent);
                break;
            case R.id.rl_guanyu:
                //关于我们
                gotoMy("关于我们",mPojo.aboutURL,mPojo.aboutContent);
                break;
            case R.id.rl_ad:
                //推介认证
                if (ClickUtil.canClick()) {
                    if (SpUtlis.isLogin(getActivity())) {
                        //进入推介二级页面 (状态 0未认证 1已认证并通过审核 2未通过审核)
                        if (sxAuthState == 1) {
                            intent.setClass(getActivity(), HomeShiXunActivity.class);
                            intent.putExtra("sxUserId", SpUtlis.getSxInfo().getUser_id());
                            startActivity(intent);
                        } else {
                            //进入authInfo接口返回的auth_info参数拼接
                            WebViewActivity.startActivity(getActivity(), sxAuthState == 2 ? "认证失败" : "认证流程",
                                    SpUtlis.getConfig().getH5_url().getAuth_info().getUrl() + "&token=" + SpUtlis.getSxInfo().getUser_id());
                        }
                    } else {
                        GotoNext.gotoLogin(getActivity());
                    }
                }
                break;
            case R.id.rl_live:
                //个人中心-我播
                if (ClickUtil.canClick()) {
                    if (SpUtlis.isLogin(getActivity())) {
                        // Live pushing is offered only to logged-in users; others are sent to
                        // login.
                        intent.setClass(getContext(), LivePushActivity.class);
                        startActivity(intent);
                    } else {
                        GotoNext.gotoLogin(getActivity());
                    }
                }
                break;
            case R.id.ly_sx:
                if (ClickUtil.canClick()) {
                    if (SpUtlis.isLogin(getActivity())) {
                        //进入推介二级页面 (状态 0未认证 1已认证并通过审核 2未通过审核)
                        if (sxAuthState == 1) {
                            intent.setClass(getActivity(), HomeShiXunActivity.class);
                            intent.putExtra("sxUserId", SpUtlis.getSxInfo().getUser_id());
                            startActivity(intent);
                        } else {
                            //进入authInfo接口返回的auth_info参数拼接
                            WebViewActivity.startActivity(getActivity(), sxAuthState == 2 ? "认证失败" : "认证流程",
                                    SpUtlis.getConfig().getH5_url().getAuth_info().getUrl() + "&token=" + SpUtlis.getSxInfo().getUser_id());
                        }
                    } else {
                        GotoNext.gotoLogin(getActivity());
                    }
                }
                break;
            case R.id.agreement:
                //用户协议
                if (ClickUtil.canClick()) {
                    // Agreement and policy open MyActivity with the title and URL from the stored
                    // config, without a login check.
                    intent.setClass(getActivity(), MyActivity.class);
                    intent.putExtra("name", SpUtlis.getConfig().getH5_url().getUser().getTitle());
                    intent.putExtra("url", SpUtlis.getConfig().getH5_url().getUser().getUrl());
                    startActivity(intent);

                }
                break;
            case R.id.policy:
                //隐私政策
                if (ClickUtil.canClick()) {
                    intent.setClass(getActivity(), MyActivity.class);
                    intent.putExtra("name", SpUtlis.getConfig().getH5_url().getPolicy().getTitle());
                    intent.putExtra("url", SpUtlis.getConfig().getH5_url().getPolicy().getUrl());
                    startActivity(intent);

                }
                break;
            default:
                break;
        }
    }






    /**
     * 进去相对应的我的界面
     *
     * @param titleName
     * @param url
     * @param content
     */
    private void gotoMy(String titleName,String url,String content) {
        if (ClickUtil.canClick()) {
            Intent intent = new Intent();
            intent.setClass(getContext(), MyActivity.class);
            intent.putExtra("name", titleName);
            intent.putExtra("url", url);
            intent.putExtra("content", content);
            startActivity(intent);
        }

    }

    /**
     * Login-gated variant that passes only the title; logged-out users go to the login screen
     * instead.
     */
    private void gotoMy(String titleName) {
        if (ClickUtil.canClick()) {
            if (SpUtlis.isLogin(getActivity())) {
                Intent intent = new Intent();
                intent.setClass(getContext(), MyActivity.class);
                intent.putExtra("name", titleName);
                startActivity(intent);
            } else {
                GotoNext.gotoLogin(getActivity());
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard unregisters only a subscriber that was registered, e.g. if initView never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
