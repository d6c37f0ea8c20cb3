/*
 * Binds client image messages to their view: the data binding is wired once when the holder is
 * built, and each bind hands the matching item to the view model.
 */
package clientimage

import android.view.View
import androidx.lifecycle.LifecycleOwner
import items.ClientImageItem
import items.MessageItem
import com.fensanix.sdk.ui.chat.items.message.image.client.ClientImageItemViewModel
import app.chat.binding.ClientImageItemBinding
import ui.delegate.ListItem
import app.chat.actions.ItemActions

class ClientImageViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: ClientImageItemViewModel
) : ItemActions<ClientImageItem>(itemView, viewModel) {

    init {
        // Set once per holder, so every later bind reuses the same presenter, view model and
        // lifecycle owner.
        ClientImageItemBinding.bind(itemView).apply {
            presenter = this@ClientImageViewHolder
            this.viewModel = this@ClientImageViewHolder.viewModel
            this.lifecycleOwner = lifecycleOwner
        }
    }

    override fun bind(item: ListItem<MessageItem>) {
        super.bind(item)
        val data = item.requireData()
        // Items of any other MessageItem type leave the view model unchanged after the base bind.
        data.takeIf { it is ClientImageItem }?.let {
            viewModel.setItem(data as ClientImageItem)
        }
    }
}
