/*
 * Carries a Parcelable navigation argument of one class, read and written through bundles and
 * decoded from route strings.
 */
package com.rennonor.common.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import app.core.decodeFromString

class ParcelableNavType<T : Parcelable>(
    private val clazz: Class<T>, private val encoded: Boolean = false
) : NavType<T?>(isNullableAllowed = true) {

    /**
     * API 33+ uses the class-checked getter; older releases use the untyped deprecated one.
     */
    override fun get(bundle: Bundle, key: String): T? = if (Build.VERSION.SDK_INT >= 33)
        bundle.getParcelable(key, clazz)
    else
        @Suppress("DEPRECATION") bundle.getParcelable(key)

    override fun parseValue(value: String): T = value.decodeFromString(clazz, encoded) as T

    override fun put(bundle: Bundle, key: String, value: T?) = bundle.putParcelable(key, value)
}
