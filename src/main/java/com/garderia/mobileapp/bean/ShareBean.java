package com.garderia.mobileapp.bean;

public class ShareBean {

    /**
     * Null when the payload omits url.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
