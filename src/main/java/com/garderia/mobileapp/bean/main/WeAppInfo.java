/*
 * Holds app id, user name, path and an int program type, read through getters only.
 */
package com.garderia.mobileapp.bean.main;

/**
 * WeChat mini program to open.
 */
public class WeAppInfo {

    private String app_id;
    private String user_name;
    private String path;
    /**
     * Reads 0 when unset.
     */
    private int mini_program_type;

    public String getApp_id() {
        return app_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPath() {
        return path;
    }

    public int getMini_program_type() {
        return mini_program_type;
    }
}
