/*
 * Holds the display settings of a module channel: title_url, aspect_ratio, bg_color and two int
 * flags, each passed straight through its getter and setter. ModulenBean holds one of these as its
 * channel.
 */
package com.garderia.mobileapp.bean.module;

public class ModuleChannelBean {

    private String title_url;
    /**
     * A String here, whereas Param keeps aspect_ratio as Object, so copying a value between the
     * two needs a conversion.
     */
    private String aspect_ratio;
    private String bg_color;
    private int show_category;
    private int show_sort;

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

    public int getShow_sort() {
        return show_sort;
    }

    public void setShow_sort(int show_sort) {
        this.show_sort = show_sort;
    }

    public String getTitle_url() {
        return title_url;
    }

    public void setTitle_url(String title_url) {
        this.title_url = title_url;
    }

    public String getAspect_ratio() {
        return aspect_ratio;
    }

    public void setAspect_ratio(String aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
    }

}
