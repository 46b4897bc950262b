/*
 * Groups a baiduyun string, a qrcode string and a list of DiTuiDetailBean materials, each stored
 * and returned exactly as set.
 */
package com.garderia.mobileapp.bean.ditui;

import java.util.List;

public class DiTuiBean {

    private String baiduyun;
    private String qrcode;
    /**
     * Null until setMaterials runs; the getter returns that same list, so a caller's changes to it
     * show up in this bean.
     */
    private List<DiTuiDetailBean> materials;

    public List<DiTuiDetailBean> getMaterials() {
        return materials;
    }

    public void setMaterials(List<DiTuiDetailBean> materials) {
        this.materials = materials;
    }

    public String getBaiduyun() {
        return baiduyun;
    }

    public void setBaiduyun(String baiduyun) {
        this.baiduyun = baiduyun;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
