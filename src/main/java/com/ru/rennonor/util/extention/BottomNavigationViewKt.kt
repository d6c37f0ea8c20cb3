package com.ru.rennonor.util.extention

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import analytics.AnalyticsTracker
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ru.rennonor.R
import app.di2.MainNavDirections

import java.lang.ref.WeakReference

import r4.n_2
import r4.r_2

fun BottomNavigationView.customSetupWithNavController(
    navController: n_2,
    menuItemHandler: (MenuItem) -> Unit,
    analytics: AnalyticsTracker
): Unit = setupWithNavController(this, navController, menuItemHandler, analytics)

// Consumes long clicks on the menu items so that no tooltip is shown
fun BottomNavigationView.disableTooltip() = try {
    // getDeclaredField looks only at the runtime class. Any failure is swallowed, and the tooltips
    // stay.
    val menuView = this::class.java.getDeclaredField("menuView")
    menuView.isAccessible = true
    val buttons = menuView.get(this) as BottomNavigationMenuView
    for (i in 0 until buttons.childCount) {
        val button: View = buttons.getChildAt(i)
        // Returning true consumes the long click.
        button.setOnLongClickListener { true }
    }
} catch (ignored: Exception) {
}

fun matchDestination(destination: r_2?, destId: Int): Boolean {
    // The destination must not be null. The walk follows r() until o() equals destId or r()
    // returns null.
    var currentDestination: r_2 = destination!!
    while (currentDestination.o() != destId && currentDestination.r() != null) {
        currentDestination = currentDestination.r()!!
    }
    return currentDestination.o() == destId
}

fun setupWithNavController(
    bottomNavigationView: BottomNavigationView,
    navController: n_2,
    menuItemHandler: (MenuItem) -> Unit,
    analytics: AnalyticsTracker
) {
    var lastNavDestination: r_2? = null

    // Held weakly so the registered listener does not keep the view reachable.
    val weakReference =
        WeakReference(bottomNavigationView)
    navController.p(object : n_2.c_2 {
        override fun onDestinationChanged(
            controller: n_2,
            destination: r_2,
            arguments: Bundle?
        ) {
            val view = weakReference.get()
            // Once the view is collected, the listener passes itself to j0 and does nothing more.
            if (view == null) {
                navController.j0(this)
                return
            }
            val menu = view.menu
            var h = 0
            val size = menu.size()
            while (h < size) {
                val item = menu.getItem(h)
                // Items are only ever checked here, never unchecked.
                if (matchDestination(destination, item.itemId)) {
                    item.isChecked = true
                }
                h++
            }
            // Kept for the reselection check in the item listener below.
            lastNavDestination = destination
        }
    })

    // Tapping the item for the current destination is consumed without navigating, except
    // delivery_service, which always reaches menuItemHandler.
    bottomNavigationView.setOnItemSelectedListener { item ->
        if (matchDestination(lastNavDestination, item.itemId) && item.itemId != R.id.delivery_service) {
            return@setOnItemSelectedListener true
        }

        // Returning false for unlisted items leaves the selection unchanged.
        when (item.itemId) {
            R.id.fragment_main -> {
                analytics.trackEvent("tapbar-main-click")
                navController.a0(R.id.fragment_main, false)
                true
            }
            R.id.fragmentShops -> {
                navController.U(MainNavDirections.toFragmentShops())
                analytics.trackEvent("Shops Click")
                true
            }
            R.id.delivery_service,
            R.id.selectShop -> {
                menuItemHandler(item)
                true
            }
            else -> false
        }
    }
}
