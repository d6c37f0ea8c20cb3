/*
 * A blank view whose height matches the status bar. It asks for full-screen layout so it gets
 * window insets, stores the top inset, and then measures itself as the given width by that height.
 */
package com.ru.rennonor.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    init {
        systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        statusBarHeight = insets.systemWindowInsetTop
        // Consuming the insets stops later views from receiving the same top inset.
        return insets.consumeSystemWindowInsets()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is ignored, so the height is always the stored inset.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight)
    }

    companion object {
        /**
         * Shared by all instances, starts at 0, and keeps the last stored inset, which a new view
         * uses until its own insets arrive.
         */
        private var statusBarHeight = 0
    }
}
