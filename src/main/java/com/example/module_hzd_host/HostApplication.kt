package com.example.module_hzd_host

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import com.tencent.mmkv.MMKV

/**
 * The host app: sets up routing, toasts and the key-value store before any screen starts.
 */
class HostApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        Toaster.init(this)
        MMKV.initialize(this)
    }
}
