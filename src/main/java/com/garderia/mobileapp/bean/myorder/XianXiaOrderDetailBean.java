/*
 * Describes one order in full: its two numbers, status and refund flag, product name and cover,
 * paid amount and commission, timestamps, a validity window, rule lines and content items, and the
 * shop's name, logo, address, coordinates and phone numbers. Every field has a getter and none has
 * a setter.
 */
package com.garderia.mobileapp.bean.myorder;

import com.garderia.mobileapp.bean.dianpu.DianPuShangPinDetailItemDetail;
import java.util.List;

public class XianXiaOrderDetailBean {

    private String no;
    private String order_no;
    /**
     * status and can_refund are strings here, unlike the int status in XianXiaOrderItemBean, so
     * they are compared as text.
     */
    private String status;
    private String can_refund;
    private String product_name;
    private String product_cover;
    private String pay_amount;
    private String my_commission;
    private String created_at;
    private String paid_at;
    private String start_time;
    private String end_time;
    private List<String> rule_desc;
    /**
     * Reuses DianPuShangPinDetailItemDetail, so each content entry is a name and unit pair.
     */
    private List<DianPuShangPinDetailItemDetail> content;
    private String shop_name;
    private String shop_logo;
    private String shop_address;
    /**
     * Coordinates are strings and must be parsed before use as numbers.
     */
    private String shop_lat;
    private String shop_lng;
    /**
     * A list, so a shop can have several phone numbers.
     */
    private List<String> shop_tel;

    public String getNo() {
        return no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getStatus() {
        return status;
    }

    public String getCan_refund() {
        return can_refund;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_cover() {
        return product_cover;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getMy_commission() {
        return my_commission;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPaid_at() {
        return paid_at;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<String> getRule_desc() {
        return rule_desc;
    }

    public List<DianPuShangPinDetailItemDetail> getContent() {
        return content;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getShop_lat() {
        return shop_lat;
    }

    public String getShop_lng() {
        return shop_lng;
    }

    public List<String> getShop_tel() {
        return shop_tel;
    }
}
