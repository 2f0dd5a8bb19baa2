/*
 * Draws the wallpaper screen from three StateFlows of WallpaperViewModel. The load state picks a
 * loading text, a tap-to-retry box or the tabbed grid, while the mobile and computer lists fill
 * the grid. The selected tab is local UI state that is saved across recreation. NetImage fetches
 * each picture through a plain URL stream on the IO dispatcher.
 */
package com.example.module_zqc_anime_commentary.wallpaper.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.module_zqc_anime_commentary.entity.Wallpaper
import com.example.module_zqc_anime_commentary.ui_utils.lce.AnimeError
import com.example.module_zqc_anime_commentary.ui_utils.lce.AnimeLoading
import com.example.module_zqc_anime_commentary.ui_utils.lce.AnimeSuccess
import com.example.module_zqc_anime_commentary.wallpaper.vm.WallpaperViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/** The wallpapers in two tabs, mobile and computer, [tab] shown first; a tap hands the wallpaper to [action]. */
@Composable
fun WallpaperPage(viewModel: WallpaperViewModel, tab: Int, action: (Wallpaper.SubItem) -> Unit) {
    // state only picks the branch; the lists come from separate flows, so a success with empty
    // lists shows an empty grid.
    val state by viewModel.wallpapers.collectAsState()
    val mobile by viewModel.mobileWallpapers.collectAsState()
    val computer by viewModel.computerWallpapers.collectAsState()
    // The tab argument only seeds the first value; a new tab argument later does not reset it.
    var selected by rememberSaveable { mutableStateOf(tab) }
    when (state) {
        // The text reads "Loading...".
        AnimeLoading -> Box(Modifier.fillMaxSize(), Alignment.Center) { BasicText("加载中...") }
        is AnimeError -> Box(Modifier.fillMaxSize().clickable { viewModel.getWallpaperData() }, Alignment.Center) {
            BasicText("加载失败，点击重试")
        }
        is AnimeSuccess -> Column(Modifier.fillMaxSize()) {
            Row {
                // The index doubles as the tab id, matching the selected checks below: 0 is mobile
                // wallpapers and 1 is computer wallpapers.
                listOf("手机壁纸", "电脑壁纸").forEachIndexed { i, title ->
                    BasicText(
                        title, Modifier.weight(1f).clickable { selected = i }.padding(12.dp),
                        style = TextStyle(if (i == selected) Color(0xFF3A9DF6) else Color.Gray, textAlign = TextAlign.Center),
                    )
                }
            }
            // Mobile uses three columns of portrait tiles and computer uses two columns of
            // landscape ones. A 120 dp wide mobile picture is about 214 dp tall at 0.56, and a 180
            // dp wide computer picture about 101 dp tall at 1.78.
            LazyVerticalGrid(GridCells.Fixed(if (selected == 0) 3 else 2), contentPadding = PaddingValues(4.dp)) {
                items(if (selected == 0) mobile else computer) { wallpaper ->
                    Column(Modifier.padding(4.dp).clickable { action(wallpaper) }) {
                        NetImage(wallpaper.img, Modifier.fillMaxWidth().aspectRatio(if (selected == 0) 0.56f else 1.78f))
                        BasicText(wallpaper.title, Modifier.padding(top = 4.dp))
                    }
                }
            }
        }
    }
}

/** A picture loaded from [url], grey until it has come. */
@Composable
internal fun NetImage(url: String, modifier: Modifier, description: String? = null) {
    // produceState restarts when url changes and starts at null. A failure, or a stream
    // BitmapFactory cannot decode (it then returns null), also leaves null, so the box stays grey.
    val bitmap by produceState<ImageBitmap?>(null, url) {
        value = withContext(Dispatchers.IO) {
            runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
        }
    }
    // The description reaches accessibility services only when one is given.
    Box(modifier.background(Color.LightGray).semantics { if (description != null) contentDescription = description }) {
        // Crop fills the box and cuts off whatever overflows the tile's aspect ratio.
        bitmap?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
    }
}
