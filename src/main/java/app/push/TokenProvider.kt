package app.push

import com.google.firebase.messaging.FirebaseMessaging
import sd.j_2

/**
 * The callback runs only with a non-empty token. Null or empty results and any exception never
 * reach it.
 */
class TokenProvider {
    fun requestToken(tokenCallback: (String) -> Unit) {
        FirebaseMessaging.getInstance().token
            .c { onTokenResult(tokenCallback, it) }
    }

    companion object {
        private fun onTokenResult(
            tokenCallback: (String) -> Unit, it: j_2<String>
        ) {
            try {
                if (it.p()) {
                    it.l()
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
