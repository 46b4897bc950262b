/*
 * Wraps a list of FlashSaleList entries; getData returns that list itself, or null if it was never
 * filled.
 */
package com.garderia.mobileapp.bean;

import com.garderia.mobileapp.bean.main.FlashSaleList;
import java.util.List;

public class XianShiBean {

    private List<FlashSaleList> data;

    public List<FlashSaleList> getData() {
        return data;
    }
}
