/*
 * Tells DiffUtil how to match and compare the mixed chat items. Answers and questions count as the
 * same item when their ids match, and date headers when the DateTime values are equal. Content is
 * judged only by the shown text and the date formatted as HH:mm. For a date header, only the HH:mm
 * form is compared.
 */
package chatbot

import androidx.recyclerview.widget.DiffUtil
import com.ru.rennonor.util.HHmm
import com.rennonor.data.model.remote.chat_bot.ChatBotAnswer
import com.rennonor.data.model.remote.chat_bot.ChatBotQuestion
import org.joda.time.DateTime

class ChatBotDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        when (oldItem) {

            is ChatBotAnswer ->
                with(newItem as? ChatBotAnswer) {
                    // A newItem of another class is cast to null, so its id reads as null.
                    if (this?.id == oldItem.id) {
                        return true
                    }
                }

            is ChatBotQuestion ->
                with(newItem as? ChatBotQuestion) {
                    if (this?.id == oldItem.id) {
                        return true
                    }
                }

            is DateTime ->
                return oldItem == newItem
        }
        return false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        when (oldItem) {

            is ChatBotAnswer ->
                with(newItem as? ChatBotAnswer) {
                    // Dates are compared only as HH:mm. For example, 10:15:03 and 10:15:59, or the
                    // same time on different days, count as unchanged, so the row is not rebound.
                    if (oldItem.answer == this?.answer &&
                        oldItem.date.HHmm == this.date.HHmm &&
                        oldItem.question == this.question
                    ) {
                        return true
                    }
                }

            is ChatBotQuestion ->
                with(newItem as? ChatBotQuestion) {
                    if (oldItem.question == this?.question
                        && oldItem.date.HHmm == this.date.HHmm
                    ) {
                        return true
                    }
                }


            is DateTime -> return oldItem.HHmm == (newItem as? DateTime)?.HHmm
        }
        // Reached when no branch returned true, which includes a class change between old and new
        // items and any class not handled above.
        return false
    }
}
