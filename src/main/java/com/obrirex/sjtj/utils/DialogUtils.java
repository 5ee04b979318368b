/*
 * Builds and shows AlertDialogs immediately; neither method returns the dialog, so callers cannot
 * keep or dismiss it themselves.
 */
package com.obrirex.sjtj.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogUtils {

    /** A message with one "确定" button. */
    public static void showDialogPrompt(Activity activity, String title, String msg) {
        // A null listener makes the button only close the dialog.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", null).show();
    }

    /** A message with "取消" and the given action button. */
    public static void showDialogPrompt(Activity activity, String title, String msg, String positive,
                                        DialogInterface.OnClickListener listener) {
        // "取消" has no listener and only closes; listener runs for the positive button alone.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton(positive, listener).show();
    }
}
