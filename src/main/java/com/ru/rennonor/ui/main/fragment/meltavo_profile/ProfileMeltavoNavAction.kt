package com.ru.rennonor.ui.main.fragment.meltavo_profile

import androidx.navigation.NavController
import com.ru.rennonor.ui.main.fragment.main.MainFragmentDirections
import delivery2.NavGraphSetup

/**
 * Navigation action that opens the meltavo profile fragment
 */
class ProfileMeltavoNavAction : NavGraphSetup {
    override fun configure(navController: NavController) {
        // Action comes from MainFragment's directions; navigate throws if the current destination
        // cannot resolve it.
        val directions = MainFragmentDirections.toProfileMeltavoFragment()
        navController.navigate(directions)
    }
}
