/*
 * Describes one order: trade id, item title and image, paid and expected amounts, and creation and
 * earning times; every value is a string with a getter only.
 */
package com.garderia.mobileapp.bean.myorder;

public class MyOrderItemBean {

    private String trade_id;
    private String item_title;
    private String item_image;
    /**
     * Amounts are strings, so sums or comparisons need parsing.
     */
    private String pay_amount;
    private String total_pre_amount;
    private String create_time;
    private String earning_time;

    public String getTrade_id() {
        return trade_id;
    }

    public String getItem_title() {
        return item_title;
    }

    public String getItem_image() {
        return item_image;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getTotal_pre_amount() {
        return total_pre_amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEarning_time() {
        return earning_time;
    }
}
