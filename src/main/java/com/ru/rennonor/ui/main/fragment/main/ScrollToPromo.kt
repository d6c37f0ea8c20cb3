/*
 * Asks the scroll view to bring the banner pager, inside the tabs layout, into view.
 */
package com.ru.rennonor.ui.main.fragment.main

internal class ScrollToPromo(private val fragment: FragmentMain) {

    fun scroll() {
        fragment.binding.scrollView.requestChildFocus(
            fragment.binding.tabsLayout,
            fragment.binding.loopingPager,
        )
    }
}
