/*
 * Suspends while collecting the product-list reload flow and scrolls to the banner pager on each
 * emission, ignoring the value.
 */
package com.ru.rennonor.ui.main.fragment.main

import kotlinx.coroutines.flow.collectLatest

internal class PromoScrollCollector(private val fragment: FragmentMain) {

    suspend fun collectScroll() {
        fragment.deepLinkViewModel.getProductListReloadFlowStream().collectLatest {
            ScrollToPromo(fragment).scroll()
        }
    }
}
