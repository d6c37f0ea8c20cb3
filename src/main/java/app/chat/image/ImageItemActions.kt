package app.chat.image

import android.view.View
import app.chat.actions.ItemActions
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel
import items.ChatMessage

/**
 * Holder of an image an agent sent: the layout's image tap (onImageClick) opens the image.
 */
abstract class ImageItemActions(itemView: View, viewModel: MessageItemViewModel<ChatMessage>) :
    ItemActions<ChatMessage>(itemView, viewModel)
