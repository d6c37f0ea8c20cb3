/*
 * Hands out the host activity's default ViewModel factory; invoke it only while the fragment is
 * attached, since requireActivity throws otherwise.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика для [ViewModelProvider] области действия Activity.
 */
class ActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
