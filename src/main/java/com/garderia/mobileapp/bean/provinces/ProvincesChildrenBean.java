/*
 * Holds one child name and an ischeck flag that starts false and can be set independently of the
 * parent's flag.
 */
package com.garderia.mobileapp.bean.provinces;

public class ProvincesChildrenBean {

    private String name;
    private boolean ischeck;

    public String getName() {
        return name;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
