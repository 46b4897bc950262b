/*
 * Pairs a time and a description with an int status that reads 0 when unset.
 */
package com.garderia.mobileapp.bean.main;

public class TimeList {

    private String time;
    private String desc;
    private int status;

    public String getTime() {
        return time;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }
}
