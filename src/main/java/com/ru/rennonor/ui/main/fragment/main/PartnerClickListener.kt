/*
 * Logs a click event such as "partners-2-click" for position 2, then navigates to that position's
 * offer detail.
 */
package com.ru.rennonor.ui.main.fragment.main

internal class PartnerClickListener(private val fragment: FragmentMain) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.analytics.trackEvent(String.format("partners-%d-click", position))
        fragment.navController.navigate(MainFragmentDirections.toAffiliateOfferDetail(position))
    }
}
