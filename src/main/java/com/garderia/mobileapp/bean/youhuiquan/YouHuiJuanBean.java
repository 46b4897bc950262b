/*
 * Groups coupon detail records into two separate lists, mt_list and dp_list. Each list is null
 * until its setter runs, and the getters return the stored list itself.
 */
package com.garderia.mobileapp.bean.youhuiquan;

import java.util.List;

public class YouHuiJuanBean {
    private List<YouHuiQuanDetailBean> mt_list;
    private List<YouHuiQuanDetailBean> dp_list;

    public List<YouHuiQuanDetailBean> getMt_list() {
        return mt_list;
    }

    public void setMt_list(List<YouHuiQuanDetailBean> mt_list) {
        this.mt_list = mt_list;
    }

    public List<YouHuiQuanDetailBean> getDp_list() {
        return dp_list;
    }

    public void setDp_list(List<YouHuiQuanDetailBean> dp_list) {
        this.dp_list = dp_list;
    }

}
