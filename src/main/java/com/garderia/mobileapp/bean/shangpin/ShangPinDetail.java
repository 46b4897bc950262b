/*
 * Pairs a BaseInfo with an ExtendInfo for one item; both are held by reference and stay null until
 * their setters run.
 */
package com.garderia.mobileapp.bean.shangpin;

public class ShangPinDetail {

    private BaseInfo base_info;
    private ExtendInfo extend_info;

    public BaseInfo getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfo base_info) {
        this.base_info = base_info;
    }

    public ExtendInfo getExtend_info() {
        return extend_info;
    }

    public void setExtend_info(ExtendInfo extend_info) {
        this.extend_info = extend_info;
    }


}
