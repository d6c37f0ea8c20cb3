/*
 * Callback that receives whether the requested permissions were granted.
 */
package com.ru.rennonor.util.permission

interface PermissionListener {
    fun onPermissionResult(hasPermissions: Boolean)
}
