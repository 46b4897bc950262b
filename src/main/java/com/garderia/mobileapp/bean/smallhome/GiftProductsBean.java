/*
 * Holds one gift product's int id with title, cover image, price and remark strings; the id reads
 * 0 and the strings null when unset.
 */
package com.garderia.mobileapp.bean.smallhome;

public class GiftProductsBean {

    private int id;
    private String title;
    private String cover_image;
    private String price;
    private String remark;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }
}
