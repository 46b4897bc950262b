/*
 * Describes a banner: id, title, image URL, logo, a need_login flag and a Target.
 */
package com.garderia.mobileapp.bean.main;

public class BannerBean {

    private String id;
    private String title;
    private String img_url;
    private String logo;
    /**
     * An int, not a boolean; it reads 0 when unset.
     */
    private int need_login;
    /**
     * Null when unset, so read it only after a check.
     */
    private Target target;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLogo() {
        return logo;
    }

    public int getNeed_login() {
        return need_login;
    }

    public Target getTarget() {
        return target;
    }
}
