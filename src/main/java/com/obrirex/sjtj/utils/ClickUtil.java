package com.obrirex.sjtj.utils;

import android.os.SystemClock;

/**
 * Drops repeated taps: a click counts only 500 ms or more after the last one that counted.
 */
public class ClickUtil {
    private static final long MIN_DELAY = 500;
    private static long lastClick = -MIN_DELAY;

    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_DELAY) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
