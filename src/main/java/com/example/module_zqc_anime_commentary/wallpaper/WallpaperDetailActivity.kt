/*
 * Shows the pictures of one wallpaper in a two-column grid. The list arrives as a Serializable
 * intent extra, is handed to WallpaperViewModel, and comes back to the Compose grid as collected
 * state. A tapped tile passes its img URL to WallpaperDetailImageHandler. ImageDownloader fetches
 * a URL on the IO dispatcher inside the activity's lifecycleScope, then asks for a media scan and
 * shows a toast on the main thread.
 */
package com.example.module_zqc_anime_commentary.wallpaper

import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.module_zqc_anime_commentary.entity.Wallpaper
import com.example.module_zqc_anime_commentary.wallpaper.ui.NetImage
import com.example.module_zqc_anime_commentary.wallpaper.vm.WallpaperViewModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/** The pictures of one wallpaper ([EXTRA_DETAIL]); a tapped picture is saved into the gallery. */
class WallpaperDetailActivity : AppCompatActivity() {
    /**
     * Only stores the activity; lifecycleScope is read when downloadImage runs.
     */
    internal val imageDownloader = ImageDownloader(this)
    /**
     * lazy, so ViewModelProvider first runs inside onCreate; the model then outlives configuration
     * changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[WallpaperViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // wallpaperPageAction puts an ArrayList of SubItem under this key. A missing extra, or one
        // that is not a List, gives an empty list. The elements are not checked here.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        viewModel.setWallpaperDetail(intent.getSerializableExtra(EXTRA_DETAIL) as? List<Wallpaper.SubItem> ?: listOf())
        // Built once and shared by every tile.
        val onImageClick = WallpaperDetailImageHandler(this)
        setContentView(ComposeView(this).apply {
            setContent {
                // Recomposes the grid whenever the view model's list changes.
                val pictures by viewModel.wallpaperDetail.collectAsState()
                LazyVerticalGrid(GridCells.Fixed(2)) {
                    // 0.56 is width over height, so a 180 dp wide tile is about 321 dp tall.
                    items(pictures) { picture ->
                        NetImage(
                            picture.img, Modifier.padding(4.dp).fillMaxWidth().aspectRatio(0.56f)
                                .clickable { onImageClick(picture.img) }, picture.title,
                        )
                    }
                }
            }
        })
    }

    companion object {
        /**
         * The key shared by wallpaperPageAction, which writes it, and onCreate, which reads it.
         */
        const val EXTRA_DETAIL = "wallpaperDetail"
    }
}

/** Saves a picture from the server into the public Pictures folder and tells the gallery. */
internal class ImageDownloader(private val activity: AppCompatActivity) {
    fun downloadImage(url: String) {
        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                // Any exception while making the folder, downloading or writing yields null, not a
                // crash.
                runCatching {
                    // mkdirs creates the folder when it is absent.
                    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
                    // Example: a URL ending /a/b.jpg at millis 1234 gives wallpaper_1234_b.jpg.
                    File(dir, "wallpaper_${System.currentTimeMillis()}_${url.substringAfterLast('/')}")
                        .apply { writeBytes(URL(url).readBytes()) }
                }.getOrNull()
            }
            // Back on the main dispatcher here. The scan makes the new file visible to gallery
            // apps.
            if (file != null) MediaScannerConnection.scanFile(activity, arrayOf(file.path), null, null)
            // The toast says the picture was saved to the album, or that the download failed.
            Toaster.show(if (file != null) "已保存到相册" else "下载失败")
        }
    }
}
