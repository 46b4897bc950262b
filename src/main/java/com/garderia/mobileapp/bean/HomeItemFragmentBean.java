/*
 * Wraps a single list of ShangPinXinXiBean items, which stays null until setList is called.
 */
package com.garderia.mobileapp.bean;

import java.util.List;

public class HomeItemFragmentBean {

    private List<ShangPinXinXiBean> list;

    public List<ShangPinXinXiBean> getList() {
        return list;
    }

    public void setList(List<ShangPinXinXiBean> list) {
        this.list = list;
    }
}
