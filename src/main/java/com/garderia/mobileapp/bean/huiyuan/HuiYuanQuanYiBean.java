/*
 * Holds a name, subtitle, icon and URL, all strings read through getters only and null until
 * filled.
 */
package com.garderia.mobileapp.bean.huiyuan;

public class HuiYuanQuanYiBean {

    private String name;
    private String sub_title;
    private String icon;
    private String url;

    public String getName() {
        return name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
