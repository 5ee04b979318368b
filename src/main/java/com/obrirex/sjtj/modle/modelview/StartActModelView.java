/*
 * Sets up the main screen's five tabs and switches between them. Each fragment is created once and
 * stored under keys 0 to 4. initUI adds all of them to one container and shows only the current
 * one. The bottom buttons call toggleButton, which shows the chosen fragment, hides the rest,
 * updates their user-visible hints and stops any playing video. initUI must run before any button
 * click, because toggleButton relies on the fragment manager and the map that initUI creates.
 */
package com.obrirex.sjtj.modle.modelview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.databinding.ActivityStartBinding;
import com.obrirex.sjtj.modle.fragment.AppFragment;
import com.obrirex.sjtj.modle.fragment.LiveFragment;
import com.obrirex.sjtj.modle.fragment.PaviFragment;
import com.obrirex.sjtj.modle.fragment.StartFragment2;
import com.obrirex.sjtj.modle.fragment.SxFragment;
import com.obrirex.sjtj.widget.DrawableRadioButton;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StartActModelView extends
        BaseViewModle<ActivityStartBinding> {

    public static final String TAG = "StartActModelView";

    private StartFragment2 mStartFragment;
    private PaviFragment mPaviFragment;
    private LiveFragment mLiveFragment;
    private SxFragment mSxFragment;
    private AppFragment mAppFragment;
    private FragmentManager mFragmentManager;
    /**
     * Maps each tab key, 0 to 4, to its fragment. The loops read it by index, and index equals key
     * because the keys were put in ascending order with no gaps.
     */
    private SparseArray<Fragment> mSparseArray;

    private boolean isPavi = true;


    /**
     * Key of the fragment now shown. It starts at 0, so the start fragment is the one visible
     * after initUI.
     */
    private int mCurKey;

    @Override
    public void initNet() {

    }

    @Override
    public void initUI() {
        mSparseArray = new SparseArray<>();
        mStartFragment = new StartFragment2();
        mSparseArray.put(0, mStartFragment);

        mPaviFragment = new PaviFragment();
        mSparseArray.put(1, mPaviFragment);

        mLiveFragment = new LiveFragment();
        mSparseArray.put(2, mLiveFragment);

        mSxFragment = new SxFragment();
        mSparseArray.put(3, mSxFragment);

        mAppFragment = new AppFragment();
        mSparseArray.put(4, mAppFragment);
        mCurKey = 0;
        mFragmentManager = act.getSupportFragmentManager();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        int size = mSparseArray.size();
        // Each fragment is added once, and the others are only hidden. Later tab switches
        // therefore keep each fragment's view and state instead of recreating them.
        for (int i = 0; i < size; i++) {
            Fragment fragment = mSparseArray.valueAt(i);
            mTransaction.add(R.id.fragment_container, fragment);
            if (mSparseArray.keyAt(i) == mCurKey) {
                mTransaction.show(fragment);
            } else {
                mTransaction.hide(fragment);
            }
        }
        mTransaction.commit();

        b.btnHot.setOnClickListener(view -> {
            toggleButton(0);
        });
        b.btnPavi.setOnClickListener(view -> {
            toggleButton(1);
        });
        b.btnLive.setOnClickListener(view -> {
            toggleButton(2);
            // The live, sx and app tabs force this status bar text mode themselves; the hot tab
            // instead lets the start fragment restore its own mode inside toggleButton.
            StatusBarCompat.setStatusTextColor(true,act);
        });
        b.btnSx.setOnClickListener(view -> {
            toggleButton(3);
            StatusBarCompat.setStatusTextColor(true,act);
        });
        b.btnApp.setOnClickListener(view -> {
            toggleButton(4);
            StatusBarCompat.setStatusTextColor(true,act);
        });
    }

    private void toggleButton(int index) {
        // Tapping the tab that is already shown does nothing, so videos are not released and the
        // radio button is not toggled a second time.
        if (index == mCurKey) {
            return;
        }
        mCurKey = index;
        // Stops any video player before the visible fragment changes, so playback does not carry
        // on inside a hidden tab.
        GSYVideoManager.releaseAllVideos();
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        int size = mSparseArray.size();
        for (int i = 0; i < size; i++) {
            Fragment fragment = mSparseArray.valueAt(i);
            if (mSparseArray.keyAt(i) == mCurKey) {
                mTransaction.show(fragment);
                fragment.setUserVisibleHint(true);
                // Since index equals key, this runs only for key 0, the start fragment. It
                // reapplies the status bar colour that the fragment recorded while its header
                // scrolled.
                if(i == 0){
                   ((StartFragment2) fragment).setTopColor();

                }
            } else {
                fragment.setUserVisibleHint(false);
                mTransaction.hide(fragment);
            }
        }
        // Allows the commit even after the activity has saved its state, where commit would throw
        // an exception; in that case the switch may not survive a restore.
        mTransaction.commitAllowingStateLoss();
        // Keeps the bottom button row in step with the selected tab. The child at position index
        // is cast to DrawableRadioButton, so the group's children must follow the same 0 to 4
        // order as the keys.
        if (b.groupButton != null && b.groupButton.getChildAt(index) != null) {
            ((DrawableRadioButton) b.groupButton.getChildAt(index)).doToggle();
        }
    }
}
