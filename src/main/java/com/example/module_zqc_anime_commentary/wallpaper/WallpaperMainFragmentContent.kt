/*
 * Renders the wallpaper main page: builds a page action from the fragment and shows WallpaperPage
 * with the given view model and that action.
 */
package com.example.module_zqc_anime_commentary.wallpaper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.module_zqc_anime_commentary.wallpaper.ui.WallpaperPage
import com.example.module_zqc_anime_commentary.wallpaper.vm.WallpaperViewModel

/**
 * 壁纸主页内容，由 [WallpaperMainFragment] 的 Compose 视图调用。
 */
@Composable
fun WallpaperMainFragmentContent(
    wallpaperViewModel: WallpaperViewModel,
    fragment: WallpaperMainFragment,
) {
    // Keyed on the fragment, so the action is built again only when a different fragment is
    // passed, not on every recomposition.
    val action = remember(fragment) {
        wallpaperPageAction(fragment)
    }
    WallpaperPage(
        viewModel = wallpaperViewModel,
        0,
        action = action,
    )
}
