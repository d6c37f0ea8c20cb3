// Stand-in for the Jivo chat SDK's notification config (the SDK is not served): how chat pushes
// look and which screen they open.
package chatconfig

import android.app.PendingIntent
import android.net.Uri

class NotificationConfig(
    val iconColor: Int,
    val icon: Int,
    val sound: Uri?,
    val pendingIntentProvider: (() -> PendingIntent)?,
) {

    class Builder {
        private var iconColor = 0
        private var icon = 0
        private var sound: Uri? = null
        private var pendingIntentProvider: (() -> PendingIntent)? = null

        fun setIconColor(iconColor: Int) = apply { this.iconColor = iconColor }

        fun setIcon(icon: Int) = apply { this.icon = icon }

        fun setSound(sound: Uri?) = apply { this.sound = sound }

        fun setPendingIntentProvider(provider: () -> PendingIntent) = apply { pendingIntentProvider = provider }

        fun build() = NotificationConfig(iconColor, icon, sound, pendingIntentProvider)
    }
}
