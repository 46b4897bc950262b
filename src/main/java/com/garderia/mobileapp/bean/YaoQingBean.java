/*
 * Holds a list of poster strings and an invite URL string, both null until filled and read through
 * getters only.
 */
package com.garderia.mobileapp.bean;

import java.util.List;

public class YaoQingBean {

    private List<String> posters;
    private String invite_url;

    public List<String> getPosters() {
        return posters;
    }

    public String getInvite_url() {
        return invite_url;
    }
}
