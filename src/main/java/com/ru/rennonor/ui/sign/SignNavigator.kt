/*
 * Reacts to a delivery mode change by storing the new mode in a shared holder and then opening the
 * sign screen, adding the new-task flag only for the sign-for-delivery mode.
 */
package com.ru.rennonor.ui.sign

import android.content.Context
import android.content.Intent
import delivery2.DeliveryModeHolder
import delivery2.DeliveryModeListener

class SignNavigator(private val context: Context): DeliveryModeListener {

    override fun onModeChanged(mode: DeliveryModeListener.DeliveryMode) {
        DeliveryModeHolder.mode = mode
        when (mode) {
            DeliveryModeListener.DeliveryMode.DEFAULT -> SignActivity.Launcher.start(context)
            DeliveryModeListener.DeliveryMode.SIGN_FOR_DELIVERY -> SignActivity.Launcher.start(
                context, Intent.FLAG_ACTIVITY_NEW_TASK)
            else -> return
        }
    }
}
