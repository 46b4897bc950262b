/*
 * Holds a URL, description and image for sharing, each a string with only a getter.
 */
package com.garderia.mobileapp.bean.main;

public class ShareData {

    private String url;
    private String description;
    private String image;

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
