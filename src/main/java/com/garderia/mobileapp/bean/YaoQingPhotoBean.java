/*
 * Pairs a url with a select flag that starts false; both fields have setters, so either can be
 * changed after creation.
 */
package com.garderia.mobileapp.bean;

public class YaoQingPhotoBean {

    private String url;
    private boolean select;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
