/*
 * Shows a client file message in the chat: the constructor wires data binding and tints the bubble
 * and the icon with the configured theme color once, and each bind passes the item on to the view
 * model.
 */
package clientfile

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.ui.chat.items.message.file.client.ClientFileItemViewModel
import app.chat.binding.ClientFileItemBinding
import ui.delegate.ListItem
import items.ClientFileItem
import items.MessageItem
import androidx.core.content.ContextCompat
import com.jivosite.sdk.Jivo
import com.ru.rennonor.R.drawable as DrawableRes
import app.chat.actions.ItemActions

/*
 * ViewHolder чат итема клиентского файла
 */
class ClientFileViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: ClientFileItemViewModel
) : ItemActions<ClientFileItem>(itemView, viewModel) {

    init {
        val binding = ClientFileItemBinding.bind(itemView).also {
            it.presenter = this
            it.viewModel = viewModel
            it.lifecycleOwner = lifecycleOwner
        }

        // getDrawable can return null, so the tint is applied only when a drawable exists; the
        // container background is set either way.
        val background = ContextCompat.getDrawable(context, DrawableRes.bg_outgoing_message)
        val tint = ContextCompat.getColorStateList(context, Jivo.config.colorTheme.colorRes)
        background?.setTintList(tint)
        binding.container.setBackground(background)


        binding.iconView.setImageTintList(ContextCompat.getColorStateList(context, Jivo.config.colorTheme.colorRes))
    }

    override fun bind(item: ListItem<MessageItem>) {
        super.bind(item)

        val data = item.requireData()

        // Only ClientFileItem data reaches the view model; any other data type leaves setItem
        // uncalled.
        if (data is ClientFileItem) {
            viewModel.setItem(data)
        }
    }
}
