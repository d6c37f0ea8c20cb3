/*
 * Registers the uploading-file chat row with the adapter under view type 11 and layout
 * dg_item_uploading_file, creating one UploadingFileViewHolder per inflated view.
 */
package app.chat.uploadingfile

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ru.rennonor.R.layout as LayoutIds
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel
import items.MessageItem
import ui.delegate.AdapterDelegate
import ui.delegate.ItemViewHolder
import javax.inject.Provider

internal class UploadingFileDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: Provider<UploadingFileItemViewModel>
) : AdapterDelegate<MessageItem>(11, LayoutIds.dg_item_uploading_file) {

    /**
     * Every holder gets whatever viewModelProvider.get() returns at creation time, while all
     * holders share the delegate's lifecycle owner.
     */
    override fun onCreateHolder(itemView: View): ItemViewHolder<MessageItem> =
        UploadingFileViewHolder(itemView, lifecycleOwner, viewModelProvider.get())
}
