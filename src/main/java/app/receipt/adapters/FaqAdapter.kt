/*
 * Lists FAQ question-and-answer items, each wrapped in a StateHolder whose states record whether
 * its answer is expanded. bind draws a row from that state without animation. A tap on the toggle
 * container animates the arrow rotation, the background colour and the answer height, then applies
 * plus or minus State.EXPANDED to the item. The next bind of that row then reads the state the tap
 * applied. onItemExpandedListener, when set, is called from the lambda given to animateBackground,
 * with the row's adapterPosition.
 */
package app.receipt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.animation.ExpandInterpolator
import app.databinding.FaqItemBinding
import com.ru.rennonor.R
import com.ru.rennonor.util.BaseRecyclerViewAdapter
import com.ru.rennonor.util.BaseViewHolder
import com.ru.rennonor.util.State
import com.ru.rennonor.util.StateHolder
import com.ru.rennonor.util.recyclerview.diffUtilCallback
import com.ru.rennonor.util.extention.animateBackground
import com.ru.rennonor.util.extention.animateRotation
import com.ru.rennonor.util.extention.isMoving
import com.ru.rennonor.util.minus
import com.ru.rennonor.util.plus
import com.rennonor.data.model.remote.FaqDTO

class FaqAdapter(
    var onItemExpandedListener: ((position: Int) -> Unit)? = null
) : BaseRecyclerViewAdapter<StateHolder<FaqDTO>, FaqAdapter.FaqViewHolder>() {

    /**
     * Items match by id, and the content check compares only question and answer text. An item
     * whose only difference is its expanded state therefore counts as unchanged.
     */
    override val diffCallback: DiffUtil.ItemCallback<StateHolder<FaqDTO>> = diffUtilCallback<StateHolder<FaqDTO>> {
        areItemsTheSame { oldItem, newItem -> oldItem.value.id == newItem.value.id }
        areContentTheSame { oldItem, newItem ->
            oldItem.value.question == newItem.value.question
                && oldItem.value.answer == newItem.value.answer
        }
    }


    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) = holder.bind(getItem(position))
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_list_faq, parent, false)
        return FaqViewHolder(v)
    }

    inner class FaqViewHolder(view: View) : BaseViewHolder<StateHolder<FaqDTO>>(view) {

        /**
         * The binding is nullable, and every use goes through a null-safe call, so a null binding
         * leaves the row blank and without a click listener.
         */
        private val binding: FaqItemBinding? = DataBindingUtil.bind(view)
        /**
         * This is looked up by adapterPosition at each access, so it reflects the row the holder
         * shows now, not the row it first showed.
         */
        private val item get() = getItem(adapterPosition)

        /**
         * Listeners and animation settings are attached once per holder when it is created, not on
         * every bind.
         */
        init {
            binding?.setupViews()
        }

        override fun bind(item: StateHolder<FaqDTO>) {
            binding?.run {
                val isExpanded = item.states.contains(State.EXPANDED)
                // A rotation of 180 marks an expanded arrow and 0 a collapsed one, matching the
                // targets used in ExpandClickListener.
                expandableToggle.rotation = if (isExpanded) 180f else 0f
                val bg = if (isExpanded) R.color.item_list_divider else R.color.white
                question.text = item.value.question
                answer.text = item.value.answer
                answerToggleContainer.setBackgroundResource(bg)
                // Passing false applies the state without animating, so recycled rows snap
                // straight to their stored state.
                expandableAnswer.setExpanded(isExpanded, false)
            }
        }

        private fun FaqItemBinding.setupViews() {
            answerToggleContainer.setOnClickListener(ExpandClickListener())
            with(expandableAnswer) {
                setInterpolator(ExpandInterpolator())
                // duration is an Int property, so the Long constant is converted.
                duration = ANIMATION_DURATION.toInt()
            }
        }

        inner class ExpandClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                binding?.run {
                    // Ignore taps while the answer is still animating
                    if (expandableAnswer.isMoving()) return
                    // The targets are read before setExpanded flips the state. An expanded answer
                    // rotates to 0 and moves from the divider colour to white, and a collapsed one
                    // does the reverse.
                    val rotateTo: Float = if (expandableAnswer.isExpanded) 0f else 180f
                    val (startColor, endColor) = if (expandableAnswer.isExpanded) {
                        R.color.item_list_divider to R.color.white
                    } else {
                        R.color.white to R.color.item_list_divider
                    }
                    expandableToggle.animateRotation(rotateTo, ANIMATION_DURATION)
                    answerToggleContainer.animateBackground(startColor, endColor, ANIMATION_DURATION) {
                        onItemExpandedListener?.invoke(adapterPosition)
                    }
                    expandableAnswer.setExpanded(!expandableAnswer.isExpanded, true)
                    // isExpanded is read again after setExpanded, so it gives the new state that
                    // is applied to the item.
                    when (expandableAnswer.isExpanded) {
                        true -> item + State.EXPANDED
                        else -> item - State.EXPANDED
                    }
                }
            }
        }
    }

    companion object {
        /**
         * One value is used for the rotation, background and answer animations, so all three run
         * together.
         */
        private const val ANIMATION_DURATION = 500L
    }
}
