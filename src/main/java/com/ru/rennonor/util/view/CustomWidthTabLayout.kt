/*
 * Keeps a minimum width on every tab: the width is applied when it is set and again after each tab
 * is added, by walking the tab views inside the layout's first child.
 */
package com.ru.rennonor.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

/**
 * A TabLayout whose tabs are each given [requiredTabWidth] pixels (0 keeps TabLayout's own widths).
 */
class CustomWidthTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Changing the width reapplies it at once to the tabs already present.
     */
    var requiredTabWidth: Int = 0
        set(value) {
            field = value
            applyTabWidth()
        }

    /**
     * Runs after the tab's view exists, so tabs added later get the width too.
     */
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        applyTabWidth()
    }

    private fun applyTabWidth() {
        if (requiredTabWidth <= 0) return
        // The tab views sit inside the first child; if that child is missing or not a ViewGroup,
        // nothing is changed.
        val strip = getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until strip.childCount) {
            // minimumWidth sets a floor only, so a tab whose content needs more room can still be
            // wider.
            strip.getChildAt(i).minimumWidth = requiredTabWidth
        }
    }
}
