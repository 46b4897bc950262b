/*
 * Holds the cover string and ShareData that ZhuanJiBean exposes as info; both are read through
 * getters only.
 */
package com.garderia.mobileapp.bean.zhuanji;

import com.garderia.mobileapp.bean.main.ShareData;

public class InfoBean {

    private String cover;
    private ShareData share_data;

    public String getCover() {
        return cover;
    }

    public ShareData getShare_data() {
        return share_data;
    }
}
