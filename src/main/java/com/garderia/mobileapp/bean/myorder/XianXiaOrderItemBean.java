/*
 * Summarizes one order for a list: id, product name and cover, shop name, creation time, an int
 * status and its text.
 */
package com.garderia.mobileapp.bean.myorder;

public class XianXiaOrderItemBean {

    private String id;
    private String product_name;
    private String product_cover;
    private String shop_name;
    private String created_at;
    /**
     * Reads 0 when unset; status_text is filled separately and is not derived from it.
     */
    private int status;
    private String status_text;

    public String getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_cover() {
        return product_cover;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }
}
