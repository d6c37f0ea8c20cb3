/*
 * Forwards a clicked special category position to the fragment's onSpecialCategoryClick.
 */
package com.ru.rennonor.ui.main.fragment.main

internal class SpecialCategoryClickReference(
    private val fragment: FragmentMain
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.onSpecialCategoryClick(position)
    }
}
