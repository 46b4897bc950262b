/*
 * Holds app-wide constants: a service page address and a UI refresh delay.
 */
package com.garderia.mobileapp.utils;

public  class Constant {
    public final static String KEFU="https://www.kefu-service.example/m/addwx";
    public static final int REFLASHTIME = 200;//数据请求完,刷新ui的时长
}
