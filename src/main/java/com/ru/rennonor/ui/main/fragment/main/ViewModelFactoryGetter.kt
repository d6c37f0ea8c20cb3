/*
 * Returns the host activity's default ViewModelProvider.Factory each time it is called, so the
 * fragment must be attached.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
