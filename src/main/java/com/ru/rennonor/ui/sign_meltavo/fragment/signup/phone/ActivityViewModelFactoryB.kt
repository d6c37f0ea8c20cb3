/*
 * When invoked, gives the ViewModelProvider.Factory of the fragment's host activity, and fails
 * with IllegalStateException while the fragment is detached.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryB(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
