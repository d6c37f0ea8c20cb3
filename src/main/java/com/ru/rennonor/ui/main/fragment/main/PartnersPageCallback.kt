/*
 * Logs a "partners-roll" event every time the partner pager selects a page, whatever its position.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.viewpager2.widget.ViewPager2

class PartnersPageCallback internal constructor(private val fragment: FragmentMain) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.analytics.trackEvent("partners-roll")
    }
}
