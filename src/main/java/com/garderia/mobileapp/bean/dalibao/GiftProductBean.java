/*
 * Wraps a list of GiftProductsBean from the smallhome package; getData hands back that list
 * itself, so changes made through it alter this object.
 */
package com.garderia.mobileapp.bean.dalibao;

import com.garderia.mobileapp.bean.smallhome.GiftProductsBean;
import java.util.List;

public class GiftProductBean {

    private List<GiftProductsBean> data;

    public List<GiftProductsBean> getData() {
        return data;
    }
}
