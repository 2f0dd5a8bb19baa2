/*
 * Stand-in for the ad library's callback (an ad service this program does not hold): called when
 * the user may go on, as after a watched reward ad.
 */
package com.fwlst.lib_ad.inface;

public interface TargetActivityListener {
    void TargetFun();
}
