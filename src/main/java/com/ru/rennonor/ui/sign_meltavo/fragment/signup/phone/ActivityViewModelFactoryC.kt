/*
 * Looks up the host activity's defaultViewModelProviderFactory at call time, so it must only be
 * invoked once the fragment has an activity.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryC(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
