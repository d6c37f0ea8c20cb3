package app.deeplink2

import android.net.Uri

/**
 * Opens the screen a deep link points at, for the links it recognises.
 */
interface DeepLinkHandler {
    fun canHandle(deeplink: String): Boolean

    fun handle(deeplink: Uri)
}
