/*
 * Wraps a list of TiXianDetailItem entries; getData returns null until the field is filled.
 */
package com.garderia.mobileapp.bean.tixian;

import java.util.List;

public class TiXianReportBean {

    private List<TiXianDetailItem> data;

    public List<TiXianDetailItem> getData() {
        return data;
    }
}
