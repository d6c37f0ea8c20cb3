/*
 * Lists sort options, each row showing a title, a subtitle and an icon taken from the option, with
 * a check mark on the row whose option is the same instance as selectedSort. Tapping a row passes
 * that row's option to onSortTypeClick; nothing in this class changes selectedSort itself.
 */
package app.catalog2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.ru.rennonor.R
import com.ru.rennonor.util.BaseRecyclerViewAdapter
import com.ru.rennonor.util.BaseViewHolder
import com.ru.rennonor.util.recyclerview.diffUtilCallback
import app.databinding.SortTypeItemBinding
import product.sort.SortOption

class SortTypeAdapter(
    var selectedSort: SortOption?,
    var onSortTypeClick: (sortOption: SortOption) -> Unit
) : BaseRecyclerViewAdapter<SortOption, SortTypeAdapter.SortTypeViewHolder>() {

    // Sort options are single instances, so identity is enough to compare contents
    override val diffCallback: DiffUtil.ItemCallback<SortOption> = diffUtilCallback {
        areContentTheSame { oldItem, newItem -> oldItem === newItem }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sort_type, parent, false)
        return SortTypeViewHolder(view)
    }


    inner class SortTypeViewHolder(view: View) : BaseViewHolder<SortOption>(view) {

        private val binding: SortTypeItemBinding? = DataBindingUtil.bind(view)

        init {
            binding?.bindClickListener()
        }

        private fun SortTypeItemBinding.bindClickListener() {
            root.setOnClickListener { onItemClick(it) }
        }

        /**
         * The option is looked up at the row's current position when it is clicked, not taken from
         * the last bind.
         */
        private fun onItemClick(view: View) {
            onSortTypeClick.invoke(getItem(adapterPosition))
        }

        override fun bind(item: SortOption) {
            binding?.apply {
                // getSortLabels yields a pair: first becomes the title and second the subtitle,
                // each resolved through getString.
                sortTitle.text = getString(item.getSortLabels().first)
                sortSubtitle.text = getString(item.getSortLabels().second)
                // selectedSort is read only while a row is bound, so after it is reassigned the
                // check mark moves only on rows that get rebound.
                check.visibility = if (item === selectedSort) View.VISIBLE else View.GONE
                sortIconSecond.setImageResource(item.getIconResId())
            }
        }
    }
}
