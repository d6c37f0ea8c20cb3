/*
 * Returns the host activity's default view-model factory, the same one ActivityViewModelFactory
 * gives, and throws if the fragment is detached.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactory(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
