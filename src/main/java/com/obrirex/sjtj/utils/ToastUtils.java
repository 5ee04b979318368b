/*
 * Shows toasts, either through the application instance so no Activity is needed, or through a
 * given Activity with centred gravity.
 */
package com.obrirex.sjtj.utils;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.obrirex.sjtj.App;

public class ToastUtils {

    public static void showShort(CharSequence msg) {
        // Uses the application context from App.getInstance(), so it works from any screen.
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    /** A short toast in the middle of the screen. */
    public static void showDefine(Activity activity, String msg) {
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        // Gravity.CENTER with zero offsets puts the toast in the middle of the screen instead of
        // its usual position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
