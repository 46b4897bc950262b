/*
 * Describes one product card: ids, title, images, shop, prices, coupon, monthly sales and two
 * commission values, all read through getters only.
 */
package com.garderia.mobileapp.bean;

/**
 * Product card of the item lists; the number types follow main.FlashSaleList.
 */
public class ShangPinXinXiBean {

    /**
     * Ids are kept as strings, so non-numeric ids or ids with leading zeros are stored as given.
     */
    private String item_id;
    private String activity_id;
    private String title;
    private String cover_image;
    private String shop_name;
    private String mall_icon;
    /**
     * Prices are doubles and default to 0.0, so a missing price reads as zero rather than null.
     */
    private double price;
    private double discount_price;
    /**
     * Unlike the prices, the coupon amount and both commissions are strings and default to null.
     */
    private String coupon_money;
    /**
     * Reads 0 when never set.
     */
    private int month_sales;
    private String fl_commission;
    private String fl_commission_for_upgrade;

    public String getItem_id() {
        return item_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getMall_icon() {
        return mall_icon;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public int getMonth_sales() {
        return month_sales;
    }

    public String getFl_commission() {
        return fl_commission;
    }

    public String getFl_commission_for_upgrade() {
        return fl_commission_for_upgrade;
    }
}
