/*
 * Supplies contact form rows for the chat message list. Each new holder gets a view model from the
 * provider, and the holder binds that view model and the lifecycle owner to its layout once, at
 * creation.
 */
package app.chat.contacts

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chat.binding.ContactFormItemBinding
import com.fensanix.sdk.ui.chat.items.contacts.ContactFormItemViewModel
import com.ru.rennonor.R.layout as LayoutIds
import items.MessageItem
import javax.inject.Provider
import ui.delegate.AdapterDelegate
import ui.delegate.ItemViewHolder

/**
 * Rows of view type 15: the form asking the client's contacts, shown with dg_item_contact_form.
 */
class ContactFormDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<ContactFormItemViewModel>,
) : AdapterDelegate<MessageItem>(15, LayoutIds.dg_item_contact_form) {

    /**
     * Runs once per created holder, so provider.get() is called once per holder; recycled rows
     * keep their view model.
     */
    override fun onCreateHolder(itemView: View): ItemViewHolder<MessageItem> =
        ContactFormViewHolder(itemView, lifecycleOwner, viewModelProvider.get())
}

class ContactFormViewHolder(itemView: View, lifecycleOwner: LifecycleOwner, viewModel: ContactFormItemViewModel) :
    ItemViewHolder<MessageItem>(itemView) {

    init {
        val binding = ContactFormItemBinding.bind(itemView)
        binding.setViewModel(viewModel)
        // With a lifecycle owner set, LiveData used in the layout's expressions can update the
        // views.
        binding.setLifecycleOwner(lifecycleOwner)
    }
}
