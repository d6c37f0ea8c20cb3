/*
 * Uses the producer's CreationExtras if one was passed; the activity fallback applies only when
 * producer is null, since its result is non-null.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderB(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
