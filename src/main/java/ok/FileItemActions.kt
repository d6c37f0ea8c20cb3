package ok

import android.view.View
import app.chat.actions.ItemActions
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel
import items.ChatMessage

/**
 * Holder of a file an agent sent: the layout's file tap (onFileClick) opens the file.
 */
abstract class FileItemActions(itemView: View, viewModel: MessageItemViewModel<ChatMessage>) :
    ItemActions<ChatMessage>(itemView, viewModel)
