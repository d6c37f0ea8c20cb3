// Stand-in for the Jivo chat SDK's ItemActions (base of the holders of file and image rows, the
// presenter their layouts call on a tap; the SDK is not served). A tap opens the row's file or
// image (an agent's file row carries its URL as text) in the app that views it.
package app.chat.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.chat.viewholder.CopyableMessageViewHolder
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel
import items.ChatMessage
import items.ClientFileItem
import items.ClientImageItem
import items.MessageItem
import items.MessageItemData
import ui.delegate.ListItem

abstract class ItemActions<out T : MessageItemData>(
    itemView: View,
    viewModel: MessageItemViewModel<T>,
) : CopyableMessageViewHolder<T>(itemView, viewModel) {

    private var url: String? = null

    override fun bind(item: ListItem<MessageItem>) {
        super.bind(item)
        url = when (val data = item.getData()) {
            is ClientFileItem -> data.url
            is ClientImageItem -> data.url
            is ChatMessage -> data.text
            else -> null
        }
    }

    fun onFileClick() = open()

    fun onImageClick() = open()

    private fun open() {
        val url = url ?: return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No app on the device views this kind of file.
        }
    }
}
