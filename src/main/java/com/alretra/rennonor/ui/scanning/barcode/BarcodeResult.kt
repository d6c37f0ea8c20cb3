/*
 * Listens for the scanner fragment's result and hands the scanned string, or null if absent, to
 * the action.
 */
package com.alretra.rennonor.ui.scanning.barcode

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

fun Fragment.setBarcodeResultListener(action: (String?) -> Unit) {
    setFragmentResultListener("BarcodeRequestKey") { _, bundle ->
        val result = bundle.getString("BarcodeBundleKey")
        action(result)
    }
}
