/*
 * For every tap emitted into it, logs a map tab click event first, then navigates to shop
 * selection passing false to toSelectShop.
 */
package com.ru.rennonor.ui.main.fragment.main

import kotlinx.coroutines.flow.FlowCollector
import app.di2.MainNavDirections

internal class MapClickCollector(
    private val fragment: FragmentMain
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.analytics.trackEvent("tapbar-map-click")
        fragment.navController.navigate(
            MainNavDirections.toSelectShop(false)
        )
    }
}
