/*
 * Shows chat bot tags as raised, pill-backed text views built in code, and passes the tag to
 * onTagClick when one is tapped. getItem and the list handling come from BaseRecyclerViewAdapter.
 * This class supplies diffCallback from init, where id decides identity and tagText decides
 * content. onTagClick is read at click time, so assigning a new lambda also changes the behaviour
 * of rows already bound.
 */
package chatbot

import android.animation.AnimatorInflater
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.ru.rennonor.R
import com.ru.rennonor.util.BaseRecyclerViewAdapter
import com.ru.rennonor.util.BaseViewHolder
import com.ru.rennonor.util.recyclerview.diffUtilCallback
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.setTextColorRes
import com.rennonor.data.model.remote.chat_bot.ChatBotTagDTO

class ChatBotTagAdapter(
    var onTagClick: (ChatBotTagDTO) -> Unit
) : BaseRecyclerViewAdapter<ChatBotTagDTO, BaseViewHolder<ChatBotTagDTO>>() {

    /**
     * Declared without an initializer and assigned in the init block at the end of the class.
     */
    override val diffCallback: DiffUtil.ItemCallback<ChatBotTagDTO>

    /**
     * Made inner so that the click listener can reach the adapter's onTagClick.
     */
    inner class TagViewHolder(view: View) : BaseViewHolder<ChatBotTagDTO>(view) {

        override fun bind(item: ChatBotTagDTO) {
            with(itemView as? TextView) {
                // The safe cast only guards the type. createTagView always supplies a TextView.
                this?.text = itemView.context.getString(R.string.chat_bot_tag, item.tagText)
            }
            // The listener is replaced on each bind, so a recycled view reports the tag it now
            // shows.
            itemView.setOnClickListener {
                onTagClick(item)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ChatBotTagDTO>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(parent.context.createTagView())

    private fun Context.createTagView(): TextView {
        return TextView(this).apply {
            // 19dp horizontal padding and none vertically. The height is fixed at 36dp below, and
            // CENTER_VERTICAL centres the text in it.
            dpToPx(19).run {
                setPadding(this, 0, this, 0)
            }
            textSize = 14f
            gravity = Gravity.CENTER_VERTICAL
            // Loads a state list animator resource, which runs its animators as the view's pressed
            // or other states change.
            stateListAnimator =
                AnimatorInflater.loadStateListAnimator(this@createTagView, R.animator.animation_press_button_scale)
            elevation = 4f
            setTextColorRes(R.color.color_profile_blue)
            setBackgroundResource(R.drawable.background_chat_bot_tag)
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dpToPx(36)
            ).apply {
                // Sets a 1dp margin on the left and top only.
                dpToPx(1).run {
                    setMargins(this, this, 0, 0)
                }
            }
        }
    }

    init {
        diffCallback = diffUtilCallback {
            areItemsTheSame { oldItem, newItem -> oldItem.id == newItem.id }
            areContentTheSame { oldItem, newItem -> oldItem.tagText == newItem.tagText }
        }
    }
}
