/*
 * Wraps a list of MyOrderItemBean, returned as stored, or null.
 */
package com.garderia.mobileapp.bean.myorder;

import java.util.List;

public class MyOrderBean {

    private List<MyOrderItemBean> data;

    public List<MyOrderItemBean> getData() {
        return data;
    }
}
