/*
 * Shows a promoter account page for the "sxUserId" extra. onCreate sets isMine by comparing that
 * id with the stored sx info. isMine shows the edit, publish and search buttons, or the follow
 * button instead. onCreate then registers with EventBus and requests the account info. The tabs
 * are built only in the success callback, because each SxContentListFragment receives markInfo.
 * markInfo is the shared state: it stays null until loaded, so edit and follow check it first. A
 * follow toggle posts the updated markInfo. An incoming SxIntroEvent replaces the intro text. The
 * EventBus registration is released in onDestroy.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.bean.SxIntroEvent;
import com.obrirex.sjtj.bean.SxMarkInfo;
import com.obrirex.sjtj.modle.adapter.FragmentAdapter;
import com.obrirex.sjtj.modle.fragment.SxContentListFragment;
import com.obrirex.sjtj.modle.fragment.SxEditIntroFragment;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A promoter's home, for the "sxUserId" extra: the account's card, follow, its follows and fans,
 * and its content in three tabs. The owner also edits the intro, publishes and searches here.
 */
public class HomeShiXunActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Content types as SxContentListFragment reads them: 2 image-text, 3 video, other all.
     */
    private static final int[] TYPES = {1, 2, 3};
    /**
     * Tab titles pair with TYPES by index: 全部 goes with 1, 图文 with 2, 视频 with 3.
     */
    private List<String> titles = Arrays.asList("全部", "图文", "视频");
    /**
     * Stays 0 when the extra is absent.
     */
    private int sxUserId;
    /**
     * Null until the sxMarkInfo request succeeds. It is updated in place by follow toggles and
     * intro events.
     */
    private SxMarkInfo.MarkInfoBean markInfo;
    private ImageView ivLogo;
    private TextView tvName, tvIntro, btnFocus;
    private boolean isMine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_shixun);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        sxUserId = getIntent().getIntExtra("sxUserId", 0);
        // Without stored sx info the page is treated as someone else's, so only the follow button
        // shows.
        isMine = SpUtlis.getSxInfo() != null && SpUtlis.getSxInfo().getUser_id() == sxUserId;
        ivLogo = findViewById(R.id.iv_logo);
        tvName = findViewById(R.id.tv_name);
        tvIntro = findViewById(R.id.tv_intro);
        btnFocus = findViewById(R.id.btn_focus);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_follow).setOnClickListener(this);
        findViewById(R.id.tv_fans).setOnClickListener(this);
        btnFocus.setOnClickListener(this);
        // All three owner buttons share this activity's click handler. They are visible only when
        // isMine, and the follow button below takes the opposite visibility.
        for (int id : new int[]{R.id.btn_edit, R.id.btn_publish, R.id.btn_search}) {
            findViewById(id).setOnClickListener(this);
            findViewById(id).setVisibility(isMine ? View.VISIBLE : View.GONE);
        }
        btnFocus.setVisibility(isMine ? View.GONE : View.VISIBLE);
        EventBus.getDefault().register(this);
        getSxInfo();
    }

    private void getSxInfo() {
        // The API takes the user id as text, e.g. 42 becomes "42".
        ContentApiUtils.sxMarkInfo(sxUserId + "", new SimpleCallBack<SxMarkInfo>() {
            @Override
            public void onError(ApiException e) {
                // Code 100 sends the user to login. Any other error leaves the header empty and
                // sets up no tabs.
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(HomeShiXunActivity.this);
                }
            }

            @Override
            public void onSuccess(SxMarkInfo info) {
                // markInfo must be set before setPages, since every fragment is created with it.
                markInfo = info.getMark_info();
                tvName.setText(markInfo.getUser_name());
                tvIntro.setText(markInfo.getIntroduce());
                GlideImageLoader.onDisplayImage(HomeShiXunActivity.this, ivLogo, markInfo.getLogo());
                // is_follow 1 means already followed.
                btnFocus.setText(markInfo.getIs_follow() == 1 ? "已关注" : "+ 关注");
                setPages();
            }
        });
    }

    /**
     * Creates one fragment per TYPES entry, giving the adapter three pages that line up with
     * titles by index. The indicator and pager are then bound so taps and swipes stay in step.
     */
    private void setPages() {
        List<Fragment> fragments = new ArrayList<>();
        for (int type : TYPES) {
            fragments.add(SxContentListFragment.newInstance(type, markInfo));
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), this, fragments, titles));
        MagicIndicator indicator = findViewById(R.id.magic_indicator);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles over the full indicator width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(getResources().getColor(R.color.gray_999));
                titleView.setSelectedColor(getResources().getColor(R.color.black));
                // Tapping a title moves the pager. The bind at the end of the method moves the
                // indicator when the pager is swiped.
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                lineIndicator.setColors(getResources().getColor(R.color.black));
                return lineIndicator;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void onClick(View v) {
        // Every click first asks ClickUtil.canClick. When it returns false the click is dropped.
        if (!ClickUtil.canClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.tv_follow:
            case R.id.tv_fans:
                Intent intent = new Intent(this, SxListActivity.class);
                // SxListActivity gets type 1 for the follow list or 2 for the fan list, plus the
                // viewed account's id.
                intent.putExtra("type", v.getId() == R.id.tv_follow ? 1 : 2);
                intent.putExtra("userId", sxUserId);
                startActivity(intent);
                break;
            case R.id.btn_focus:
                setFocus();
                break;
            case R.id.btn_edit:
                // Editing opens only after markInfo has loaded. The dialog receives the current
                // intro and logo as arguments.
                if (markInfo != null) {
                    SxEditIntroFragment editIntro = new SxEditIntroFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("intro", markInfo.getIntroduce());
                    bundle.putString("logo", markInfo.getLogo());
                    editIntro.setArguments(bundle);
                    editIntro.show(getSupportFragmentManager(), "SxEditIntroFragment");
                }
                break;
            case R.id.btn_publish:
                startActivity(new Intent(this, AddZxActivity.class));
                break;
            case R.id.btn_search:
                // Passes markInfo, which is still null if the info request has not succeeded.
                startActivity(new Intent(this, SxSearchActivity.class).putExtra("sxMarkInfoBean", markInfo));
                break;
        }
    }

    private void setFocus() {
        // The follow state is unknown until markInfo loads, so the click does nothing before that.
        if (markInfo == null) {
            return;
        }
        // The action follows the current state: is_follow 1 sends "off" and anything else sends
        // "on". The target is markInfo's user id.
        ContentApiUtils.onFollow(this, markInfo.getIs_follow() == 1 ? "off" : "on", markInfo.getUser_id(), new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(HomeShiXunActivity.this);
                }
            }

            @Override
            public void onSuccess(String s) {
                // Local state flips only after the server accepts, e.g. 1 becomes 0 after an
                // unfollow. This keeps the button text, toast and posted markInfo consistent.
                markInfo.setIs_follow(markInfo.getIs_follow() == 1 ? 0 : 1);
                ToastUtils.showDefine(HomeShiXunActivity.this, markInfo.getIs_follow() == 1 ? "关注成功" : "取消关注成功");
                btnFocus.setText(markInfo.getIs_follow() == 1 ? "已关注" : "+ 关注");
                // Posts the updated markInfo so other EventBus subscribers can refresh their
                // follow state.
                EventBus.getDefault().post(markInfo);
            }
        });
    }

    /**
     * Delivered on the main thread because the handler writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SxIntroEvent event) {
        tvIntro.setText(event.getSx_intro());
        // An event can arrive before markInfo loads. When markInfo exists, the new intro is kept
        // so the next edit dialog opens with it.
        if (markInfo != null) {
            markInfo.setIntroduce(event.getSx_intro());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
