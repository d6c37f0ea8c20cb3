/*
 * Wraps a function as an Observer whose equality and hash come from that function, so two wrappers
 * around one function compare equal when adding or removing observers.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer; equality follows the wrapped function.
internal class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        // Only another Observer that is also a FunctionAdapter can match; a plain Observer never
        // equals this wrapper.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
    override fun getFunctionDelegate(): Function<*> = function
}
