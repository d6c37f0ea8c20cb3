/*
 * Supplies view-model creation extras, using the caller's producer when it is present and returns
 * non-null, and otherwise the host activity's default extras.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
