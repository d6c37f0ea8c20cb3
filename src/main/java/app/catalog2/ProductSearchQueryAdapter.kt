/*
 * Lists saved product search queries, one row of query text each, and reports taps on a row or on
 * its delete icon through two callbacks supplied by the caller. Listeners are attached once, when
 * a holder is created, and bind only refreshes the text. A click looks up the item at the row's
 * current adapter position, so the callback receives the present entry rather than one captured at
 * bind time.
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
import com.rennonor.data.model.remote.product_catalog.ProductSearchQueryDTO
import app.databinding.ItemProductSearchQueryBinding

class ProductSearchQueryAdapter(
    var onProductSearchQueryClick: (productSearchQueryDTO: ProductSearchQueryDTO) -> Unit,
    var onProductSearchQueryDelete: (productSearchQueryDTO: ProductSearchQueryDTO) -> Unit
) :
    BaseRecyclerViewAdapter<ProductSearchQueryDTO, ProductSearchQueryAdapter.ProductSearchQueryViewHolder>() {

    /**
     * Rows are matched by id, and a matched row is redrawn only when its query text changes; no
     * other field is compared.
     */
    override val diffCallback: DiffUtil.ItemCallback<ProductSearchQueryDTO> = diffUtilCallback {
        areItemsTheSame { oldItem, newItem -> oldItem.id == newItem.id }
        areContentTheSame { oldItem, newItem -> oldItem.query == newItem.query }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSearchQueryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_search_query, parent, false)
        return ProductSearchQueryViewHolder(view)
    }


    /**
     * The holder is inner so its listeners read the adapter's callback properties at click time;
     * reassigning either property also changes what existing rows call.
     */
    inner class ProductSearchQueryViewHolder(view: View) :
        BaseViewHolder<ProductSearchQueryDTO>(view) {

        /**
         * DataBindingUtil.bind returns null for a view that is not a data-binding layout; the row
         * then gets no listeners and bind leaves it unchanged.
         */
        private val binding: ItemProductSearchQueryBinding? = DataBindingUtil.bind(view)

        init {
            binding?.bindClickListeners()
        }

        private fun ItemProductSearchQueryBinding.bindClickListeners() {
            root.setOnClickListener { onItemClick(it) }
            iconView.setOnClickListener { onDeleteClick(it) }
        }

        private fun onItemClick(view: View) {
            onProductSearchQueryClick.invoke(getItem(adapterPosition))
        }

        private fun onDeleteClick(view: View) {
            onProductSearchQueryDelete.invoke(getItem(adapterPosition))
        }

        override fun bind(item: ProductSearchQueryDTO) {
            binding?.queryText?.text = item.query
        }

    }

}
