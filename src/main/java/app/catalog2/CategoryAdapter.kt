/*
 * Shows catalog categories as code-built CategoryView rows, with each CategoryDTO wrapped in a
 * CategoryItem that can remember a placeholder choice. A row whose category has no image takes the
 * next drawable from a rotating index that all holders of this adapter share. That choice is
 * written back into the item, so later binds of the same item show the same placeholder. A click
 * sends an analytics event built from the row position and then passes the category to
 * onCategoryClick, which can be replaced at any time because it is a var. Diffing matches rows by
 * category id and treats their content as equal when the name and the product amount match.
 */
package app.catalog2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import analytics.AnalyticsTracker
import com.ru.rennonor.R
import com.ru.rennonor.util.loadPhoto
import com.ru.rennonor.util.BaseRecyclerViewAdapter
import com.ru.rennonor.util.BaseViewHolder
import com.ru.rennonor.util.recyclerview.DiffUtilCallbackBuilder
import com.ru.rennonor.util.recyclerview.diffUtilCallback
import com.ru.rennonor.view.CategoryView
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO

class CategoryAdapter(
    private val analytics: AnalyticsTracker,
    private val context: Context,
    var onCategoryClick: (CategoryDTO) -> Unit
) : BaseRecyclerViewAdapter<CategoryItem, CategoryAdapter.CategoryViewHolder>() {
    /**
     * The next placeholder slot to hand out, from 0 up to placeholderIds.size. It moves forward
     * only when an item gets its first placeholder.
     */
    private var placeholderIndex = 0
    /**
     * Twelve drawables, given out in order and starting again from the first after the last.
     */
    private val placeholderIds = listOf(R.drawable.ic_category_placeholder_1, R.drawable.ic_category_placeholder_2, R.drawable.ic_category_placeholder_3, R.drawable.ic_category_placeholder_4, R.drawable.ic_category_placeholder_5, R.drawable.ic_category_placeholder_6, R.drawable.ic_category_placeholder_7, R.drawable.ic_category_placeholder_8, R.drawable.ic_category_placeholder_9, R.drawable.ic_category_placeholder_10, R.drawable.ic_category_placeholder_11, R.drawable.ic_category_placeholder_12)
    override val diffCallback: DiffUtil.ItemCallback<CategoryItem> = diffUtilCallback(init = CategoryDiffCallback::configure)

    object CategoryDiffCallback {

        fun configure(builder: DiffUtilCallbackBuilder<CategoryItem>) {
            builder.run {
                areItemsTheSame(CategoryItemsComparator::invoke)
                areContentTheSame(CategoryContentComparator::invoke)
            }
        }

        private object CategoryItemsComparator {
            operator fun invoke(old: CategoryItem, new: CategoryItem): Boolean {
                // Identity is the category id, so a renamed category is treated as the same row
                // with changed content.
                return old.category.id == new.category.id
            }
        }

        private object CategoryContentComparator {
            operator fun invoke(old: CategoryItem, new: CategoryItem): Boolean {
                // The image is not compared, so a change in the image alone counts as the same
                // content and does not cause a rebind.
                val basicCompare = old.category.name == new.category.name && old.category.productAmount == new.category.productAmount

                return basicCompare
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val rowView = CategoryView(parent.context)
        return CategoryViewHolder(rowView, analytics)
    }

    inner class CategoryViewHolder(view: View, private val analytics: AnalyticsTracker) : BaseViewHolder<CategoryItem>(view) {

        init {
            // The listener is attached once per holder, not on each bind. It looks up the row
            // position only when the click happens, so it stays correct after the holder is
            // recycled.
            itemView.setOnClickListener { v ->
                onItemClick(this, this@CategoryAdapter, v)
            }
        }

        private fun onItemClick(holder: CategoryViewHolder, adapter: CategoryAdapter, view: View) {
            // The event name carries the position, so a click on the third row sends
            // "catalog-item-2".
            holder.analytics.trackEvent("catalog-item-${holder.absoluteAdapterPosition}")
            onCategoryClick.invoke(adapter.getItem(holder.adapterPosition).category)
        }

        override fun bind(item: CategoryItem) {
            with(itemView as CategoryView) {
                name = item.category.name
                productAmount = item.category.productAmount.toString()
                // When the category has an image, it is loaded into mPhoto and the placeholder
                // fields are left unchanged.
                if (item.category.image != null)
                    item.category.image?.let { mPhoto.loadPhoto(it) }
                else {
                    // Items without an image get the next placeholder once, cycling through the list
                    if (item.imageResourcePosition == null) {
                        // The index wraps before it is used. The thirteenth item without an image
                        // finds the index at 12, resets it to 0, and gets the first drawable
                        // again.
                        if (placeholderIndex == placeholderIds.size) placeholderIndex = 0
                        item.imageResourcePosition = placeholderIndex
                        placeholderIndex++
                    }

                    // A position stored on an earlier bind is reused here, so rebinding does not
                    // move the shared index forward.
                    item.imageResourcePosition?.let { mPhoto.setImageResource(placeholderIds[it]) }
                }
            }
        }
    }
}
