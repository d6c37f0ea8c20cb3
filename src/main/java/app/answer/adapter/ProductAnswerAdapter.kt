/*
 * Shows product answers as RecyclerView rows that display each answer's text and report a tap
 * through the constructor callback. Callers push whole lists through submitItems, and
 * AsyncListDiffer works out the changes against the previous list. The differ's current list is
 * the one source for the item count, the ids and the bound items.
 */
package app.answer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingReasonCheckBoxBinding
import com.ru.rennonor.util.BaseViewHolder
import com.rennonor.data.model.remote.product.Answer

class ProductAnswerAdapter(
    private var onAnswerClick: (String) -> Unit
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Lazy so the differ is built on first use, after diffCallback below has been assigned; an
     * eager initializer here would run first and see diffCallback still unset.
     */
    private val asyncListDiffer by lazy { AsyncListDiffer(this, diffCallback) }
    private val diffCallback = ProductAnswerDiffCallback()

    private fun getAnswer(position: Int) = asyncListDiffer.currentList[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductAnswerViewHolder =
        ProductAnswerViewHolder(
            RatingReasonCheckBoxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    /**
     * Ids come from the answer's hashCode, so two equal answers in the list get the same id.
     */
    override fun getItemId(position: Int) =
        getAnswer(position).hashCode().toLong()

    fun submitItems(list: List<Answer>) {
        // Copies are submitted, so the differ's snapshot is a separate set of objects from the
        // ones the caller still holds.
        asyncListDiffer.submitList(list.map { it.copy() })
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ProductAnswerViewHolder -> holder.bind(item = getAnswer(position))
            else -> throw IllegalArgumentException("Unknown holder type.")
        }
    }

    inner class ProductAnswerDiffCallback : DiffUtil.ItemCallback<Answer>() {
        /**
         * Identity here is full equality, so an answer whose fields change is treated as a removal
         * plus an insertion, never as an in-place change.
         */
        override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean {
            return oldItem == newItem
        }
    }

    inner class ProductAnswerViewHolder(private val binding: RatingReasonCheckBoxBinding) :
        BaseViewHolder<Answer>(binding.root) {

        override fun bind(item: Answer) {
            binding.checkBox.text = item.text

            itemView.setOnClickListener {
                onAnswerClicked(this@ProductAnswerAdapter, item, it)
            }
        }

        private fun onAnswerClicked(
            adapter: ProductAnswerAdapter,
            item: Answer,
            view: View
        ) {
            // A null answer text is passed on as an empty string.
            adapter.onAnswerClick(item.text ?: "")
        }
    }

}
