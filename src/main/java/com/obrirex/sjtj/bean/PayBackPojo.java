package com.obrirex.sjtj.bean;

/**
 * EventBus event with a payment result; code 0 means paid.
 */
public class PayBackPojo {

    private int code;

    public PayBackPojo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
