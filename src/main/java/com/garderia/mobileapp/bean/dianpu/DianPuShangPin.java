/*
 * Wraps a list of DianPuShangPinDetail; getData returns it, or null if never filled.
 */
package com.garderia.mobileapp.bean.dianpu;

import java.util.List;

public class DianPuShangPin {

    private List<DianPuShangPinDetail> data;

    public List<DianPuShangPinDetail> getData() {
        return data;
    }
}
