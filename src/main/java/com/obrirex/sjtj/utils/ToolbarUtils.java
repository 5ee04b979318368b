/*
 * Sets up a Toolbar as an activity's support action bar with a title and a navigation icon. It
 * also paints the status bar and a given view with a stored theme colour, hides the system
 * navigation bar for full screen, and detects whether the device shows one. The shorter
 * initToolBar overloads all delegate to the five-argument one, mostly with an empty title and the
 * back icon on. The fixed-icon variants repeat the same three steps: set title, register the
 * toolbar, set the icon.
 */
package com.obrirex.sjtj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.widget.StatusBarCompat;

import java.lang.reflect.Method;

public class ToolbarUtils {

    /**
     * Passes the caller's back-icon flag through, but the title is always empty.
     */
    public static void initToolBar(Toolbar mToolbar, boolean isShowBackIcon, int color, AppCompatActivity activity) {
        initToolBar(mToolbar, "", -1, isShowBackIcon, activity);
    }

    public static void initToolBar(Toolbar mToolbar, int color, AppCompatActivity activity) {
        initToolBar(mToolbar, "", -1, true, activity);
    }

    /**
     * The title is a string resource id, resolved through the activity before delegating.
     */
    public static void initToolBar(Toolbar mToolbar, int color, int title, AppCompatActivity activity) {
        initToolBar(mToolbar, activity.getString(title), color, true, activity);
    }

    /**
     * @param mToolbar
     * @param title
     * @param color
     * @param isShowBackIcon 是否显示左侧返回icon
     *                       黑色
     * @param activity
     */
    public static void initToolBar(Toolbar mToolbar, String title, int color, boolean isShowBackIcon, AppCompatActivity activity) {

        mToolbar.setTitle(title);
        // The getSupportActionBar call at the end relies on this registration; called before it,
        // it would not return this toolbar.
        activity.setSupportActionBar(mToolbar);

        if (isShowBackIcon) {
            // When the flag is false, no navigation icon is set here, and any icon already on the
            // toolbar stays.
            mToolbar.setNavigationIcon(R.mipmap.ic_xqsh_back_black);
        }

        // Home-as-up is turned off so the action bar adds no up arrow of its own, leaving the icon
        // set directly on the toolbar as the only navigation button.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /**
     * @param mToolbar
     * @param activity
     * 白色
     */
    public static void initToolBarWhiteNav(Toolbar mToolbar,AppCompatActivity activity) {

        mToolbar.setTitle("");
        activity.setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.ic_ggqjz_back_white);

        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /**
     * @param mToolbar
     * @param activity
     * 黑色
     */
    public static void initToolBarBlackNav(Toolbar mToolbar,AppCompatActivity activity) {

        mToolbar.setTitle("");
        activity.setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.mipmap.ic_xqsh_back_black);

        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }


    public static void initToolBar(Toolbar mToolbar, String title, int color, AppCompatActivity activity) {
        initToolBar(mToolbar, title, color, true, activity);
    }


    public static void initToolBar(Toolbar mToolbar, String title, AppCompatActivity activity) {
        initToolBar(mToolbar, title, -1, true, activity);
    }

    public static void initToolBar(Toolbar mToolbar, AppCompatActivity activity) {
        initToolBar(mToolbar, "", -1, true, activity);
    }

    public static void initToolBar(Toolbar mToolbar, Bundle savedInstanceState, AppCompatActivity activity) {
        initToolBar(mToolbar, "", -1, true, activity);
    }

    /**
     * res is a drawable resource id used as the navigation icon; the steps are otherwise the same
     * as in the white and black variants.
     */
    public static void initToolBarByIcon(Toolbar mToolbar, AppCompatActivity activity, int res) {
        mToolbar.setTitle("");
        activity.setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(res);

        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    public static void setTopColor(Activity context, View view) {
        // A stored colour string that is non-null and non-empty (e.g. "#3F51B5") is parsed with
        // Color.parseColor, which throws IllegalArgumentException if it cannot be parsed.
        // Otherwise R.color.redba is used. The next line makes the same choice for the view, so
        // the status bar and the view match.
        StatusBarCompat.setStatusBarColor(context, SpUtlis.getAppListPojo() != null && SpUtlis.getAppListPojo().color != null && !SpUtlis.getAppListPojo().color.isEmpty() ? Color.parseColor(SpUtlis.getAppListPojo().color) : context.getResources().getColor(R.color.redba));
        view.setBackgroundColor(SpUtlis.getAppListPojo() != null && SpUtlis.getAppListPojo().color != null && !SpUtlis.getAppListPojo().color.isEmpty() ? Color.parseColor(SpUtlis.getAppListPojo().color) : context.getResources().getColor(R.color.redba));
    }

    /**
     * 隐藏底部虚拟菜单按钮
     */
    public static void hideBottomUIMenu(Activity context) {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower API
            // Covers API 12 to 18, where only the hide-navigation flag is set; API 11 and below
            // match neither branch and nothing changes.
            View v = context.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = context.getWindow().getDecorView();
            // IMMERSIVE keeps the bar hidden while the user interacts until an edge swipe reveals
            // it, and the LAYOUT flags let content sit where the bar was, so the layout does not
            // jump.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the framework defines no such boolean, which sends control
        // to the menu-key fallback.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            // qemu.hw.mainkeys set to "1" means hardware keys exist, so there is no bar, and "0"
            // forces a bar. Null or any other value keeps the framework's setting.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // A device without a permanent menu key is taken to have on-screen navigation.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * Reads the hidden SystemProperties.get by reflection. Returns null below KitKat, or if any
     * step throws, because every Throwable is swallowed.
     */
    private static String getNavBarOverride() {
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

}
