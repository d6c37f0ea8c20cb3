/*
 * Fills the item_chat_bot_answer views through data binding: a question line that is hidden when
 * the question is blank, the bot name, the answer text and the HH:mm time.
 */
package chatbot

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ItemChatBotAnswerBinding
import com.ru.rennonor.R
import com.ru.rennonor.util.BaseViewHolder
import com.ru.rennonor.util.HHmm
import com.rennonor.data.model.remote.chat_bot.ChatBotAnswer

class ChatBotAnswerViewHolder(
    view: View
) : BaseViewHolder<ChatBotAnswer>(view) {

    private val binding = DataBindingUtil.bind<ItemChatBotAnswerBinding>(view)

    override fun bind(item: ChatBotAnswer) {
        // binding is null when the view has no data-binding layout, and then bind does nothing.
        binding?.run {
            with(answerText) {
                text = getString(R.string.chat_bot_answer_for, item.question)
                // Blank means empty or only whitespace. GONE removes the line from layout so that
                // it takes no space.
                visibility = if (item.question.isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            nameText.text = getString(R.string.chat_bot_name)
            timeText.text = item.answer
            statusText.text = item.date.HHmm
        }
    }
}
