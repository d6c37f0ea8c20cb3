/*
 * Connects a BottomNavigationView to a NavController in both directions. On each destination
 * change, menu items whose id matches the destination or one of its parent graphs are checked. On
 * a tap, an item either pops back, navigates or goes to the caller's handler, and two of them log
 * analytics events. The last destination seen by the change listener is shared with the tap
 * listener, so a tap on the current tab does nothing.
 */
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

import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Extension form that passes this view to the top-level setupWithNavController.
 */
fun BottomNavigationView.customSetupWithNavController(
    navController: NavController,
    menuItemHandler: (MenuItem) -> Unit,
    analytics: AnalyticsTracker
): Unit = setupWithNavController(this, navController, menuItemHandler, analytics)

// Consumes long clicks on the menu items so that no tooltip is shown
fun BottomNavigationView.disableTooltip() = try {
    // this::class.java is the runtime class, and getDeclaredField finds only fields declared
    // there. Any failure is caught and leaves the long-click behavior as it was.
    val menuView = this::class.java.getDeclaredField("menuView")
    menuView.isAccessible = true
    val buttons = menuView.get(this) as BottomNavigationMenuView
    for (i in 0 until buttons.childCount) {
        val button: View = buttons.getChildAt(i)
        button.setOnLongClickListener { true }
    }
} catch (ignored: Exception) {
}

/**
 * True when destId is the destination's own id or that of any enclosing graph. Example: a screen
 * inside a nested graph whose id is G matches a menu item with id G after one step up.
 */
fun matchDestination(destination: NavDestination?, destId: Int): Boolean {
    // The destination must not be null. The walk follows parent until id equals destId or parent
    // returns null.
    var currentDestination: NavDestination = destination!!
    while (currentDestination.id != destId && currentDestination.parent != null) {
        currentDestination = currentDestination.parent!!
    }
    return currentDestination.id == destId
}

fun setupWithNavController(
    bottomNavigationView: BottomNavigationView,
    navController: NavController,
    menuItemHandler: (MenuItem) -> Unit,
    analytics: AnalyticsTracker
) {
    // Written by the change listener and read by the tap listener.
    var lastNavDestination: NavDestination? = null

    // Held weakly so the controller's listener does not keep the view alive.
    val weakReference =
        WeakReference(bottomNavigationView)
    navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            val view = weakReference.get()
            // Once the view is collected, the listener passes itself to removeOnDestinationChangedListener and does nothing more.
            if (view == null) {
                navController.removeOnDestinationChangedListener(this)
                return
            }
            val menu = view.menu
            var h = 0
            val size = menu.size()
            // Each matching item is checked, and items that do not match are not touched here.
            while (h < size) {
                val item = menu.getItem(h)
                if (matchDestination(destination, item.itemId)) {
                    item.isChecked = true
                }
                h++
            }
            lastNavDestination = destination
        }
    })

    bottomNavigationView.setOnItemSelectedListener { item ->
        if (matchDestination(lastNavDestination, item.itemId) && item.itemId != R.id.delivery_service) {
            return@setOnItemSelectedListener true
        }

        // Returning true selects the tapped item, while unknown ids return false and leave the
        // selection as it was.
        when (item.itemId) {
            R.id.fragment_main -> {
                analytics.trackEvent("tapbar-main-click")
                // Returns to the existing fragment_main entry and keeps it (inclusive false)
                // instead of pushing a new copy.
                navController.popBackStack(R.id.fragment_main, false)
                true
            }
            R.id.fragmentShops -> {
                navController.navigate(MainNavDirections.toShops())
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
