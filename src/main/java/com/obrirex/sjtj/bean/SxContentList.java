/*
 * Wraps one TestPojo list under content_list. The getter returns the stored list itself, which is
 * null until set.
 */
package com.obrirex.sjtj.bean;

import java.util.List;

public class SxContentList{
    private List<TestPojo> content_list;

    public List<TestPojo> getContent_list() {
        return content_list;
    }

    public void setContent_list(List<TestPojo> content_list) {
        this.content_list = content_list;
    }
}
