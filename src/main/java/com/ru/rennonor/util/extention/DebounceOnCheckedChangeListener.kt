package com.ru.rennonor.util.extention

import android.widget.CompoundButton

// Ignores check changes on a button that come within the interval after its previous change
abstract class DebounceOnCheckedChangeListener : CompoundButton.OnCheckedChangeListener {

    private val interval = 500L
    private val clickMap: MutableMap<CompoundButton, Long> = LinkedHashMap()

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        val lastClickTime = clickMap[view]
        val currentTime = System.currentTimeMillis()
        clickMap[view] = currentTime
        // The button's checked state has already changed even when the callback is skipped. The
        // time updates on every change, so quick toggles keep being suppressed.
        if (lastClickTime == null || currentTime - lastClickTime > interval) onDebounceChecked(view, isChecked)
    }

    abstract fun onDebounceChecked(view: CompoundButton, isChecked: Boolean)
}
