/*
 * Exposes the pending client message as observable state, and lets callers set, reset or clear it.
 */
package pending

import com.fensanix.sdk.model.pojo.message.ClientMessage
import kotlinx.coroutines.flow.StateFlow

interface PendingMessageHolder {

    fun getState() : StateFlow<PendingState>
    fun reset()

    fun setMessage(message: ClientMessage)
    fun clear()

}
