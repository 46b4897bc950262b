/*
 * One entry of a detail list: creation time, change amount and remark, all strings, so the time
 * and the amount are stored unparsed.
 */
package com.garderia.mobileapp.bean.baobiao;

public class MingXiDetailItem {

    private String created_at;
    private String chg_amount;
    private String remark;

    public String getCreated_at() {
        return created_at;
    }

    public String getChg_amount() {
        return chg_amount;
    }

    public String getRemark() {
        return remark;
    }
}
