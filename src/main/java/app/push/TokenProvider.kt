/*
 * Asks Firebase Messaging for the device's registration token and passes it to the callback only
 * when the lookup succeeds with a non-empty token.
 */
package app.push

import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.Task

class TokenProvider {
    fun requestToken(tokenCallback: (String) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { onTokenResult(tokenCallback, it) }
    }

    companion object {
        private fun onTokenResult(
            tokenCallback: (String) -> Unit, it: Task<String>
        ) {
            // Exceptions are caught, including any thrown by the callback itself, so on failure
            // the callback is simply not called.
            try {
                if (it.isSuccessful) {
                    it.result
                        .orEmpty()
                        .takeIf { it.isNotEmpty() }
                        ?.let(tokenCallback)
                }
            } catch (e: Exception) {
                // a failed token lookup is ignored
            }
        }
    }
}
