/*
 * Holds one nullable progress dialog shared across the whole app process.
 */
package com.ru.rennonor.util

import com.ru.rennonor.dialog.ProgressDialogMain

object Progress {

    var dialogProgress: ProgressDialogMain? = null

}
