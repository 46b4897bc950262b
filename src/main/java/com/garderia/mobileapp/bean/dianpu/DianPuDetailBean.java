/*
 * Describes a shop: name, logo, images, full address, coordinates, opening times, phone numbers
 * and description, read through getters only.
 */
package com.garderia.mobileapp.bean.dianpu;

import java.util.List;

public class DianPuDetailBean {

    private String name;
    private String logo;
    private List<String> images;
    private String full_addr;
    /**
     * Latitude and longitude are strings, so code that needs numbers must parse them and handle
     * null or malformed text.
     */
    private String lat;
    private String lng;
    /**
     * open_time and tel are lists, so a shop can carry several of each.
     */
    private List<String> open_time;
    private List<String> tel;
    private String desc;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getImages() {
        return images;
    }

    public String getFull_addr() {
        return full_addr;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public List<String> getOpen_time() {
        return open_time;
    }

    public List<String> getTel() {
        return tel;
    }

    public String getDesc() {
        return desc;
    }
}
