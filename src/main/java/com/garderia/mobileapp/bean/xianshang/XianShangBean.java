/*
 * Wraps a list of XianShangItemBean entries; getData is null until the field is set.
 */
package com.garderia.mobileapp.bean.xianshang;

import java.util.List;

public class XianShangBean {

    private List<XianShangItemBean> data;

    public List<XianShangItemBean> getData() {
        return data;
    }
}
