package com.obrirex.sjtj.bean;

/**
 * EventBus event: an item was set as 热门推荐 (type 1), so the hot feed reloads.
 */
public class EventTopBean {

    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
