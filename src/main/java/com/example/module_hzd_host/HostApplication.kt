package com.example.module_hzd_host

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.hjq.toast.Toaster
import com.tencent.mmkv.MMKV

/**
 * The host app: sets up routing, toasts and the key-value store before any screen starts.
 */
class HostApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // ARouter finds route groups by scanning dex files, which the JVM has not: its own group (the
        // interceptor service init looks up) goes in first, the program's after init.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(this)
        listOf(
            com.example.module_hp_video_format.`ARouter$$Group$$hpVideoFormat`(),
            com.example.module_hp_hms_video_edit.`ARouter$$Group$$hpHmsVideoEdit`(),
            com.example.module_hp_img_editor.`ARouter$$Group$$hpImgEditor`(),
            com.example.module_zqc_anime_commentary.game.`ARouter$$Group$$zqcAnimeCommentary`(),
        ).forEach { ARouter.getInstance().addRouteGroup(it) }
        Toaster.init(this)
        MMKV.initialize(this)
    }
}
