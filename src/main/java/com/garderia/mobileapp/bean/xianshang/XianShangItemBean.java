/*
 * Holds one listed item's display values: title, cover, current and original price, tag strings,
 * two commission strings and a WeAppInfo. Prices and commissions are kept as strings, so any
 * arithmetic must parse them first. Every field is read through a getter, and none has a setter.
 */
package com.garderia.mobileapp.bean.xianshang;

import com.garderia.mobileapp.bean.main.WeAppInfo;
import java.util.List;

public class XianShangItemBean {

    private String title;
    private String cover;
    private String price;
    private String original_price;
    private List<String> tags;
    private String fl_commission;
    private String fl_commission_for_upgrade;
    private WeAppInfo we_app_info;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getFl_commission() {
        return fl_commission;
    }

    public String getFl_commission_for_upgrade() {
        return fl_commission_for_upgrade;
    }

    public WeAppInfo getWe_app_info() {
        return we_app_info;
    }
}
