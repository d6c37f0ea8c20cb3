// Stand-in for the Jivo chat SDK's ChatItemDecoration (decoration of the chat list; the SDK is not
// served). Adds nothing to the rows.
package chatui

import androidx.recyclerview.widget.RecyclerView

class ChatItemDecoration : RecyclerView.ItemDecoration()
