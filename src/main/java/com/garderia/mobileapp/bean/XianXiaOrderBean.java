/*
 * Carries an int order_id that reads 0 if the field was never filled.
 */
package com.garderia.mobileapp.bean;

public class XianXiaOrderBean {

    private int order_id;

    public int getOrder_id() {
        return order_id;
    }
}
