/*
 * Sets up the main pager: initUI pads the title below the status bar and calls initDatas, which
 * fetches the app's page list once. Each returned page becomes an AppItemFragment built from its
 * pageID. The fragments, the pager and the indicator are wired together only after the list
 * arrives, and the title text then follows the selected page.
 */
package com.obrirex.sjtj.modle.modelview;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.PagePojo;
import com.obrirex.sjtj.databinding.ActivityMainBinding;
import com.obrirex.sjtj.modle.adapter.FragmentAdapter;
import com.obrirex.sjtj.modle.fragment.AppItemFragment;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MainModelView extends BaseViewModle<ActivityMainBinding> {

    private List<View> gridList = new ArrayList<>();
    /**
     * pagePojos and fragList are filled in the same order, so index i of each matches page i of
     * the pager.
     */
    private List<PagePojo> pagePojos = new ArrayList<>();
    private List<Fragment> fragList = new ArrayList<>();
    private FragmentAdapter appAdapter;

    @Override
    public void initUI() {
        b.setViewmodle(this);
        b.pageName.setPadding(0, DisplayUtil.getStatusBarHeight(act), 0, 0);
        initDatas();
    }

    @Override
    public void initNet() {

    }

    private void initDatas() {
        ContentApiUtils.appPage(new SimpleCallBack<List<PagePojo>>() {
            // On failure only a toast shows, and the pager gets no adapter.
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(List<PagePojo> pagePojoList) {
                // An empty or null list leaves the pager without an adapter, the same as an error.
                if (pagePojoList != null && pagePojoList.size() > 0) {
                    pagePojos.addAll(pagePojoList);
                    for (int i = 0; i < pagePojoList.size(); i++) {
                        fragList.add(AppItemFragment.newInstance(pagePojoList.get(i).pageID));
                    }
                    appAdapter = new FragmentAdapter(act.getSupportFragmentManager(), act, fragList, null);
                    b.viewPager.setAdapter(appAdapter);
                    // A limit equal to the page count keeps every page's fragment alive while
                    // swiping, so none is rebuilt.
                    b.viewPager.setOffscreenPageLimit(pagePojos.size());
                    b.indicator.setVisibility(View.VISIBLE);
                    b.indicator.setViewPager(b.viewPager);
                    // The first page's title is set directly, because ViewPager fires no
                    // page-selected event for its starting page.
                    b.pageName.setText(pagePojos.get(0).title);
                    // Registered on the indicator after setViewPager; a page whose title is null
                    // or empty keeps the previous title.
                    b.indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int pos) {
                            if (pagePojos.get(pos) != null && pagePojos.get(pos).title != null && !pagePojos.get(pos).title.isEmpty()) {
                                b.pageName.setText(pagePojos.get(pos).title);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                }
            }
        });
    }

}
