package com.fwlst.lib_base.utils;

import com.tencent.mmkv.MMKV;

/** Small key-value store of the app, over MMKV's default instance. */
public class MmkvUtils {
    private MmkvUtils() {
    }

    public static String get(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static void save(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
