// Stand-in for the Jivo chat SDK's ClipboardHelper (the SDK is not served): copies text to the
// system clipboard.
package utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {
    /** False when there is no text or no clipboard. */
    fun copy(text: String?, context: Context): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (text == null || clipboard == null) return false
        clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
        return true
    }
}
