/*
 * Wraps a list of MingXiDetailItem; getData returns it, or null if never filled.
 */
package com.garderia.mobileapp.bean.baobiao;

import java.util.List;

public class MingXiReportBean {

    private List<MingXiDetailItem> data;

    public List<MingXiDetailItem> getData() {
        return data;
    }
}
