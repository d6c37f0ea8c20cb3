/*
 * Screen-state holder: idle, loading, success carrying any data type, or error.
 */
package com.rennonor.common.utils

sealed class UiResult {
    object Idle : UiResult()
    object Loading : UiResult()
    data class Success<T>(val data: T) : UiResult()
    data class Error(private val throwable: Throwable) : UiResult()
}
