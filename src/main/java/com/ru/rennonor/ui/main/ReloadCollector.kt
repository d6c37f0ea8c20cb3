/*
 * Collects Unit signals and refreshes the activity's content for each one.
 */
package com.ru.rennonor.ui.main

internal class ReloadCollector(
    private val activity: MainActivity,
) {

    suspend operator fun invoke(value: Unit) = activity.refreshContent()
}
