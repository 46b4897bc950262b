/*
 * Wraps a list of HuiYuanDianPuDetailDataBean, returned as stored, or null.
 */
package com.garderia.mobileapp.bean.huiyuan;

import java.util.List;

public class HuiYuanDianPuDetail {

    private List<HuiYuanDianPuDetailDataBean> data;

    public List<HuiYuanDianPuDetailDataBean> getData() {
        return data;
    }
}
