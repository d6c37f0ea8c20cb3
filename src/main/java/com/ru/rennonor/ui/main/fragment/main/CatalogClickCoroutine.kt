package com.ru.rennonor.ui.main.fragment.main

import com.rennonor.data.model.remote.product_catalog.ShopDTO
import kotlinx.coroutines.CoroutineScope

internal class CatalogClickCoroutine(
  private val main: FragmentMain,
  private val shop: ShopDTO?,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Suspends as long as the success stream keeps emitting; each event opens the catalog.
    main.deepLinkViewModel.getSuccessFlowStream()
      .collect(CatalogClickCollector(main = main, shop = shop))
  }
}
