/*
 * Opens this app's details page in system settings and then runs the given callback. As a
 * no-argument function it can be passed straight to a button's onClick.
 */
package com.rennonor.delivery.ui.addresses.select.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity

class AppSettingsOpener(
    private val activity: ComponentActivity,
    private val onOpened: () -> Unit,
): () -> Unit
{

    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity.packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
        onOpened.invoke()
    }
}
