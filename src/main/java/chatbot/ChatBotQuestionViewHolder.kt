/*
 * Fills the chat_bot_question_item views: questionText gets the question and answerText gets the
 * HH:mm time. If the view has no binding, nothing is set.
 */
package chatbot

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ChatBotQuestionItemBinding
import com.ru.rennonor.util.BaseViewHolder
import com.ru.rennonor.util.HHmm
import com.rennonor.data.model.remote.chat_bot.ChatBotQuestion

class ChatBotQuestionViewHolder(
    view: View
) : BaseViewHolder<ChatBotQuestion>(view) {

    private val binding = DataBindingUtil.bind<ChatBotQuestionItemBinding>(view)

    override fun bind(item: ChatBotQuestion) {
        binding?.run {
            questionText.text = item.question
            answerText.text = item.date.HHmm
        }
    }

}
