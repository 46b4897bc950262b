/*
 * Wraps a list of entries held in the nested static DataBean, each with an id, title, cover and
 * web URL.
 */
package com.garderia.mobileapp.bean;

import java.util.List;

public class LXFragmentBean {

    /**
     * Null until assigned; getData returns this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static, so entries exist without an outer instance; its fields have getters only.
     */
    public static class DataBean {

        private int id;
        private String title;
        private String cover;
        private String web_url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getWeb_url() {
            return web_url;
        }
    }
}
