/*
 * Connects an uploading-image chat row to its view model through data binding. It tints the row
 * with the chat's theme colour and passes each bound message on to the view model.
 */
package chat.uploadingimage

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chat.binding.UploadingImageItemBinding
import app.chat.viewholder.CopyableMessageViewHolder
import com.jivosite.sdk.Jivo
import com.ru.rennonor.R.drawable as DrawableRes
import com.fensanix.sdk.ui.chat.items.message.uploading.image.UploadingImageItemViewModel
import androidx.core.content.ContextCompat
import items.MessageItem
import items.UploadingImageMessage
import ui.delegate.ListItem
import app.ui.icons.AppPalette
import app.ui.icons.baseRed

class UploadingImageViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    viewModel: UploadingImageItemViewModel
) : CopyableMessageViewHolder<UploadingImageMessage>(itemView, viewModel) {

    /**
     * The constructor parameter is visible only during construction, so bind needs this field to
     * reach the view model.
     */
    private val viewModel: UploadingImageItemViewModel = viewModel

    init {
        val binding = UploadingImageItemBinding.bind(itemView)

        binding.itemCallbacks = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        val message = ContextCompat.getDrawable(context, DrawableRes.bg_outgoing_message)
        // The colour comes from the theme in the SDK config, and both the message background and
        // the progress spinner use it.
        val color = ContextCompat.getColorStateList(context, Jivo.config.colorTheme.colorRes)
        message?.setTintList(color)
        // If the colour lookup returns null, the !! throws while the holder is being created.
        binding.progress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(color!!.defaultColor, PorterDuff.Mode.SRC_IN)
    }

    override fun bind(item: ListItem<MessageItem>) {
        super.bind(item)

        item.requireData().let {
            // Items that are not uploading-image messages get only the base bind, so the view
            // model is not updated for them.
            if (it is UploadingImageMessage) {
                viewModel.bindMessage(it)
            }
        }
    }
}
