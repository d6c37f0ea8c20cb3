/*
 * Uses the given extras provider when one is supplied; when it is null, falls back to the host
 * activity's default creation extras.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke() =
        extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
