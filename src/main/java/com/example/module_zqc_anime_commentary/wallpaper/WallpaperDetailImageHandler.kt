/*
 * When invoked with an image URL, shows a reward video ad popup on the activity, then downloads
 * that URL through the activity's imageDownloader from the ad callback.
 */
package com.example.module_zqc_anime_commentary.wallpaper

import com.fwlst.lib_ad.AdUtils

/**
 * 详情图片点击时触发：先播放激励视频广告，广告结束后再下载壁纸图片。
 */
internal class WallpaperDetailImageHandler(
    private val activity: WallpaperDetailActivity,
) : (String) -> Unit {
    override fun invoke(url: String) {
        AdUtils.getInstance().loadRewardVideoAdPop(activity) {
            activity.imageDownloader.downloadImage(url)
        }
    }
}
