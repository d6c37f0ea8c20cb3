/*
 * Runs the action for a tapped menu item, chosen by its id; ids other than the two handled here do
 * nothing.
 */
package com.ru.rennonor.ui.main

import android.view.MenuItem
import com.ru.rennonor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*
import app.di2.MainNavDirections

internal class MenuItemClickHandler(private val item: MenuItem, private val activity: MainActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (item.itemId) {
            R.id.delivery_service -> {
                // Shows progress on start and reports error states, then keeps only remote-user
                // states. It reloads addresses for each such state, dropping an older load when a
                // newer state arrives, and finally hides progress and routes the result.
                activity.deliveryUserViewModel.observeUser()
                    .onStart(ShowProgressAction(activity))
                    .onEach(ErrorStateCollector(activity))
                    .let(::RemoteUserFlow)
                    .transformLatest(CombineFlowTransform(activity))
                    .collectLatest(AddressResultCollector(activity))
            }
            R.id.selectShop -> {
                val shop = activity.mainViewModel.chosenShop.value
                // With no chosen shop the shop picker opens; otherwise the catalog opens for that
                // shop. Each path logs its own analytics event.
                if (shop == null) {
                    activity.analytics.trackEvent("tapbar-map-click")
                    activity.navController
                        .navigate(MainNavDirections.toSelectShop(false))
                } else {
                    activity.analytics.trackEvent("click_on_catalog_tapbar")
                    activity.navController
                        .navigate(MainNavDirections.toProductCatalog(shop))
                }
            }
        }
    }
}
