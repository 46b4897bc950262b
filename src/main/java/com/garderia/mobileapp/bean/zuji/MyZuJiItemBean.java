/*
 * Holds one entry by its info_id plus a nested ExtraBean with cover image, coupon money and
 * discount price. The discount price is a double, which defaults to 0 when unset, while coupon
 * money stays a string.
 */
package com.garderia.mobileapp.bean.zuji;

public class MyZuJiItemBean {

    private String info_id;
    private ExtraBean extra;

    public String getInfo_id() {
        return info_id;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public static class ExtraBean {

        private String cover_image;
        private String coupon_money;
        private double discount_price;

        public String getCover_image() {
            return cover_image;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public double getDiscount_price() {
            return discount_price;
        }
    }
}
