/*
 * Supplies CreationExtras lazily, preferring the caller's producer over the host activity's
 * default extras.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider2 constructor(
  private val creationExtrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment
) : () -> CreationExtras {
  /**
   * With no producer, requireActivity throws if the fragment is not attached.
   */
  override fun invoke(): CreationExtras = creationExtrasProducer?.invoke()
    ?: fragment.requireActivity().defaultViewModelCreationExtras
}
