/*
 * A home tab page that shows either a tabbed pager or one embedded PicFragment, chosen from state
 * read off the host HomeActivity. onAttach copies the page index, type, template list and app id
 * from the host, and initView acts on them. For type 0, the template at the page index chooses the
 * layout. Templates 1 and 2 load a directory into tabs, and template 3 or higher adds one
 * PicFragment under a title bar. Any other type loads directory 0 into tabs. requestData fetches
 * the directory entries, turns each usable entry into a title and a child fragment, and wires a
 * FragmentAdapter into the ViewPager and a MagicIndicator tab strip. The stored app-list style
 * value "2" switches colours to a transparent strip with white titles.
 */
package com.obrirex.sjtj.modle.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.obrirex.sjtj.HomeActivity;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.FragmentTestFirstBinding;
import com.obrirex.sjtj.modle.adapter.FragmentAdapter;
import com.obrirex.sjtj.modle.modelview.HomeFirstFragmentModelView;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.ScaleTransitionPagerTitleView;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 首页fragment
 */

public class HomeFirstFragment extends BaseFrag<FragmentTestFirstBinding, HomeFirstFragmentModelView> {
    /**
     * The host's template list. The index field selects which entry this page shows.
     */
    private List<TestPojo> nTemplate;
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * The host's index for this page. initView only acts on values 0 to 3.
     */
    private int index;
    /**
     * The key under which newInstance stores the type. initView reads mType from the host instead.
     */
    public static final String TYPE = "TYPE";
    private FragmentAdapter adapter;
    /**
     * 0 means the template-driven layout, and any other value means a plain tab list.
     */
    private int mType;
    private int appID;
    private View mView;

    public static HomeFirstFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        HomeFirstFragment fragment = new HomeFirstFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        index = ((HomeActivity) context).getIndex();
        mType = ((HomeActivity) context).getType();
        nTemplate = ((HomeActivity) context).getnTemplate();
        appID = ((HomeActivity) context).getAppID();

    }

    @Override
    public void initView() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        if (mType == 0) {
            // With a non-empty list, the switch is the same as judge(index,
            // nTemplate.get(index).id) for index 0 to 3. For example, index 2 calls judge(2,
            // nTemplate.get(2).id), which throws if the list has fewer than three entries. An
            // index above 3 sets nothing.
            if (nTemplate != null && nTemplate.size() > 0) {
                switch (index) {
                    case 0:
                        judge(0, nTemplate.get(0).id);
                        break;
                    case 1:
                        judge(1, nTemplate.get(1).id);
                        break;
                    case 2:
                        judge(2, nTemplate.get(2).id);
                        break;
                    case 3:
                        judge(3, nTemplate.get(3).id);
                        break;
                }
            }
        } else {
            // The non-template path always shows the pager and asks for directory id 0 with
            // template index 0.
            b.llViewpager.setVisibility(View.VISIBLE);
            b.fragmentContainer.setVisibility(View.GONE);
            requestData(0, 0);
        }


    }

    /**
     * 判断模板
     */
    private void judge(int index, int id) {

        // Templates 1 and 2 are handled alike (pager shown, title hidden), as are 3 and above
        // (container and title shown). A template of 0 or below changes nothing.
        if (nTemplate.get(index).template == 1) {
            b.llViewpager.setVisibility(View.VISIBLE);
            b.fragmentContainer.setVisibility(View.GONE);
            b.title.setVisibility(View.GONE);
            requestData(id, index);

        } else if (nTemplate.get(index).template == 2) {
            b.llViewpager.setVisibility(View.VISIBLE);
            b.fragmentContainer.setVisibility(View.GONE);
            b.title.setVisibility(View.GONE);
            requestData(id, index);
        } else if (nTemplate.get(index).template == 3) {
            b.llViewpager.setVisibility(View.GONE);
            b.fragmentContainer.setVisibility(View.VISIBLE);
            b.title.setVisibility(View.VISIBLE);
            b.title.setText(getFragmentTitle());
            // The title bar takes the app's main colour unless the stored app style is "2".
            if (!SpUtlis.getAppListPojo().reserve1.equals("2"))
                b.title.setBackgroundColor(DisplayUtil.MainColor(getActivity()));
            // The child fragment manager places PicFragment inside this fragment's own container,
            // in mode 0.
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, PicFragment.newInstance(nTemplate.get(index), id, appID, 0)).commit();
        } else if (nTemplate.get(index).template > 3) {
            b.llViewpager.setVisibility(View.GONE);
            b.fragmentContainer.setVisibility(View.VISIBLE);
            b.title.setVisibility(View.VISIBLE);
            b.title.setText(getFragmentTitle());
            if (!SpUtlis.getAppListPojo().reserve1.equals("2"))
                b.title.setBackgroundColor(DisplayUtil.MainColor(getActivity()));
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, PicFragment.newInstance(nTemplate.get(index), id, appID, 0)).commit();
        }
    }

    /**
     * Returns the pager container from the binding. It is only usable once the binding exists.
     */
    public View getTopView() {
        return b.llViewpager;
    }

    private void requestData(int id, final int index) {

        // The id chooses which directory is fetched. The index parameter hides the field and is
        // used to pick the template checked in onSuccess.
        ContentApiUtils.directory(SpUtlis.getAppListPojo().appID + "", 1, 40, id, "", new SimpleCallBack<List<TestPojo>>() {

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(List<TestPojo> response) {
                // A null response, or one that comes after the fragment has left its screen,
                // leaves the existing tabs as they are.
                if (response == null || response.size() < 0 || !isAdded()) {
                    return;
                } else {
                    titles.clear();
                    fragments.clear();
                    // Tabs are built when the host has no template list (type 2), or when the
                    // template at index has a non-empty reserve1. Otherwise the lists stay cleared
                    // and no adapter is set. get(index) throws if index is past the end.
                    if (nTemplate == null || nTemplate.get(index) != null) {
                        if (nTemplate == null || !nTemplate.get(index).reserve1.isEmpty()) {
                            // Each entry becomes one tab as follows. reserve1 "2" or "3" gives a
                            // PicFragment in that mode, "4" gives a VoteListFragment, and
                            // otherwise dataType "dir" gives a PicFragment in mode 0. Any other
                            // entry is skipped, so titles and fragments always stay the same
                            // length and aligned by position. For example, entries with reserve1
                            // "4" and "" (dataType "dir") give two tabs: a vote list, then a
                            // PicFragment.
                            for (int i = 0; i < response.size(); i++) {
                                if (response.get(i).reserve1.equals("2")) {
                                    titles.add(response.get(i).title);
                                    fragments.add(PicFragment.newInstance(response.get(i), response.get(i).id, appID, 2));
                                } else if (response.get(i).reserve1.equals("3")) {
                                    titles.add(response.get(i).title);
                                    fragments.add(PicFragment.newInstance(response.get(i), response.get(i).id, appID, 3));
                                } else if (response.get(i).reserve1.equals("4")) {
                                    titles.add(response.get(i).title);
                                    fragments.add(VoteListFragment.newInstance(response.get(i)));
                                } else if (response.get(i).dataType.equals("dir")) {
                                    titles.add(response.get(i).title);
                                    fragments.add(PicFragment.newInstance(response.get(i), response.get(i).id, appID, 0));
                                }

                            }
                            b.magicIndicator.setVisibility(View.VISIBLE);
                            //初始化tabFragment
                            adapter = new FragmentAdapter(getChildFragmentManager(), getActivity(), fragments, titles);
                            b.vpView.setAdapter(adapter);
                            // ViewPager treats a limit below 1 as 1, so the pages next to the
                            // current one are still created.
                            b.vpView.setOffscreenPageLimit(0);
                            // Style "2" gives a transparent strip. Any other value uses the app's
                            // main colour, to match the title colours chosen in getTitleView.
                            if (SpUtlis.getAppListPojo().reserve1.equals("2")) {
                                b.magicIndicator.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                            } else {
                                b.magicIndicator.setBackgroundColor(DisplayUtil.MainColor(getActivity()));
                            }
                            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
                            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                                @Override
                                public int getCount() {
                                    // Reads the shared fragments list each time it is called, so
                                    // the tab count always matches the pages.
                                    return fragments == null ? 0 : fragments.size();
                                }

                                @Override
                                public IPagerTitleView getTitleView(Context context, final int index) {
                                    SimplePagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
                                    pagerTitleView.setText(titles.get(index));
                                    pagerTitleView.setTextSize(18f);
                                    // Style "2" keeps titles white whether selected or not.
                                    // Otherwise they are dark grey and turn primary-coloured when
                                    // selected.
                                    if (SpUtlis.getAppListPojo().reserve1.equals("2")) {
                                        pagerTitleView.setNormalColor(getResources().getColor(R.color.white));
                                        pagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                                    } else {
                                        pagerTitleView.setNormalColor(getResources().getColor(R.color.dark_gray_bg));
                                        pagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                                    }
                                    pagerTitleView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            b.vpView.setCurrentItem(index);
                                        }
                                    });
                                    return pagerTitleView;
                                }

                                @Override
                                public IPagerIndicator getIndicator(Context context) {
                                    // The indicator is a white line exactly 50 pixels wide and 2dp
                                    // high, raised 2dp, with rounded ends. It speeds up at the
                                    // start of a slide and slows down at the end.
                                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                                    indicator.setStartInterpolator(new AccelerateInterpolator());
                                    indicator.setRoundRadius(2f);
                                    indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                                    indicator.setYOffset(UIUtil.dip2px(context, 2));
                                    indicator.setLineHeight(UIUtil.dip2px(context, 2));
                                    indicator.setLineWidth(50f);
                                    indicator.setColors(getResources().getColor(R.color.white));
                                    return indicator;
                                }
                            });
                            b.magicIndicator.setNavigator(commonNavigator);
                            // Binding keeps the tab strip's selection and scroll in step with the
                            // pager.
                            ViewPagerHelper.bind(b.magicIndicator, b.vpView);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    public String getFragmentTitle() {
        // Only called from judge here, where nTemplate is non-null and index is a valid position.
        return nTemplate.get(index).title;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_test_first;
    }
}
