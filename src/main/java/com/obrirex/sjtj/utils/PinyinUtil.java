package com.obrirex.sjtj.utils;

import java.nio.charset.Charset;

/**
 * Lower-case pinyin initials of a text, e.g. "北京市" gives "bjs". The common (level 1) GB2312
 * characters are ordered by pinyin, so a character's initial is found from the first character
 * of each initial in that order. Other characters are kept as they are (letters lower-cased).
 */
public class PinyinUtil {
    private static final Charset GB2312 = Charset.forName("GB2312");
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    /** The first level-1 GB2312 character of each initial in LETTERS. */
    private static final String FIRSTS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final int LEVEL1_END = 0xD7FA;
    private static int[] starts;

    public static String getPingYin(String text) {
        if (starts == null) {
            int[] s = new int[FIRSTS.length()];
            for (int i = 0; i < s.length; i++) {
                s[i] = gbCode(FIRSTS.charAt(i));
            }
            starts = s;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int code = c < 0x80 ? -1 : gbCode(c);
            int k = starts.length - 1;
            while (k >= 0 && code < starts[k]) k--;
            sb.append(k >= 0 && code < LEVEL1_END ? LETTERS.charAt(k) : Character.toLowerCase(c));
        }
        return sb.toString();
    }

    private static int gbCode(char c) {
        byte[] b = String.valueOf(c).getBytes(GB2312);
        return b.length == 2 ? (b[0] & 0xff) << 8 | (b[1] & 0xff) : -1;
    }
}
