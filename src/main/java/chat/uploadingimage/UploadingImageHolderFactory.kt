/*
 * Registers the uploading-image chat row for view type 10 with its layout, and creates a view
 * holder for each row view passed in.
 */
package chat.uploadingimage

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ru.rennonor.R.layout as LayoutIds
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel
import items.MessageItem
import ui.delegate.AdapterDelegate
import ui.delegate.ItemViewHolder
import javax.inject.Provider

class UploadingImageHolderFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<UploadingImageItemViewModel>
) : AdapterDelegate<MessageItem>(
    10,
    LayoutIds.dg_item_uploading_image) {

    override fun onCreateHolder(itemView: View): ItemViewHolder<MessageItem> {
        // Each holder gets a fresh view model from the provider, while all holders share the one
        // lifecycle owner.
        val model = viewModelProvider.get()
        return UploadingImageViewHolder(itemView, lifecycleOwner, model)
    }
}
