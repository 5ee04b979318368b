/*
 * Thin wrappers over android.util.Log that pass messages through String.valueOf, so a null message
 * is logged as "null" instead of failing.
 */
package com.obrirex.sjtj.utils;

import android.util.Log;

/**
 * Logging under the tag "sjtj".
 */
public class L {
    private static final String TAG = "sjtj";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
