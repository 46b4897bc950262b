/*
 * Carries a single has_user flag, which is false unless it is set.
 */
package com.garderia.mobileapp.bean;

public class YanZhengMaBean {

    private boolean has_user;

    public boolean isHas_user() {
        return has_user;
    }

    public void setHas_user(boolean has_user) {
        this.has_user = has_user;
    }
}
