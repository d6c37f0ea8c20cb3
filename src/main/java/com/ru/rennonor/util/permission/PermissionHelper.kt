/*
 * Checks at runtime whether location permissions are granted. GEO_PERMISSIONS lists fine and
 * coarse location, and hasGeoPermissions needs both.
 */
package com.ru.rennonor.util.permission

import android.Manifest.permission
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat

val GEO_PERMISSIONS = arrayOf(
    permission.ACCESS_FINE_LOCATION,
    permission.ACCESS_COARSE_LOCATION
)

object PermissionHelper {
    private fun hasPermissions(context: Context, permissions:Array<String>):Boolean {
        // Starts at true and ANDs in each check, so an empty array gives true and one denial gives
        // false. The && skips later checks once the result is false.
        var result = true
        permissions.forEach {
            result = result && (ContextCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED)
        }
        return result
    }

    fun hasGeoPermissions(context: Context):Boolean {
        return hasPermissions(context, GEO_PERMISSIONS)
    }
}
