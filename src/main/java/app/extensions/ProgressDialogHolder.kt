/*
 * Keeps the single progress dialog shared by the fragment helpers.
 */
package app.extensions

import com.ru.rennonor.dialog.ProgressDialogMain

object ProgressDialogHolder{
    var dialog:ProgressDialogMain? = null
}
