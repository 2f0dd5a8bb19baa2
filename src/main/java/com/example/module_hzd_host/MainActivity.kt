/*
 * Hosts five fragments in one container and switches between them with a row of text tabs built at
 * runtime. onCreate builds or recovers the pages, adds them in one transaction, then builds the
 * tabs and shows the first page. select is the only place where page visibility and tab colors
 * change. Index i ties together titles[i], makers[i], the tag "page$i" and the i-th tab, so the
 * two lists must keep the same order and length.
 */
package com.example.module_hzd_host

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.module_hp_video_format.fragment.HpVideoEditListFragment
import com.example.module_zqc_anime_commentary.wallpaper.WallpaperMainFragment

/** The launcher: the host's pages, one shown at a time, chosen by a bottom row of tabs. */
class MainActivity : AppCompatActivity() {
    private val titles = listOf("首页", "趣猜", "工具", "壁纸", "作品")
    private lateinit var pages: List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_host_main)
        val makers = listOf<() -> Fragment>({ MovieHomePageFragment() }, { MovieFunGuessPageFragment() },
            { MovieToolPageFragment() }, { WallpaperMainFragment() }, { HpVideoEditListFragment() })
        // After a recreation, the fragment manager already holds the pages under their tags, so
        // they are reused rather than created a second time.
        pages = makers.mapIndexed { i, make -> supportFragmentManager.findFragmentByTag("page$i") ?: make() }
        val tx = supportFragmentManager.beginTransaction()
        pages.forEachIndexed { i, page -> if (!page.isAdded) tx.add(android.R.id.tabcontent, page, "page$i") }
        // Committed now so the pages are added before select hides them.
        tx.commitNow()

        val tabs = findViewById<LinearLayout>(android.R.id.tabs)
        titles.forEachIndexed { i, title ->
            tabs.addView(TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                setOnClickListener { select(i) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        select(0)
    }

    private fun select(index: Int) {
        val tx = supportFragmentManager.beginTransaction()
        // For example, select(3) shows the fourth page and hides the other four.
        pages.forEachIndexed { i, page -> if (i == index) tx.show(page) else tx.hide(page) }
        tx.commitNow()
        val tabs = findViewById<LinearLayout>(android.R.id.tabs)
        for (i in 0 until tabs.childCount) {
            (tabs.getChildAt(i) as TextView).setTextColor(if (i == index) Color.parseColor("#3A9DF6") else Color.parseColor("#666666"))
        }
    }
}
