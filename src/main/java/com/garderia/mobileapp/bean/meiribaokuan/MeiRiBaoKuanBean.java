/*
 * Wraps a list of MeiRiBaoKuanItemBean, returned as stored, or null if never filled.
 */
package com.garderia.mobileapp.bean.meiribaokuan;

import java.util.List;

public class MeiRiBaoKuanBean {

    private List<MeiRiBaoKuanItemBean> data;

    public List<MeiRiBaoKuanItemBean> getData() {
        return data;
    }
}
