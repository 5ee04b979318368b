/*
 * Groups three TestPojo lists, banner, hot and list, behind getters and setters. A list that is
 * never set stays null rather than empty.
 */
package com.obrirex.sjtj.bean;

import java.util.List;

public class LiveList {
    private List<TestPojo> banner;

    public List<TestPojo> getBanner() {
        return banner;
    }

    public void setBanner(List<TestPojo> banner) {
        this.banner = banner;
    }

    /**
     * Handled the same way as banner: the setter stores the caller's list reference as is.
     */
    private List<TestPojo> hot;
    private List<TestPojo> list;


    public List<TestPojo> getHot() {
        return hot;
    }

    public void setHot(List<TestPojo> hot) {
        this.hot = hot;
    }


    public List<TestPojo> getList() {
        return list;
    }

    public void setList(List<TestPojo> list) {
        this.list = list;
    }
}
