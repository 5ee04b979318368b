package com.obrirex.sjtj.bean;

/**
 * EventBus event about an ad: type 1 added, 2 edited, 3 chosen for sharing (adBean set).
 */
public class EventAdBean {

    private int type;
    private MyAdBean adBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MyAdBean getAdBean() {
        return adBean;
    }

    public void setAdBean(MyAdBean adBean) {
        this.adBean = adBean;
    }
}
