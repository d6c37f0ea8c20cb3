/*
 * Shows a chat transcript that mixes date headers, bot answers and user questions in one
 * RecyclerView. Callers hand a List<Any> to submitItems, and AsyncListDiffer diffs it off the main
 * thread with ChatBotDiffCallback before updating currentList. getItemViewType turns each item's
 * class into a view type number, onCreateViewHolder builds the holder for that number, and
 * onBindViewHolder casts the item to that holder's type. An item of any other class throws
 * IllegalArgumentException.
 */
package chatbot

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ru.rennonor.R
import com.ru.rennonor.util.BaseViewHolder
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.setTextColorRes
import com.rennonor.data.model.remote.chat_bot.ChatBotAnswer
import com.rennonor.data.model.remote.chat_bot.ChatBotQuestion
import org.joda.time.DateTime

class ChatBotAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val diffCallback = ChatBotDiffCallback()

    /**
     * Created on first use. Its currentList is the only item store here, and both getItem and
     * getItemCount read it.
     */
    private val asyncListDiffer by lazy {
        AsyncListDiffer<Any>(
            this,
            diffCallback
        )
    }

    /**
     * Builds the date header in code instead of inflating a layout: full width, 4dp top and bottom
     * padding, centred 12sp text in the label colour.
     */
    private fun createTextView(context: Context): TextView {
        return TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dpToPx(4).run {
                setPadding(0, this, 0, this)
            }
            textSize = 12f
            gravity = Gravity.CENTER
            setTextColorRes(R.color.label)
        }
    }

    private fun getItem(position: Int): Any =
        asyncListDiffer.currentList[position]

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The casts below are safe only because getItemViewType and onCreateViewHolder use the
        // same class-to-type mapping. If one is changed without the other, this throws
        // ClassCastException.
        with(getItem(position)) {
            when (holder) {

                is ChatBotAnswerViewHolder ->
                    holder.bind(this as ChatBotAnswer)

                is ChatBotQuestionViewHolder ->
                    holder.bind(this as ChatBotQuestion)

                is DateViewHolder ->
                    holder.bind(this as DateTime)

                else -> throw java.lang.IllegalArgumentException("Unknown holder type.")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {

            0 -> DateViewHolder(createTextView(parent.context))

            1 -> ChatBotQuestionViewHolder(inflater.inflate(R.layout.item_chat_bot_question, parent, false))

            2 -> ChatBotAnswerViewHolder(inflater.inflate(R.layout.item_chat_bot_answer, parent, false))

            else -> throw IllegalArgumentException("Unknown view type.")
        }
    }

    override fun getItemCount(): Int = asyncListDiffer.currentList.size

    // View types: 0 = date header, 1 = question, 2 = answer
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {

            is ChatBotQuestion -> 1

            is ChatBotAnswer -> 2

            is DateTime -> 0

            else -> throw IllegalArgumentException("Unknown item view type. ${getItem(position).javaClass}")
        }

    /**
     * The diff runs asynchronously, so getItemCount changes only when it has finished. Submitting
     * the same list instance again is ignored, so changes must come as a new list.
     */
    fun submitItems(list: List<Any>) {
        asyncListDiffer.submitList(list)
    }

    companion object
}
