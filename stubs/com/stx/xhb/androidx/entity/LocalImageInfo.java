/*
 * Stand-in for the XBanner library (not served here): a banner page showing a local drawable.
 */
package com.stx.xhb.androidx.entity;

import androidx.annotation.DrawableRes;

public class LocalImageInfo implements BaseBannerInfo {
    @DrawableRes
    private final int bannerRes;

    public LocalImageInfo(@DrawableRes int bannerRes) {
        this.bannerRes = bannerRes;
    }

    @Override
    public Integer getXBannerUrl() {
        return bannerRes;
    }
}
