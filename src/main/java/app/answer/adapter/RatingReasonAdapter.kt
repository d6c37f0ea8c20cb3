/*
 * Lists selectable rating reasons, drawing checked ones with an orange highlight and letting the
 * user pick an unchecked one with a tap. Lists arrive through submitItems and are diffed by
 * AsyncListDiffer, whose current list backs the count, the ids and binding. A tap highlights the
 * row at once and then passes the Answer to the constructor callback. The adapter keeps no
 * selection state of its own, so after the next submitted list a row looks the way isChecked says
 * in that list.
 */
package app.answer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingReasonItemBinding
import com.ru.rennonor.R
import com.ru.rennonor.util.BaseViewHolder
import com.rennonor.data.model.remote.settings.Answer

class RatingReasonAdapter(
    private var onAnswerClick: (Answer) -> Unit
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Lazy so the differ is only created after diffCallback below is assigned; an eager
     * initializer would run first and see it unset.
     */
    private val asyncListDiffer by lazy { AsyncListDiffer(this, diffCallback) }
    private val diffCallback = RatingReasonDiffCallback()

    private fun getAnswer(position: Int) = asyncListDiffer.currentList[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingReasonViewHolder =
        RatingReasonViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_rating_reason,
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    /**
     * Equal answers produce equal ids because the id is the hashCode.
     */
    override fun getItemId(position: Int) =
        getAnswer(position).hashCode().toLong()

    fun submitItems(list: List<Answer>) {
        // The differ keeps copies rather than the caller's own objects.
        asyncListDiffer.submitList(list.map { it.copy() })
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is RatingReasonViewHolder -> holder.bind(item = getAnswer(position))
            else -> throw IllegalArgumentException("Unknown holder type.")
        }
    }


    inner class RatingReasonDiffCallback : DiffUtil.ItemCallback<Answer>() {
        /**
         * Full equality is used as identity, so any field change shows up as a remove and insert
         * rather than a rebind of the same item.
         */
        override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean {
            return oldItem == newItem
        }
    }

    inner class RatingReasonViewHolder(private val binding: RatingReasonItemBinding) :
        BaseViewHolder<Answer>(binding.root) {

        /**
         * Captured when the holder is created, before any bind restyles the row, so a recycled
         * view can be put back to the look it had in the layout.
         */
        private val defaultBackground = binding.reasonContainer.background
        private val defaultTextColors = binding.reasonText.textColors

        /**
         * Applies the same checked styling that bind uses for isChecked without waiting for a new
         * list, then reports the answer to the callback.
         */
        private fun selectRatingAnswer(adapter: RatingReasonAdapter, item: Answer, view: View) {
            binding.reasonContainer.background = ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.button_background_shops_3,
                null
            )
            binding.reasonText.setTextColor(
                ResourcesCompat.getColor(
                    binding.root.context.resources,
                    R.color.orange,
                    null
                )
            )
            adapter.onAnswerClick(item)
        }

        override fun bind(item: Answer) {
            binding.reasonText.text = item.text

            if (item.isChecked) {
                binding.reasonContainer.background =
                    ResourcesCompat.getDrawable(
                        binding.root.context.resources,
                        R.drawable.button_background_shops_3,
                        null
                    )
                binding.reasonText.setTextColor(
                    ResourcesCompat.getColor(
                        binding.root.context.resources,
                        R.color.orange,
                        null
                    )
                )
                // Tapping a reason that is already checked does nothing.
                binding.reasonText.setOnClickListener(null)
            } else {
                // A recycled holder may still carry the checked styling, so the background, the
                // text color and the listener are all reset here.
                binding.reasonContainer.background = defaultBackground
                binding.reasonText.setTextColor(defaultTextColors)
                binding.reasonText.setOnClickListener {
                    selectRatingAnswer(this@RatingReasonAdapter, item, it)
                }
            }
        }
    }

}
