/*
 * Supplies CreationExtras for a view model: the passed function's result when a function was
 * given, otherwise the hosting activity's default extras.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasSupplier(
    private val function: ((() -> CreationExtras)?),
    private val fragment: Fragment
) : () -> CreationExtras
{
    // requireActivity throws while the fragment is not attached.
    override fun invoke() = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
