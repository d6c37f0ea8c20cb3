/*
 * Returns the host activity's ViewModelStore, so view models kept through it live as long as the
 * activity rather than the fragment.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda (private val fragment: Fragment): ()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
