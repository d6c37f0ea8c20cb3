/*
 * A ViewPager whose page-change scroll always takes a fixed duration and whose touch paging can be
 * switched off. At construction, init replaces ViewPager's private scroller through reflection
 * with a VelocityScroller, which then reads pagerVelocity each time a scroll starts.
 */
package com.ru.rennonor.view.inputview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager

class SmoothLoopingPager(context: Context, attrs: AttributeSet) :
    AutoScrollViewPager(context, attrs) {
    var pagerVelocity = 400
    var pagingEnabled = true

    private fun initScroller() {
        try {
            // If the private field cannot be found or set, the stack trace is printed and the
            // default scroller stays in use.
            ViewPager::class.java.getDeclaredField("mScroller").run {
                isAccessible = true
                set(this@SmoothLoopingPager, VelocityScroller(context))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * When pagingEnabled is false, touches are neither intercepted nor consumed, so swiping does
     * nothing.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean =
        pagingEnabled && super.onInterceptTouchEvent(motionEvent)

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean =
        pagingEnabled && super.onTouchEvent(motionEvent)

    inner class VelocityScroller(context: Context) :
        Scroller(context, DecelerateInterpolator()) {
        // Ignores the requested duration. Each scroll lasts pagerVelocity milliseconds (400 by
        // default), so changing pagerVelocity affects only later scrolls.
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, pagerVelocity)
        }
    }

    init {
        initScroller()
    }
}
