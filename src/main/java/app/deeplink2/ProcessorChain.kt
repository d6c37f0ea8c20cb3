package app.deeplink2

import android.net.Uri

/**
 * Passes a deep link to the handler that recognises it.
 */
interface ProcessorChain {
    fun handle(deeplink: Uri)
}
