/*
 * Wraps a list of MyShouCangItemBean, returned as stored, or null.
 */
package com.garderia.mobileapp.bean.shoucang;

import java.util.List;

public class MyShouCangBean {

    private List<MyShouCangItemBean> data;

    public List<MyShouCangItemBean> getData() {
        return data;
    }
}
