/*
 * Extension helpers for fragments: back-press callbacks bound to the host activity's dispatcher,
 * screen size read by a method that depends on the API level, and a progress dialog. Every
 * fragment shares one dialog reference through ProgressDialogHolder. Showing a dialog first
 * dismisses the one currently held and then shows a new instance in the calling fragment's child
 * fragment manager.
 */
package app.extensions

import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.ru.rennonor.dialog.ProgressDialogMain

/**
 * No lifecycle owner is given, so the callback stays registered until it is removed or disabled.
 */
fun Fragment.addBackCallback(callback: OnBackPressedCallback) {
    requireActivity().onBackPressedDispatcher.addCallback(callback)
}

/**
 * Calls the handler directly, bypassing the dispatcher and the callback's enabled flag.
 */
fun Fragment.invokeBackCallback(callback: OnBackPressedCallback) {
    callback.handleOnBackPressed()
}

/**
 * The callback is created enabled, so it intercepts back presses as soon as it is added.
 */
fun Fragment.createBackCallback(action: () -> Unit): OnBackPressedCallback {
    return object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = action()
    }
}

fun Fragment.getScreenSize(): Pair<Int, Int> {
    // API 28–29 read the resource display metrics. API 30 and above use the maximum window bounds.
    // Older versions use the default display.
    return if (Build.VERSION.SDK_INT in Build.VERSION_CODES.P..(Build.VERSION_CODES.R - 1)) {
        resources.displayMetrics.run { widthPixels to heightPixels }
    } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        requireActivity().applicationContext.getSystemService(WindowManager::class.java)!!
                .maximumWindowMetrics.run { bounds.width() to bounds.height() }
    } else {
        DisplayMetrics().apply {
            // If the window manager is null, the metrics keep their default zeros and the result
            // is 0 to 0.
            requireActivity().windowManager?.defaultDisplay?.getMetrics(this)
        }.run { widthPixels to heightPixels }
    }
}

@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("use progressDialog(isShow: Boolean))")
fun Fragment.showProgressDialogLegacy() {
    // Dismissing first keeps the single shared reference from losing track of a dialog that is
    // still showing.
    dismissProgressDialog()
    ProgressDialogHolder.dialog = ProgressDialogMain()
    ProgressDialogHolder.dialog?.show(childFragmentManager, ProgressDialogMain::class.java.simpleName)
}

@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("use progressDialog(isShow: Boolean)")
fun Fragment.dismissProgressDialog() {
    // Failures while dismissing are printed and not rethrown.
    try {
        ProgressDialogHolder.dialog?.dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.progressDialog(isShow: Boolean) {
    try {
        if (isShow) {
            dismissProgressDialog()
            ProgressDialogHolder.dialog = ProgressDialogMain()
            ProgressDialogHolder.dialog?.show(childFragmentManager, ProgressDialogMain::class.java.simpleName)
        } else {
            // Hiding dismisses the dialog but leaves the reference in the holder.
            ProgressDialogHolder.dialog?.dismiss()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
