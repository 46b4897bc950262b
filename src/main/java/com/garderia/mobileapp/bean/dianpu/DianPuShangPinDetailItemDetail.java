/*
 * Pairs a name with a unit string; the same type is reused for the content of order details.
 */
package com.garderia.mobileapp.bean.dianpu;

public class DianPuShangPinDetailItemDetail {

    private String name;
    private String unit;

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }
}
