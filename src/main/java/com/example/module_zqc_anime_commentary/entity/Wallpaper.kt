package com.example.module_zqc_anime_commentary.entity

import java.io.Serializable

/** The wallpaper API's answer: mobile and computer wallpapers, each with its pictures in [SubItem.list]. */
data class Wallpaper(
    val mobile: List<SubItem> = listOf(),
    val computer: List<SubItem> = listOf(),
) {
    data class SubItem(
        val title: String = "",
        val img: String = "",
        val list: List<SubItem> = listOf(),
    ) : Serializable
}
