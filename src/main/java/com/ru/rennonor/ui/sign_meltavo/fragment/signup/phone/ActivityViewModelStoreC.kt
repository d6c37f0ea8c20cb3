/*
 * Fetches the activity's ViewModelStore at call time, letting a fragment reach activity-scoped
 * ViewModels instead of its own store.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreC(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
