/*
 * Handles a deep-linked partner id by bringing the partner pager into view and, when the adapter
 * resolves the id, opening its offer.
 */
package com.ru.rennonor.ui.main.fragment.main

import app.offer.OffersAdapter

internal class PartnerSelector(private val fragment: FragmentMain) {

    // Scrolls to the partners block and opens the partner's offer when its position is known.
    fun select(item: String?) {
        with(fragment.binding) {
            // This scroll runs even for a null item, so a link without an id still shows the
            // partners block.
            scrollView.requestChildFocus(constraintLayout, pager)
            item?.let {
                // The position stays null when the adapter is not an OffersAdapter or the lookup
                // returns null, and then nothing is logged or opened.
                val position = (pager.adapter as? OffersAdapter)?.findPositionByPartnerId(it)
                position?.let {
                    fragment.analytics.trackEvent(String.format("partners-%d-click", position))
                    fragment.navController.navigate(
                        MainFragmentDirections.toAffiliateOfferDetail(
                            position
                        )
                    )
                }
            }
        }
    }
}
