/*
 * Null or empty input fails before the regex runs; matches needs the whole string to be the 11
 * digits.
 */
package com.obrirex.sjtj.utils;

import android.text.TextUtils;

public class RegularUtils {

    /** 11 digits starting with 1. */
    public static boolean isMobileSimple(String str) {
        return !TextUtils.isEmpty(str) && str.matches("1\\d{10}");
    }
}
