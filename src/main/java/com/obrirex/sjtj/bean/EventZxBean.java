package com.obrirex.sjtj.bean;

/**
 * EventBus event: a 资讯 was published (type 1), so content lists reload.
 */
public class EventZxBean {

    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
