package pending

import com.fensanix.sdk.model.pojo.message.ClientMessage
import observable.ObservableState

/**
 * Holds at most one pending client message, exposed as observable state.
 */
interface PendingMessageHolder {

    fun getState() : ObservableState<PendingState>
    fun reset()

    fun setMessage(message: ClientMessage)
    fun clear()

}
