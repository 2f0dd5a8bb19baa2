/*
 * Stand-in for the XBanner library (not served here): what a banner page is made from.
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();
}
