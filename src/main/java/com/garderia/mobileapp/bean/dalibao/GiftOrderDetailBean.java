/*
 * Describes one gift order: its id and number, the product's title, cover and description, the
 * paid amount, a status code with its text, the creation time and the recipient's name, phone and
 * address.
 */
package com.garderia.mobileapp.bean.dalibao;

public class GiftOrderDetailBean {

    private int id;
    private String no;
    private String title;
    private String cover;
    private String desc;
    private String pay_amount;
    /**
     * The numeric status sits beside status_text; nothing here keeps the two in step, so each is
     * read as filled.
     */
    private int status;
    private String status_text;
    private String created_at;
    private String name;
    private String phone;
    private String address;

    public int getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
