package com.example.module_zqc_anime_commentary.wallpaper

import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.module_zqc_anime_commentary.entity.Wallpaper

/** Opens [WallpaperDetailActivity] with the pictures of the tapped wallpaper. */
fun wallpaperPageAction(fragment: Fragment): (Wallpaper.SubItem) -> Unit = { wallpaper ->
    fragment.startActivity(
        Intent(fragment.requireContext(), WallpaperDetailActivity::class.java)
            .putExtra(WallpaperDetailActivity.EXTRA_DETAIL, ArrayList(wallpaper.list))
    )
}
