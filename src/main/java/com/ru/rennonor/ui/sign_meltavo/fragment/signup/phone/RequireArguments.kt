/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException that names the fragment
 * when no arguments were set.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequireArguments(private val fragment: Fragment): () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
