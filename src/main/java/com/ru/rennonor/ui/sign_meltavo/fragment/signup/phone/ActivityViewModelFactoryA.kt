/*
 * Returns the host activity's default ViewModel factory when invoked; requireActivity throws
 * IllegalStateException if the fragment is not yet attached.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryA(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
