/*
 * Wraps the city venue list as TestPojo nodes under the single key list.
 */
package com.obrirex.sjtj.bean;

import java.util.List;

/**
 * 城市场馆列表 (cityList).
 */
public class PaviItemBean {

    private List<TestPojo> list;

    public List<TestPojo> getList() {
        return list;
    }
}
