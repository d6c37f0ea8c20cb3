/*
 * Supplies CreationExtras for view model creation: the function's result when that is non-null,
 * otherwise the host activity's default extras, which requireActivity throws for if the fragment
 * is detached.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val function: (() -> CreationExtras?)?,  private val fragment: Fragment) : ()-> CreationExtras{
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
