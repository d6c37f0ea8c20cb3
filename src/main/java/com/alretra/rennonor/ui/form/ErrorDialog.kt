/*
 * Shows a modal error alert from a fragment, with a fixed title and an OK button, and wires the
 * optional click and cancel listeners straight into the dialog.
 */
package com.alretra.rennonor.ui.form

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.resources2.StringIds

fun Fragment.showErrorDialog(
    error: String,
    callback: DialogInterface.OnClickListener? = null,
    cancelCallback: DialogInterface.OnCancelListener? = null
) {
    // A fragment that is not attached gets no dialog, and the call does nothing.
    if (!isAdded) return

    context?.let {
        AlertDialog.Builder(it)
            .setOnCancelListener(cancelCallback)
            .setTitle(StringIds.error)
            .setMessage(error)
            .setPositiveButton(StringIds.ok, callback)
            .show()
    }
}
