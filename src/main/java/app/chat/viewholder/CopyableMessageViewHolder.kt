/*
 * Base view holder for chat messages whose text can be copied, and which reads the message state
 * through the view model it is given.
 */
package app.chat.viewholder

import android.view.View
import android.widget.Toast
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel
import items.MessageItem
import items.MessageItemData
import items.MessageItemState
import com.ru.rennonor.R.string as StringRes
import utils.ClipboardHelper

open class CopyableMessageViewHolder<out T : MessageItemData>(
    itemView: View,
    private val viewModel: MessageItemViewModel<T>,
): BaseMessageViewHolder<MessageItem>(itemView) {

    /**
     * The short copied toast appears only when ClipboardHelper reports success; when the helper
     * returns false, the user sees nothing.
     */
    fun copyText(text: String?) {
        val copySuccessful = ClipboardHelper.copy(text, context)
        if (copySuccessful) {
            Toast.makeText(context, StringRes.toast_copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

    fun getMessageState(): MessageItemState {
        return viewModel.t()
    }
}
