/*
 * Shows a client text message. At construction the holder binds the view model and lifecycle owner
 * to the data-binding layout, tints the bg_outgoing_message background with the chat SDK theme
 * color, and sets a long press that copies the view model's text. Each bind passes the item's
 * message data to the view model.
 */
package app.chat.clienttext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chat.binding.ClientTextItemBinding
import app.chat.viewholder.CopyableMessageViewHolder
import items.MessageItem
import items.MessageItemData
import com.jivosite.sdk.Jivo as ChatSdk
import com.ru.rennonor.R.drawable as DrawableRes
import com.fensanix.sdk.ui.chat.items.message.text.client.ClientTextItemViewModel
import androidx.appcompat.content.res.AppCompatResources as ContextColors
import ui.delegate.ListItem

class ClientTextViewHolder(itemView: View, lifecycleOwner: LifecycleOwner, private val viewModel: ClientTextItemViewModel)
    : CopyableMessageViewHolder<MessageItemData>(itemView, viewModel) {

    init {
        val binding = ClientTextItemBinding.bind(itemView)
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        // If the drawable cannot be loaded, tinting is skipped and the root layout gets a null
        // background.
        val drawable = ContextColors.getDrawable(context, DrawableRes.bg_outgoing_message)
        val colorStateList = ContextColors.getColorStateList(context, ChatSdk.config.colorTheme.colorRes)
        drawable?.setTintList(colorStateList)
        binding.rootLayout.background = drawable

        itemView.setOnLongClickListener {
            copyText(viewModel.B().value)
            // Returning true consumes the long click.
            true
        }
    }

    override fun bind(item: ListItem<MessageItem>) {
        super.bind(item)
        val message = item.requireData()
        // Items whose data is not MessageItemData leave the view model unchanged.
        if (message is MessageItemData) {
            viewModel.f(message)
        }
    }

}
