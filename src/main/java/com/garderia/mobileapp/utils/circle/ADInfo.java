package com.garderia.mobileapp.utils.circle;

import com.garderia.mobileapp.bean.main.BannerBean;

/**
 * One page of an ImageCycleView: the image URL and, for banners, the banner it came from.
 */
public class ADInfo {
    /**
     * Passed to ImageCycleViewListener.displayImage as it is; it starts null until setUrl.
     */
    private String url;
    /**
     * Starts null and stays so unless setBannerBean is called.
     */
    private BannerBean bannerBean;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public BannerBean getBannerBean() {
        return bannerBean;
    }

    public void setBannerBean(BannerBean bannerBean) {
        this.bannerBean = bannerBean;
    }
}
