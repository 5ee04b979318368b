/*
 * Hosts several profile screens in one activity, choosing what to show from the "name" intent
 * extra, which is also used as the header title. Most titles put a fragment, built with the stored
 * app ID, into fragment_container. Two fixed titles and any unmatched title load HTML or a URL
 * from the "content" and "url" extras into the web view instead. One title forwards to
 * MyAdActivity and finishes. The without_data layout appears only when the web path has neither
 * HTML nor a URL.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.databinding.ActivityMyBinding;
import com.obrirex.sjtj.modle.fragment.MingPianFragment;
import com.obrirex.sjtj.modle.fragment.MyFragment;
import com.obrirex.sjtj.modle.fragment.MyWalletFragment;
import com.obrirex.sjtj.modle.modelview.MyViewMoudle;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.util.ArrayList;

public class MyActivity extends BaseAct<ActivityMyBinding, MyViewMoudle> implements View.OnClickListener {


    /**
     * Value of the "name" extra; it drives the switch in onCreate and is shown in the header.
     */
    private String title;
    /**
     * Placeholder layout shown when the web path has nothing to load; setFragment always hides it.
     */
    private RelativeLayout without_data;
    /**
     * Raw "url" and "content" extras, read by setWeb and passed on to setWebData.
     */
    String _url;
    String _html;
    /**
     * Read from SpUtlis in onCreate; its appID is passed to every fragment this screen creates.
     */
    private AppListPojo mPojo;
    private RelativeLayout ll_head;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**沉浸式状态栏*/
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // The fragment branches dereference mPojo.appID, so those cases depend on this lookup
        // returning an object.
        mPojo = SpUtlis.getAppListPojo();
        title = getIntent().getStringExtra("name");
        without_data = (RelativeLayout) findViewById(R.id.without_data);
        b.back.setOnClickListener(this);
        b.myTopBottom.setActivity(this);
        b.title.setText(title);
        // A missing "name" extra leaves title null, and a switch on a null String throws
        // NullPointerException, so callers must always pass it.
        switch (title) {
            case "我的收藏":
                b.myTopBottom.setVisibility(View.GONE);
                b.line.setVisibility(View.VISIBLE);
                setFragment(MyFragment.newInstance(mPojo.appID,"我的收藏"));
                break;
            case "帮助与反馈":
                b.myTopBottom.setVisibility(View.GONE);
                b.line.setVisibility(View.VISIBLE);
                setWeb();
                break;
            case "我的账户":
                b.myTopBottom.setVisibility(View.GONE);
                b.myTopBottom.setVisibility(View.GONE);
                b.title.setText("我的账户");
                setFragment(MyWalletFragment.newInstance(mPojo.appID,"我的账户"));
                break;
            case "我的广告":
                // Finishing right after starting MyAdActivity keeps this empty host off the back
                // stack beneath it.
                startActivity(new Intent(this, MyAdActivity.class));
                finish();
                break;
            case "我的名片":
                b.myTopBottom.setVisibility(View.GONE);
                b.line.setVisibility(View.VISIBLE);
                setFragment(MingPianFragment.newInstance(mPojo.appID,"我的名片"));


                break;
            case "我的消费":
                b.myTopBottom.setVisibility(View.GONE);
                b.line.setVisibility(View.VISIBLE);
                setFragment(MyFragment.newInstance(mPojo.appID,"我的消费"));
                break;
            case "我的关注":
                b.myTopBottom.setVisibility(View.GONE);
                b.line.setVisibility(View.VISIBLE);
                setFragment(MyFragment.newInstance(mPojo.appID,"我的关注"));
                break;
            case "我的评论":
                b.myTopBottom.setVisibility(View.GONE);
                b.line.setVisibility(View.VISIBLE);
                setFragment(MyFragment.newInstance(mPojo.appID,"我的评论"));
                break;
            case "关于我们":
                b.myTopBottom.setVisibility(View.GONE);
                b.line.setVisibility(View.VISIBLE);
                setWeb();
                break;
            // Any title not matched above falls back to the web content path.
            default:
                b.myTopBottom.setVisibility(View.GONE);
                b.line.setVisibility(View.VISIBLE);
                setWeb();
                break;
        }
    }

    /**
     * Shows without_data only when both extras are null or empty; otherwise both go to setWebData,
     * which prefers HTML. For example, empty content with a set url loads the url.
     */
    private void setWeb() {
        _html = getIntent().getStringExtra("content");
        _url = getIntent().getStringExtra("url");
        if ((_html == null || _html.isEmpty()) &&
                ((_url == null || _url.isEmpty()))) {
            without_data.setVisibility(View.VISIBLE);
        }else {
            without_data.setVisibility(View.GONE);
            setWebData(_html,_url);
        }
    }

    /**
     * Adds the fragment only if the container is empty. If one is already there, for example one
     * restored by the FragmentManager after recreation, it returns early and the new fragment is
     * dropped, so no second copy is stacked.
     */
    private void setFragment(Fragment fragment) {
        without_data.setVisibility(View.GONE);
        b.fragmentContainer.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,fragment).commit();
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; it closes the screen.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * //如果html不为空，则加载html
     */
    private void setWebData(String html,String url) {
        b.webview.setVisibility(View.VISIBLE);
        // Non-empty HTML is loaded with a null base URL as UTF-8 text/html; otherwise the URL is
        // loaded, so a URL given together with HTML is ignored.
        if (!TextUtils.isEmpty(html)) {
            b.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            b.webview.loadUrl(url);
        }
        // 创建CookieSyncManager对象是，系统会创建一个CookieManager对象来管理Cookie的存储和更新。而且WebView使用同样的Cookie管理机制
        CookieSyncManager.createInstance(this);
        // 在自己app中使用CookieManager时，你需要手动的为CookieManager同步Cookie数据，管理好其中过期的Cookie或者是一些会话。
        // 当使用CookieSyncManager这个Cookie管理类的时候,可以不需要对Cookie进行管理，因为你所做的对WebView中Cookie的任何修改都会被WebView同步管理。
        CookieSyncManager.getInstance().sync();
        // On every layout change of the decor view, the view tree is searched for views whose text
        // matches the label below and the first match is hidden, so the label stays hidden even if
        // it appears after loading finishes.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> arrayList = new ArrayList<>();
                getWindow().getDecorView().findViewsWithText(arrayList, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                arrayList.size();
                if (arrayList.size() > 0) {
                  arrayList.get(0).setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Only delegates to the superclass; no extra cleanup happens here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
