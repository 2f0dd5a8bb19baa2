/*
 * Loads drama.json from under the api_base_url string, parses it with Gson into a list of
 * categories and publishes the list through a read-only StateFlow. getMaintype suspends and runs
 * its work on the IO dispatcher, so it must be called from a coroutine.
 */
package com.example.module_ui_compose.net.model

import android.content.Context
import com.example.module_ui_compose.R
import com.example.module_ui_compose.net.data.DramaMainType
import com.fwlst.lib_base.viewModel.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/** The drama catalogue from the drama API (base URL: string api_base_url); empty until loaded or on failure. */
class DramaModel : BaseViewModel() {
    private val mainType = MutableStateFlow<List<DramaMainType>>(emptyList())
    val dataMainType: StateFlow<List<DramaMainType>> = mainType

    suspend fun getMaintype() = withContext(Dispatchers.IO) {
        try {
            // Gets the application Context by reflection, because the view model is given none.
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
            val conn = URL(app.getString(R.string.api_base_url) + "drama.json").openConnection() as HttpURLConnection
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            // TypeToken keeps the list's element type, which erasure would lose, so Gson builds
            // DramaMainType objects and not maps.
            val type = object : TypeToken<List<DramaMainType>>() {}.type
            val list: List<DramaMainType>? = conn.inputStream.reader().use { Gson().fromJson(it, type) }
            // fromJson gives null for an empty body or a JSON null; both become an empty list.
            mainType.value = list ?: emptyList()
        } catch (e: Exception) {
            // Any exception, such as a timeout, an HTTP error or bad JSON, also leaves an empty
            // list.
            mainType.value = emptyList()
        }
    }
}
