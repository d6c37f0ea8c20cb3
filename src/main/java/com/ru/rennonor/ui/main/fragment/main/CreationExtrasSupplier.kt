/*
 * A null provider means the host activity's default creation extras are used; a present provider
 * always wins over them.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke() =
        extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
