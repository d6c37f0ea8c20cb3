/*
 * Immutable snapshot that holds zero or one pending message.
 */
package pending

import com.fensanix.sdk.model.pojo.message.ClientMessage

data class PendingState(
    val message: ClientMessage? = null,
) {

    fun messageCount() = if (message != null) 1 else 0

    /**
     * withMessage(null) gives the same state as PendingState().
     */
    fun withMessage(message: ClientMessage?): PendingState {
        return PendingState(
            message = message,
        )
    }

}
