/*
 * A horizontal LinearLayout of TextView tabs sits inside a scroll view that scrolls sideways.
 * setViewPager rebuilds one tab per adapter page from its title, wires each tap to the pager's
 * currentItem, and registers a page-change listener. select restyles every tab and scrolls the
 * chosen one into view. No tabs exist until setViewPager runs with an adapter already set.
 */
package com.example.module_ui_compose.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs, one per page title of a ViewPager: a tap on a tab shows its page, and the tab of
 * the page shown stands out.
 */
class ImgTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {
    /**
     * The scroll view's only child. Every child of it is a TextView, which the casts in
     * setTextGravity and select rely on.
     */
    private val tabs = LinearLayout(context)
    /**
     * Kept so that tabs built later by setViewPager take a gravity set earlier.
     */
    private var textGravity = Gravity.CENTER
    private var viewPager: ViewPager? = null

    init {
        isHorizontalScrollBarEnabled = false
        tabs.orientation = LinearLayout.HORIZONTAL
        // WRAP_CONTENT width lets the row grow wider than the screen, so the scroll view has room
        // to scroll.
        addView(tabs, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setTextGravity(gravity: Int) {
        textGravity = gravity
        for (i in 0 until tabs.childCount) (tabs.getChildAt(i) as TextView).gravity = gravity
    }

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        tabs.removeAllViews()
        // The old tabs are removed first, so a pager with no adapter leaves no tabs and no
        // listener.
        val adapter = pager.adapter ?: return
        // 14 dp on each side, which is 42 px at density 3.
        val padding = dp(14)
        for (i in 0 until adapter.count) {
            tabs.addView(TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = textGravity
                setPadding(padding, 0, padding, 0)
                // Each listener captures its own i, so tab 2 sets currentItem to 2.
                setOnClickListener { pager.currentItem = i }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // Page changes from swipes or from code also reach select, so the styling follows the
        // pager.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // Styles the current page at once, because the listener only hears later changes.
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i) as TextView
            val selected = i == position
            tab.setTextColor(if (selected) Color.WHITE else Color.parseColor("#333333"))
            tab.setBackgroundColor(if (selected) Color.parseColor("#3A9DF6") else Color.TRANSPARENT)
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 17f else 15f)
            tab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // getChildAt returns null for an out-of-range position, and then nothing scrolls.
        // Otherwise the tab's left edge lands a third of the width in: a left of 600 and a width
        // of 900 scroll to 300.
        tabs.getChildAt(position)?.let { smoothScrollTo(it.left - width / 3, 0) }
    }

    /**
     * toInt truncates: 14 dp at density 2.625 is 36.75, which gives 36 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
