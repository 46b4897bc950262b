/*
 * Carries the parameters attached to a Target: identifiers, a URL and title, display options and
 * share settings. Every field is private, with a getter and setter that pass values through
 * unchanged. Boolean fields use is-prefixed getters, so isOpen_share exposes the property
 * open_share.
 */
package com.garderia.mobileapp.bean.main;

public class Param {

    private String id;
    private String url;
    private String title;
    private String title_url;
    /**
     * Typed as Object, so whatever value is assigned comes back as is. Callers must check its
     * runtime type before use, unlike ModuleChannelBean, where the same field is a String.
     */
    private Object aspect_ratio;
    private String bg_color;
    /**
     * show_category, item_from and show_sort are ints that read 0 when unset, so an unset value
     * cannot be told apart from an explicit zero.
     */
    private int show_category;
    private int item_from;
    private int show_sort;

    public boolean isOpen_share() {
        return open_share;
    }

    public void setOpen_share(boolean open_share) {
        this.open_share = open_share;
    }

    /**
     * Reads false when unset, as scheme_able below does.
     */
    private boolean open_share;

    public String getTitle_url() {
        return title_url;
    }

    public void setTitle_url(String title_url) {
        this.title_url = title_url;
    }

    public Object getAspect_ratio() {
        return aspect_ratio;
    }

    public void setAspect_ratio(Object aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public int getShow_category() {
        return show_category;
    }

    public void setShow_category(int show_category) {
        this.show_category = show_category;
    }

    public int getItem_from() {
        return item_from;
    }

    public void setItem_from(int item_from) {
        this.item_from = item_from;
    }

    public int getShow_sort() {
        return show_sort;
    }

    public void setShow_sort(int show_sort) {
        this.show_sort = show_sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ShareData getShareData() {
        return shareData;
    }

    public void setShareData(ShareData shareData) {
        this.shareData = shareData;
    }

    private ShareData shareData;


    private boolean scheme_able;

    public boolean isScheme_able() {
        return scheme_able;
    }

    public void setScheme_able(boolean scheme_able) {
        this.scheme_able = scheme_able;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    private String activity_id;


}
