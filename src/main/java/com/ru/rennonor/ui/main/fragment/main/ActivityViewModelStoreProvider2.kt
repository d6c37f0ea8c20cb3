/*
 * Gives the activity's ViewModelStore whenever it is invoked, so it needs an attached fragment.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(
    private val fragment: Fragment
) : () -> ViewModelStore { override fun invoke() = fragment.requireActivity().viewModelStore }
