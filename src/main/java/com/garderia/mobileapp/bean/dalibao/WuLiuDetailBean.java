/*
 * Holds a shipment's company, number and int status together with a list of WuLiuListBean steps;
 * the list is returned as stored and may be null.
 */
package com.garderia.mobileapp.bean.dalibao;

import java.util.List;

public class WuLiuDetailBean {

    private String company;
    private String no;
    private int status;
    private List<WuLiuListBean> list;

    public String getCompany() {
        return company;
    }

    public String getNo() {
        return no;
    }

    public int getStatus() {
        return status;
    }

    public List<WuLiuListBean> getList() {
        return list;
    }
}
