// Stand-in for the Jivo chat SDK's MessageItem (the data of one row of the chat list; the SDK is not
// served). Holds a message the client sent.
package items

import com.fensanix.sdk.model.pojo.message.ClientMessage

data class MessageItem(val message: ClientMessage)
