/*
 * Carries one tb_oauth_url string, which stays null until it is set.
 */
package com.garderia.mobileapp.bean;

public class OauthBean {
    private String tb_oauth_url;

    public String getTb_oauth_url() {
        return tb_oauth_url;
    }

    public void setTb_oauth_url(String tb_oauth_url) {
        this.tb_oauth_url = tb_oauth_url;
    }
}
