/*
 * Fetches wallpaper data on the IO dispatcher each time getWallpaperData is called and exposes the
 * results as read-only state flows. A failed fetch sets the combined state to AnimeError and
 * leaves the mobile and computer lists as they were. A successful fetch fills both lists, then
 * sets the combined state. The detail list is separate and changes only through
 * setWallpaperDetail.
 */
package com.example.module_zqc_anime_commentary.wallpaper.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.module_zqc_anime_commentary.entity.Wallpaper
import com.example.module_zqc_anime_commentary.network.AnimeAppNetwork
import com.example.module_zqc_anime_commentary.ui_utils.lce.AnimeError
import com.example.module_zqc_anime_commentary.ui_utils.lce.AnimeLoading
import com.example.module_zqc_anime_commentary.ui_utils.lce.AnimeSuccess
import com.example.module_zqc_anime_commentary.ui_utils.lce.AnimeUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class WallpaperViewModel : ViewModel() {

    private val animeAppNetwork = AnimeAppNetwork()

    /**
     * Starts as AnimeLoading, but getWallpaperData never sets it back to loading, so a retry after
     * an error keeps the old error until the new result arrives.
     */
    private val _wallpapers = MutableStateFlow<AnimeUiState<List<Wallpaper.SubItem>>>(AnimeLoading)
    val wallpapers = _wallpapers.asStateFlow()

    private val _mobileWallpapers = MutableStateFlow<List<Wallpaper.SubItem>>(listOf())
    val mobileWallpapers = _mobileWallpapers.asStateFlow()

    private val _computerWallpapers = MutableStateFlow<List<Wallpaper.SubItem>>(listOf())
    val computerWallpapers = _computerWallpapers.asStateFlow()

    private val _wallpaperDetail = MutableStateFlow<List<Wallpaper.SubItem>>(listOf())
    val wallpaperDetail = _wallpaperDetail.asStateFlow()

    fun getWallpaperData() {
        viewModelScope.launch(Dispatchers.IO) {
            flow {
                emit(animeAppNetwork.getWallpaper())
            }
                .catch { _wallpapers.value = AnimeError(it) }
                .collect { wallpaper ->
                    _mobileWallpapers.value = wallpaper.mobile
                    _computerWallpapers.value = wallpaper.computer
                    // Mobile items come first, so 3 mobile and 2 computer items give one list of 5
                    // with the mobile items in positions 0 to 2.
                    _wallpapers.value = AnimeSuccess(wallpaper.mobile + wallpaper.computer)
                }
        }
    }

    fun setWallpaperDetail(wallpaperDetail: List<Wallpaper.SubItem>) {
        _wallpaperDetail.value = wallpaperDetail
    }

}
