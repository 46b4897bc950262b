/*
 * Carries one token string, null until the field is filled; there is no setter.
 */
package com.garderia.mobileapp.bean;

public class LoginBean {

    private String token;

    public String getToken() {
        return token;
    }
}
