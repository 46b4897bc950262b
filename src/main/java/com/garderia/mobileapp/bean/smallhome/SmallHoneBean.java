/*
 * Bundles what one screen's data holds: the user's details, online product items, two separate
 * banner lists, shop type entries and gift products. Every field is a plain reference with a
 * getter and setter, and nothing is copied. A caller that changes a returned list therefore
 * changes the list this object holds, and any field left unset reads as null.
 */
package com.garderia.mobileapp.bean.smallhome;

import com.garderia.mobileapp.bean.huiyuan.HuiYuanDianPuBean;
import com.garderia.mobileapp.bean.main.BannerBean;
import com.garderia.mobileapp.bean.user.UserDetailBean;
import com.garderia.mobileapp.bean.xianshang.XianShangItemBean;

import java.util.List;

public class SmallHoneBean {

    private UserDetailBean userinfo;
    private List<XianShangItemBean> online_products;


      /**
       * mid_banners and banners share the BannerBean type but are independent lists; filling one
       * never fills the other.
       */
      private List<BannerBean> mid_banners;
    private List<HuiYuanDianPuBean> shop_types;
    private List<BannerBean> banners;
    public List<XianShangItemBean> getOnline_products() {
        return online_products;
    }

    public void setOnline_products(List<XianShangItemBean> online_products) {
        this.online_products = online_products;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public List<BannerBean> getMid_banners() {
        return mid_banners;
    }

    public void setMid_banners(List<BannerBean> mid_banners) {
        this.mid_banners = mid_banners;
    }

    public List<HuiYuanDianPuBean> getShop_types() {
        return shop_types;
    }

    public void setShop_types(List<HuiYuanDianPuBean> shop_types) {
        this.shop_types = shop_types;
    }

    public List<GiftProductsBean> getGift_products() {
        return gift_products;
    }

    public void setGift_products(List<GiftProductsBean> gift_products) {
        this.gift_products = gift_products;
    }

    /**
     * Declared after its accessors, which Java allows; it behaves like every other field here.
     */
    private List<GiftProductsBean> gift_products;

    public UserDetailBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserDetailBean userinfo) {
        this.userinfo = userinfo;
    }
}
