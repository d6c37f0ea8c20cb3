/*
 * Resolves CreationExtras lazily: a null function, or one returning null, falls back to the host
 * activity's default creation extras, read through requireActivity when invoked.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda2(private val function: (() -> CreationExtras?)?, private val fragment: Fragment): () -> CreationExtras{
    override fun invoke(): CreationExtras {
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
