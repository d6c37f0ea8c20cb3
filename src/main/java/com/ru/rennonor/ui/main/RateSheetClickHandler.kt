/*
 * Handles a click by fading a view out and then showing a rating bottom sheet built from the
 * activity's pending receipt.
 */
package com.ru.rennonor.ui.main

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptStoreRateBottomSheetFragment
import kotlin.jvm.functions.Function1

internal class RateSheetClickHandler(
    private val view: View,
    private val activity: MainActivity,
) : Function1<View, Unit> {

    override fun invoke(clicked: View) = fadeAndShowRateSheet(clicked)

    fun fadeAndShowRateSheet(clicked: View) {
        // Fades to transparent over 250 ms, after which the listener sets the view to GONE.
        view.animate()
            .alpha(0f)
            .setDuration(250)
            .setInterpolator(LinearInterpolator())
            .setStartDelay(0)
            .setListener(HideOnAnimationEndListener(view))
            .start()

        ReceiptStoreRateBottomSheetFragment().also {
            it.isCancelable = false
            // Values come from the first and third parts of pendingReceipt, and receiptExist is
            // false when either the receipt or its first part is null.
            it.arguments = bundleOf(
                "chequeEntity" to activity.pendingReceipt?.first,
                "chequeLineEntity" to null,
                "rateScreenOrder" to activity.pendingReceipt?.third,
                "receiptExist" to (activity.pendingReceipt?.first != null),
            )
            // Shown under a fixed tag in the activity's fragment manager.
            it.show(activity.supportFragmentManager,
                "ReceiptStoreRateBottomSheetFragment"
            )
        }
    }
}
