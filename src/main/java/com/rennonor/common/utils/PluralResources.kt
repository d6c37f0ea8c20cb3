/*
 * Resolves a quantity-dependent plural string inside composition, formatting it with the given
 * arguments.
 */
package com.rennonor.common.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun pluralResource(id: Int, quantity: Int, vararg article: Any?): String {
    return LocalContext.current.resources.getQuantityString(id, quantity, *article)
}
