/*
 * Describes a single coupon record as plain fields whose getters and setters store and return
 * values unchanged. Raw values sit beside display text, such as expire_day with expire_day_text,
 * and nothing keeps each pair in step.
 */
package com.garderia.mobileapp.bean.youhuiquan;

public class YouHuiQuanDetailBean {
    /**
     * The int id defaults to 0 when never set.
     */
    private int id;
    private String coupon_logo;
    private String coupon_name;
    /**
     * Setting expire_day does not update expire_day_text, and setting price_limit does not update
     * price_limit_text; whoever fills the record must set both halves of each pair.
     */
    private String expire_day;
    private String price_limit;
    /**
     * The amount and the min and max price bounds are Strings, so checking a price against them
     * needs parsing first; compared as text, "10" sorts before "9".
     */
    private String discount_amount;
    private String min_price;
    private String max_price;
    /**
     * Plain text: compare it with equals, since == matches only the same String instance.
     */
    private String platform;
    private String expire_day_text;
    private String price_limit_text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getExpire_day() {
        return expire_day;
    }

    public void setExpire_day(String expire_day) {
        this.expire_day = expire_day;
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

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getExpire_day_text() {
        return expire_day_text;
    }

    public void setExpire_day_text(String expire_day_text) {
        this.expire_day_text = expire_day_text;
    }

    public String getPrice_limit_text() {
        return price_limit_text;
    }

    public void setPrice_limit_text(String price_limit_text) {
        this.price_limit_text = price_limit_text;
    }
}
