/*
 * Aggregates the parts of one main-page payload: time slots, flash-sale items, banner lists,
 * channels, modules and two single banners. Accessors store and return the list references as
 * given, without copying, so a caller that mutates a returned list changes this bean's state.
 */
package com.garderia.mobileapp.bean.main;

import java.util.List;

public class MainBean {

    private List<TimeList> time_list;

    private List<FlashSaleList> flash_sale_list;

    public List<FlashSaleList> getFlash_sale_list() {
        return flash_sale_list;
    }

    public void setFlash_sale_list(List<FlashSaleList> flash_sale_list) {
        this.flash_sale_list = flash_sale_list;
    }

    public List<TimeList> getTime_list() {
        return time_list;
    }

    public void setTime_list(List<TimeList> time_list) {
        this.time_list = time_list;
    }

    private List<BannerBean> banner_list;
    /**
     * channels and module_list reuse BannerBean as their element type, so one type serves banners,
     * channels and modules alike.
     */
    private List<BannerBean> channels;

    private BannerBean mid_banner;


    public List<BannerBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<BannerBean> getChannels() {
        return channels;
    }

    public void setChannels(List<BannerBean> channels) {
        this.channels = channels;
    }

    public BannerBean getMid_banner() {
        return mid_banner;
    }

    public void setMid_banner(BannerBean mid_banner) {
        this.mid_banner = mid_banner;
    }


    public List<BannerBean> getModule_list() {
        return module_list;
    }

    public void setModule_list(List<BannerBean> module_list) {
        this.module_list = module_list;
    }


    public BannerBean getTop_banner() {
        return top_banner;
    }

    public void setTop_banner(BannerBean top_banner) {
        this.top_banner = top_banner;
    }

    /**
     * Declared after the accessors that use them, which Java allows. Like the other reference
     * fields, they stay null until set.
     */
    private BannerBean top_banner;
    private List<BannerBean> module_list;

}
