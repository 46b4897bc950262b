/*
 * Wraps one UserDetailBean under user; getUser returns null until that field is set.
 */
package com.garderia.mobileapp.bean.user;

public class UserBean {

    private UserDetailBean user;

    public UserDetailBean getUser() {
        return user;
    }
}
