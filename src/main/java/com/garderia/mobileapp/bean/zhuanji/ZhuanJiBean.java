/*
 * Pairs one InfoBean with a list of ShangPinXinXiBean entries; either getter returns null when its
 * field was never set.
 */
package com.garderia.mobileapp.bean.zhuanji;

import com.garderia.mobileapp.bean.ShangPinXinXiBean;
import java.util.List;

public class ZhuanJiBean {

    private InfoBean info;
    private List<ShangPinXinXiBean> data;

    public InfoBean getInfo() {
        return info;
    }

    public List<ShangPinXinXiBean> getData() {
        return data;
    }
}
