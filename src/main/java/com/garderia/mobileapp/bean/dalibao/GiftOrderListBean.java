/*
 * Wraps a list of GiftOrderDetailBean entries; getData returns it, or null if never filled.
 */
package com.garderia.mobileapp.bean.dalibao;

import java.util.List;

public class GiftOrderListBean {

    private List<GiftOrderDetailBean> data;

    public List<GiftOrderDetailBean> getData() {
        return data;
    }
}
