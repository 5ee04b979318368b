/*
 * Toggles, hides or checks the soft keyboard through InputMethodManager, fetched from the given
 * context on every call; the three showOrHide overloads differ in which window they act on.
 */
package com.obrirex.sjtj.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘工具类
 */
public class InputMethodUtils {

    // 显示或隐藏输入法
    public static void showOrHide(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput hides the keyboard if it is showing and shows it otherwise;
        // HIDE_NOT_ALWAYS leaves a keyboard that was forced open in place.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showOrHide(Context mContext, View view) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Despite the name, this only hides the keyboard, for the window that the given view
        // belongs to.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showOrHide(Context mContext, Activity activity) {
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // 没有获得焦点的视图时无需隐藏
        if (focus == null) {
            return;
        }
        manager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // 判断输入法是否显示
    public static boolean isShowing(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no arguments reports whether any view is active in the input method,
        // which is not the same as the keyboard being visible.
        return imm.isActive();
    }
}
