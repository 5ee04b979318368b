package com.obrirex.sjtj.bean;

/**
 * EventBus event: a list was scrolled; type 1 down, 2 up.
 */
public class EventSlide {

    private int type;

    public EventSlide(int type) {
        this.type = type;
    }
}
