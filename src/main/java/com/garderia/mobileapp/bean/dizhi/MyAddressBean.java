/*
 * Wraps a list of MyAddressDetailBean; getData returns it, or null if never filled.
 */
package com.garderia.mobileapp.bean.dizhi;

import java.util.List;

public class MyAddressBean {

    private List<MyAddressDetailBean> data;

    public List<MyAddressDetailBean> getData() {
        return data;
    }
}
