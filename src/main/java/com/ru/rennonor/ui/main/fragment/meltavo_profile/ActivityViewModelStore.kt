/*
 * Hands out the host activity's view-model store, so view models kept there outlive this fragment.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
