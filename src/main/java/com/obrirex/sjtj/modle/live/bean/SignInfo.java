/*
 * Holds the signature string returned for IM login.
 */
package com.obrirex.sjtj.modle.live.bean;

/**
 * IM登录签名 (getUserSig).
 */
public class SignInfo {
    public String sign;
}
