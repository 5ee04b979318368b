package com.obrirex.sjtj.utils;

import android.text.TextUtils;

public class ConstUtils {

    /** A mobile number (1[3-9] and 9 digits) or a fixed line (optional 0xx(x)- area code, 7-8 digits). */
    public static boolean checkMobile(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        String p = phone.trim();
        return p.matches("1[3-9]\\d{9}") || p.matches("(0\\d{2,3}-?)?\\d{7,8}");
    }
}
