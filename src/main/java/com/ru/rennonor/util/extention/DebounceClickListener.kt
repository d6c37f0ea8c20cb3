package com.ru.rennonor.util.extention

import android.view.View

// Ignores clicks on a view that come within the interval after its previous click
abstract class DebounceClickListener: View.OnClickListener {

    private val interval = 500L
    private val clickMap: MutableMap<View, Long> = LinkedHashMap()

    override fun onClick(view: View) {
        val lastClickTime = clickMap[view]
        val currentTime = System.currentTimeMillis()
        clickMap[view] = currentTime
        // The time is stored even for dropped clicks, and the gap must exceed 500 ms. Clicks at 0,
        // 400 and 800 ms fire only once.
        if (lastClickTime == null || currentTime - lastClickTime > interval) onDebounceClick(view)
    }

    abstract fun onDebounceClick(view: View)
}
