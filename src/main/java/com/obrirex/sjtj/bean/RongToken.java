/*
 * Holds a token and a user id as two public Strings.
 */
package com.obrirex.sjtj.bean;

public class RongToken {

    public String token;
    public String userId;
}
