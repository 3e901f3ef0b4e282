/*
 * Carries one image URL; getXBannerUrl hands the same string to the banner as the source it loads.
 */
package com.bellavex.tcbd_app.bean;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

/**
 * One home carousel page: the image URL.
 */
public class Banner implements BaseBannerInfo {
    String url;

    public Banner(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }
}
