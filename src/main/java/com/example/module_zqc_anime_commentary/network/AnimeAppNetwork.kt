/*
 * Fetches wallpaper.json from under the api_base_url string and parses it with Gson into a
 * Wallpaper, on the IO dispatcher. Nothing is caught, so network and parse errors reach the
 * caller.
 */
package com.example.module_zqc_anime_commentary.network

import android.content.Context
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.entity.Wallpaper
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/** The wallpaper API (base URL: string api_base_url). */
class AnimeAppNetwork {
    suspend fun getWallpaper(): Wallpaper = withContext(Dispatchers.IO) {
        // Gets the application Context by reflection, because the class is given none.
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        val conn = URL(app.getString(R.string.api_base_url) + "wallpaper.json").openConnection() as HttpURLConnection
        conn.connectTimeout = 10000
        conn.readTimeout = 10000
        // use closes the reader, and its value, the parsed Wallpaper, is what the function
        // returns.
        conn.inputStream.reader().use { Gson().fromJson(it, Wallpaper::class.java) }
    }
}
