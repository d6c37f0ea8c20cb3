/*
 * On every emitted event, logs the catalog tap, navigates to the product catalog for the given
 * shop, and then reports the deep link as succeeded.
 */
package com.ru.rennonor.ui.main.fragment.main

import app.di2.MainNavDirections
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import kotlinx.coroutines.flow.FlowCollector

internal class CatalogClickCollector(
  private val main: FragmentMain,
  private val shop: ShopDTO?,
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    main.analytics.trackEvent("click_on_catalog_tapbar")
    main.navController
      .navigate(MainNavDirections.toProductCatalog(shop))
    main.deepLinkViewModel.notifyDeepLinkSucceeded()
  }
}
