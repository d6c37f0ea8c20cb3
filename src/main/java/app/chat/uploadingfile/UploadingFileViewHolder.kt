/*
 * Shows an outgoing file message that is still uploading by tying a data-binding layout to one
 * view model per holder. Setup runs once in init: the binding receives the holder as item
 * callbacks, the view model and the lifecycle owner, and the views are tinted with the SDK's theme
 * color. Each later bind passes the row's UploadingFileMessage to the view model.
 */
package app.chat.uploadingfile

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.chat.viewholder.CopyableMessageViewHolder
import com.jivosite.sdk.Jivo as ChatSdk
import com.ru.rennonor.R.drawable as DrawableRes
import com.fensanix.sdk.ui.chat.items.message.uploading.file.UploadingFileItemViewModel
import app.chat.binding.UploadingFileItemBinding
import androidx.appcompat.content.res.AppCompatResources as ContextColors
import items.MessageItem
import items.UploadingFileMessage
import ui.delegate.ListItem

internal class UploadingFileViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: UploadingFileItemViewModel
) : CopyableMessageViewHolder<UploadingFileMessage>(itemView, viewModel) {

    init {
        val binding = UploadingFileItemBinding.bind(itemView)
        binding.setItemCallbacks(this)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(lifecycleOwner)
        // If the outgoing bubble drawable can't be resolved, none of this tinting runs and the
        // container keeps its layout background.
        ContextColors.getDrawable(context, DrawableRes.bg_outgoing_message)?.let {
            val colorStateList = ContextColors.getColorStateList(context, ChatSdk.config.colorTheme.colorRes)
            it.setTintList(colorStateList)
            binding.container.background = it
            // The spinner only takes the state list's default color.
            binding.progress.indeterminateDrawable.colorFilter = PorterDuffColorFilter(colorStateList.defaultColor, PorterDuff.Mode.SRC_IN)
            binding.errorIcon.imageTintList = ContextColors.getColorStateList(context, ChatSdk.config.colorTheme.colorRes)
        }
    }

    /**
     * When the item's data is not an UploadingFileMessage, only the superclass binding runs and
     * the view model is left unchanged.
     */
    override fun bind(item: ListItem<MessageItem>) {
        super.bind(item)
        (item.requireData() as? UploadingFileMessage)?.let { viewModel.f(it) }
    }
}
