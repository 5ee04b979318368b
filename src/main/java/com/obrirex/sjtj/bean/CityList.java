package com.obrirex.sjtj.bean;

import java.util.List;

/**
 * 城市列表 (cityLocation). pinYin is not sent; CityModelView fills it in for sorting.
 */
public class CityList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String pinYin;

        public String getTitle() {
            return title;
        }

        public String getPinYin() {
            return pinYin;
        }

        public void setPinYin(String pinYin) {
            this.pinYin = pinYin;
        }
    }
}
