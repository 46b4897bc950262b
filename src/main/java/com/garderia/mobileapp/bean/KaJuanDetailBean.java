/*
 * Holds one coupon's details as plain fields with getters and setters: logo, name, price limit,
 * discount amount, platform code and end_use. The price limit and discount are kept as strings, so
 * any arithmetic on them needs parsing by the caller first.
 */
package com.garderia.mobileapp.bean;

public class KaJuanDetailBean {

    /**
     * coupon_logo : string
     * coupon_name : string
     * price_limit : string
     * discount_amount : string
     * platform : 0
     * end_use : string
     */

    private String coupon_logo;
    private String coupon_name;
    private String price_limit;
    private String discount_amount;
    /**
     * Integer code whose meanings are not defined here; it defaults to 0 when unset, which cannot
     * be told apart from an explicit 0.
     */
    private int platform;
    /**
     * Stored as a string, so it is returned exactly as set and not checked as a date or number.
     */
    private String end_use;

    public String getCoupon_logo() {
        return coupon_logo;
    }

    public void setCoupon_logo(String coupon_logo) {
        this.coupon_logo = coupon_logo;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getPrice_limit() {
        return price_limit;
    }

    public void setPrice_limit(String price_limit) {
        this.price_limit = price_limit;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getEnd_use() {
        return end_use;
    }

    public void setEnd_use(String end_use) {
        this.end_use = end_use;
    }
}
