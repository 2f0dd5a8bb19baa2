/*
 * Starts the wallpaper load in onCreate and renders the screen with Compose through
 * WallpaperMainFragmentContent, which receives both the view model and the fragment.
 */
package com.example.module_zqc_anime_commentary.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.module_zqc_anime_commentary.wallpaper.vm.WallpaperViewModel

class WallpaperMainFragment : Fragment() {
    /**
     * Scoped to this fragment, so WallpaperMainFragmentContent sees the same model that onCreate
     * loaded.
     */
    private val wallpaperViewModel by lazy { ViewModelProvider(this)[WallpaperViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate and not in onCreateView, so a rebuilt view does not trigger another
        // request.
        wallpaperViewModel.getWallpaperData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The fragment is passed along, for example so wallpaperPageAction can start
            // activities from it.
            setContent { WallpaperMainFragmentContent(wallpaperViewModel, this@WallpaperMainFragment) }
        }
}
