/*
 * When invoked, navigates the main fragment's controller to the fragmentLk destination.
 */
package com.ru.rennonor.ui.main.fragment.main

import com.ru.rennonor.R

internal class OpenLkNavigationAction(private val main: FragmentMain) : () -> Unit {
  override fun invoke() {
    main.navController.navigate(
      R.id.fragmentLk,
    )
  }
}
