/*
 * Stand-in for the ad library (an ad service this program does not hold): banners show nothing, and
 * the reward pop-up lets the user on at once, as after a watched ad.
 */
package com.fwlst.lib_ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.fwlst.lib_ad.inface.TargetActivityListener;

public class AdUtils {
    private static final AdUtils INSTANCE = new AdUtils();

    private AdUtils() {
    }

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    public void loadBannerAd(Context context, ViewGroup container) {
    }

    public void destroyBannerAd() {
    }

    public void loadRewardVideoAdPop(Activity activity, TargetActivityListener listener) {
        listener.TargetFun();
    }
}
