/*
 * Pairs an int type code with a description string; type reads 0 when unset.
 */
package com.garderia.mobileapp.bean.dalibao;

public class GiftTypeItemBean {

    private int type;
    private String desc;

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
