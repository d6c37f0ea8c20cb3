/*
 * Returns the host activity's ViewModelStore on each call, and throws if the fragment is not
 * attached.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
