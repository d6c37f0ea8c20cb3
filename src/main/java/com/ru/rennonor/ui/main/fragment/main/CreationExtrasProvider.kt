/*
 * Returns CreationExtras from the optional provider if it exists, otherwise the attached
 * activity's defaultViewModelCreationExtras, read at call time.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke() =
        extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
