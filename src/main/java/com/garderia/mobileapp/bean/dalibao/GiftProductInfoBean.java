/*
 * Describes one gift product: title, cover image, two image lists, price, remark and stock count,
 * all read through getters.
 */
package com.garderia.mobileapp.bean.dalibao;

import java.util.List;

public class GiftProductInfoBean {

    private String title;
    private String cover_image;
    /**
     * images and detail_images are separate lists of strings; either may be null if never filled.
     */
    private List<String> images;
    private List<String> detail_images;
    private String price;
    private String remark;
    /**
     * Stock is an int and reads 0 when unset.
     */
    private int stock;

    public String getTitle() {
        return title;
    }

    public String getCover_image() {
        return cover_image;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getDetail_images() {
        return detail_images;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getStock() {
        return stock;
    }
}
