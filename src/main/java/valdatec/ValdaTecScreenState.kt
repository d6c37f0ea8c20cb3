/*
 * Holds the immutable UI state that the ValdaTec settings screen renders.
 */
package valdatec

import com.rennonor.data.model.remote.address.ClientAddress

data class ValdaTecScreenState(
    val selectedClientAddress: ClientAddress? = null
)
