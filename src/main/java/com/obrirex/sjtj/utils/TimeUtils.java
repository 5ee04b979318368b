/*
 * Formats epoch milliseconds as fixed Chinese-locale date patterns, and turns a past time into a
 * relative phrase such as minutes or days ago. Every public method goes through the private format
 * helper, which builds its formatter anew on each call.
 */
package com.obrirex.sjtj.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static String format(String pattern, long millis) {
        // A formatter is created per call, so no SimpleDateFormat instance is ever shared between
        // calls.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    /** Now as yyyyMMddHHmmss, used for photo file names. */
    public static String getAdCurTimeString() {
        return format("yyyyMMddHHmmss", getCurTimeMills());
    }

    public static String milliseconds4String(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    public static String milliseconds6String(long millis) {
        return format("MM月dd日 HH:mm", millis);
    }

    /**
     * millis is a decimal string of epoch milliseconds; Long.parseLong throws
     * NumberFormatException for anything else, including null.
     */
    public static String milliseconds8String(String millis) {
        return format("yyyy-MM-dd", Long.parseLong(millis));
    }

    public static String milliseconds9String(String millis) {
        return format("yyyy年MM月dd日", Long.parseLong(millis));
    }

    /** How long ago: 刚刚, n分钟前, n小时前, n天前 (up to a month), else the date. */
    public static String getTimeFormatText(Long millis) {
        // A millis in the future gives a negative diff, which is under a minute and so yields 刚刚.
        // Example: 5,400,000 ms ago is 90 minutes, past the hour check, so it gives 5,400,000 /
        // 3,600,000 = 1 and reads 1小时前.
        long diff = getCurTimeMills() - millis;
        long minute = 60 * 1000L, hour = 60 * minute, day = 24 * hour;
        if (diff < minute) return "刚刚";
        if (diff < hour) return diff / minute + "分钟前";
        if (diff < day) return diff / hour + "小时前";
        if (diff < 30 * day) return diff / day + "天前";
        return format("yyyy-MM-dd", millis);
    }
}
