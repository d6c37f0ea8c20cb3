/*
 * A horizontal row of equal round black dots. setViewPager and setViewPager2 each rebuild the dots
 * from the pager's adapter and register a page listener. The listener dims every dot but the
 * current one through select. Only the ViewPager2 path also follows later changes to the adapter's
 * item count.
 */
package com.ru.rennonor.view.dots_indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one per page of the attached pager; the dot of the current page is opaque.
 */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * The dot count is taken once from the adapter present now; later changes to that adapter do
     * not add or remove dots.
     */
    fun setViewPager(pager: ViewPager) {
        removeAllViews()
        // 8dp truncated to pixels: at density 2.75 a dot is 22 px with 11 px margins on each side.
        val size = (8 * resources.displayMetrics.density).toInt()
        // With no adapter there are zero dots.
        repeat(pager.adapter?.count ?: 0) {
            addView(View(context).apply {
                // All dots share one colour; only alpha marks the current page.
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFF000000.toInt()) }
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, size / 2, size / 2, size / 2) }
            })
        }
        // Called before any page event so the first page shows as selected at once.
        select(pager.currentItem)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    fun setViewPager2(pager: ViewPager2) {
        val size = (8 * resources.displayMetrics.density).toInt()
        // The dots follow the adapter: a list submitted after attaching still gets its dots.
        val addDots = {
            removeAllViews()
            repeat(pager.adapter?.itemCount ?: 0) {
                addView(View(context).apply {
                    background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFF000000.toInt()) }
                    layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, size / 2, size / 2, size / 2) }
                })
            }
            select(pager.currentItem)
        }
        addDots()
        // The observer is attached to the adapter present now. Count changes, whole-list changes,
        // insertions and removals rebuild the dots; item content changes and moves do not change
        // the count.
        pager.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = addDots()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = addDots()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = addDots()
        })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    /**
     * A position outside the dots leaves every dot dimmed.
     */
    private fun select(position: Int) {
        // With 3 dots and position 1, alphas become 0.3, 1 and 0.3.
        for (i in 0 until childCount) getChildAt(i).alpha = if (i == position) 1f else 0.3f
    }
}
