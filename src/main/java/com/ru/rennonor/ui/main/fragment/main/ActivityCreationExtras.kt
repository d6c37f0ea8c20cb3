/*
 * Resolves the CreationExtras used for ViewModels shared with the fragment's host activity.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Поставщик дополнительных данных для [CreationExtras] области действия Activity.
 */
class ActivityCreationExtras(
    private val maybeExtrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer takes priority; otherwise requireActivity throws if the fragment is
        // not attached.
        return maybeExtrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
