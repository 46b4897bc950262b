/*
 * Groups a route name with a WeAppInfo block and a Param set; each is held by reference and stays
 * null until its setter runs.
 */
package com.garderia.mobileapp.bean.main;

public class Target {

    private String routeName;



    private WeAppInfo we_app_info;

    private Param params;

    public WeAppInfo getWe_app_info() {
        return we_app_info;
    }

    public void setWe_app_info(WeAppInfo we_app_info) {
        this.we_app_info = we_app_info;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public Param getParams() {
        return params;
    }

    public void setParams(Param params) {
        this.params = params;
    }
}
