/*
 * Asks for permissions and reports the result to an optional listener.
 */
package com.ru.rennonor.util.permission

interface PermissionHandler {
    fun requestPermissions(permissions:Array<String>, permissionListener: PermissionListener?)
}
