/*
 * Supplies the host activity's ViewModelStore, so fragments using it share the activity's
 * ViewModel instances; it requires an attached fragment.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Поставщик [ViewModelStore] для области действия Activity.
 */
class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
