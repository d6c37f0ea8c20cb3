package com.ru.rennonor.ui.main.fragment.meltavo_profile

import androidx.navigation.NavController
import app.di2.MainNavDirections
import delivery2.NavGraphSetup

/**
 * Navigation action that opens the meltavo profile fragment
 */
class ProfileMeltavoNavAction : NavGraphSetup {
    override fun configure(navController: NavController) {
        // Action comes from the main graph's directions; navigate throws if the current destination
        // cannot resolve it.
        val directions = MainNavDirections.toMeltavoProfile()
        navController.navigate(directions)
    }
}
