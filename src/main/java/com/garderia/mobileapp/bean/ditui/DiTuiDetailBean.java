/*
 * Holds a name, image, price and click URL, all strings with getters only, so the price is never
 * parsed here.
 */
package com.garderia.mobileapp.bean.ditui;

public class DiTuiDetailBean {

    private String name;
    private String img;
    private String price;
    private String click_url;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getClick_url() {
        return click_url;
    }
}
