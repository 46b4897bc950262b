/*
 * Wraps a list of XianXiaOrderItemBean, returned as stored, or null.
 */
package com.garderia.mobileapp.bean.myorder;

import java.util.List;

public class XianXianOrderBean {

    private List<XianXiaOrderItemBean> data;

    public List<XianXiaOrderItemBean> getData() {
        return data;
    }
}
