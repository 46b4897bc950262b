/*
 * Describes a product's base data: id, mall id, title, cover, image and detail-image lists, price,
 * monthly sales, recommend text, shop name and logo, plus a nested DsrInfoBean with three rating
 * strings.
 */
package com.garderia.mobileapp.bean.shangpin;

import java.util.List;

public class BaseInfo {

    private String item_id;
    /**
     * mall_id is an int that reads 0 when unset, while item_id is a string.
     */
    private int mall_id;
    private String title;
    private String cover_image;
    private List<String> images;
    private List<String> detail_images;
    /**
     * Price is a double defaulting to 0.0, so a missing price reads as zero.
     */
    private double price;
    private int month_sales;
    private String recommend;
    private String shop_name;
    private String shop_logo;
    /**
     * Null when unset, so read its ratings only after a check.
     */
    private DsrInfoBean dsr_info;

    public String getItem_id() {
        return item_id;
    }

    public int getMall_id() {
        return mall_id;
    }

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

    public double getPrice() {
        return price;
    }

    public int getMonth_sales() {
        return month_sales;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public DsrInfoBean getDsr_info() {
        return dsr_info;
    }

    /**
     * Static nested type; its three ratings are strings and are not parsed here.
     */
    public static class DsrInfoBean {

        private String descriptionMatch;
        private String serviceAttitude;
        private String deliverySpeed;

        public String getDescriptionMatch() {
            return descriptionMatch;
        }

        public String getServiceAttitude() {
            return serviceAttitude;
        }

        public String getDeliverySpeed() {
            return deliverySpeed;
        }
    }
}
