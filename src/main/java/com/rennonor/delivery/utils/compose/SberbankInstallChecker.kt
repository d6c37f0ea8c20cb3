/*
 * Returns true when the package manager finds the fixed package name, and false when the lookup
 * throws NameNotFoundException.
 */
package com.rennonor.delivery.utils.compose

import android.content.pm.PackageManager

fun isSberbankInstalled(packageManager: PackageManager): Boolean {
    return try {
        packageManager.getPackageInfo("ru.sberbankmobile", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
