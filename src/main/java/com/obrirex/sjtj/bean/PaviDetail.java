/*
 * Carries a venue detail response. city_info supplies the header's title, horizontal thumbnail and
 * summary, and list holds the items beneath it as TestPojo nodes, the same node type the city list
 * uses.
 */
package com.obrirex.sjtj.bean;

import java.util.List;

/**
 * 场馆详情 (cityDetailList): the header info and the items under it.
 */
public class PaviDetail {

    private CityInfoBean city_info;
    private List<TestPojo> list;

    public CityInfoBean getCity_info() {
        return city_info;
    }

    public List<TestPojo> getList() {
        return list;
    }

    public static class CityInfoBean {
        private String title;
        private String thumbHorizontal1;
        private String summary;

        public String getTitle() {
            return title;
        }

        public String getThumbHorizontal1() {
            return thumbHorizontal1;
        }

        public String getSummary() {
            return summary;
        }
    }
}
