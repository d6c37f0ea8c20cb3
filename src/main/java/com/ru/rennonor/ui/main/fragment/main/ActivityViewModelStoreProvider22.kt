/*
 * Yields the host activity's ViewModelStore, so view models kept in it outlive this fragment.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider22(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
