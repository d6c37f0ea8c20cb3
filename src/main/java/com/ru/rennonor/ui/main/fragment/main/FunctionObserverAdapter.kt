/*
 * Adapts a Kotlin function into a LiveData Observer. It exposes that function as its delegate, so
 * any two adapters wrapping the same function compare equal.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter<T>(
  private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
  override fun onChanged(value: T) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  // equal to any function-backed observer that wraps the same function
  override fun equals(other: Any?): Boolean {
    return (other === this) || (
      (other is Observer<*>) && (other is FunctionAdapter) &&
        (getFunctionDelegate() == other.getFunctionDelegate())
      )
  }

  /**
   * Hashes by the function, which keeps equal adapters in the same hash bucket.
   */
  override fun hashCode(): Int = function.hashCode()
}
