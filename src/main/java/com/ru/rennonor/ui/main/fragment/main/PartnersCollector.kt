/*
 * Suspends while collecting the deep-link flow, handing each emitted value to a fresh
 * PartnerSelector.
 */
package com.ru.rennonor.ui.main.fragment.main

import kotlinx.coroutines.flow.collectLatest

internal class PartnersCollector(private val fragment: FragmentMain) {

    suspend fun collectPartners() {
        fragment.deepLinkViewModel.getDeepLinkFlowStream().collectLatest { PartnerSelector(fragment).select(it) }
    }
}
