/*
 * Both public methods run the same regex replace loop: conversion matches each supplementary code
 * point and URL-encodes its UTF-8 bytes inside double brackets, while recovery matches each
 * bracketed run of percent triples and URL-decodes it back.
 */
package com.obrirex.sjtj.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji (characters outside the BMP) travel to the server as "[[%F0%9F%98%80]]" and are turned
 * back when shown.
 */
public class EmojiUtil {
    /**
     * Matches one code point above U+FFFF, which is a surrogate pair in the Java string; symbols
     * inside the BMP are left as they are.
     */
    private static final Pattern EMOJI = Pattern.compile("[\\x{10000}-\\x{10FFFF}]");
    private static final Pattern ESCAPED = Pattern.compile("\\[\\[(%[0-9A-Fa-f]{2}(?:%[0-9A-Fa-f]{2})*)\\]\\]");

    public static String emojiConvert(String str) {
        return replace(str, EMOJI, true);
    }

    public static String emojiRecovery(String str) {
        return replace(str, ESCAPED, false);
    }

    private static String replace(String str, Pattern pattern, boolean encode) {
        if (str == null) {
            return null;
        }
        Matcher m = pattern.matcher(str);
        StringBuffer sb = new StringBuffer();
        try {
            while (m.find()) {
                String s = encode ? "[[" + URLEncoder.encode(m.group(), "UTF-8") + "]]" : URLDecoder.decode(m.group(1), "UTF-8");
                // quoteReplacement is needed because decoded text may contain $ or \, which
                // appendReplacement would otherwise read as group references.
                m.appendReplacement(sb, Matcher.quoteReplacement(s));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
