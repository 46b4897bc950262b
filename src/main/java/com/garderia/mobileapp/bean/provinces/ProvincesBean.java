/*
 * Holds a province name, a settable ischeck flag and a list of ProvincesChildrenBean.
 */
package com.garderia.mobileapp.bean.provinces;

import java.util.List;

public class ProvincesBean {

    private String name;
    /**
     * Starts false; setting it does not touch the children's flags.
     */
    private boolean ischeck;
    private List<ProvincesChildrenBean> children;

    public String getName() {
        return name;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public List<ProvincesChildrenBean> getChildren() {
        return children;
    }
}
