/*
 * Holds one entry of a report list: a timestamp and an amount kept as strings, plus two integer
 * codes, all read through getters with no setters.
 */
package com.garderia.mobileapp.bean.tixian;

public class TiXianDetailItem {

    private String created_at;
    private String chg_amount;
    private int type;
    private int status;

    public String getCreated_at() {
        return created_at;
    }

    public String getChg_amount() {
        return chg_amount;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
