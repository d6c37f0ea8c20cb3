/*
 * A ViewPager whose page animations always last pagerVelocity milliseconds, whatever the distance,
 * and whose swiping can be switched off. At construction, reflection swaps the pager's private
 * scroller for a VelocityScroller. If that fails, the stack trace is printed and the default
 * scrolling stays.
 */
package com.ru.rennonor.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class SmoothViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

    var pagingEnabled = true

    /**
     * Used as a duration in milliseconds, not a speed, and read on every scroll, so a change
     * affects the next page change.
     */
    var pagerVelocity = 400


    init {
        initScroller()
    }

    private fun initScroller() {
        try {
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller.set(this, VelocityScroller(context))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // When paging is off, the pager neither takes nor handles touches, so swipes do not move
        // pages.
        return pagingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(event)
    }


    inner class VelocityScroller(context: Context) :
        Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // Drops the duration the pager worked out and uses pagerVelocity instead.
            super.startScroll(startX, startY, dx, dy, pagerVelocity)
        }
    }
}
