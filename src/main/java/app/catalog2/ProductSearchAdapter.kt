/*
 * Shows product search results, one data-bound row per ProductDTO, and reports the tapped product
 * through onProductClick. The base adapter is given diffCallback, which treats rows with the same
 * id as one product and counts only name, price and sale price as their content. Each holder binds
 * its view once when created, sets the row click listener at that point and fills in prices,
 * discount, limit and photo on every bind.
 */
package app.catalog2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ItemProductSearchBinding
import com.ru.rennonor.R
import com.ru.rennonor.util.extention.getPx
import com.ru.rennonor.util.extention.makeInVisible
import com.ru.rennonor.util.extention.makeVisible
import com.ru.rennonor.util.loadPhoto
import com.ru.rennonor.util.BaseRecyclerViewAdapter
import com.ru.rennonor.util.BaseViewHolder
import com.ru.rennonor.util.recyclerview.diffUtilCallback
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO

class ProductSearchAdapter(
    var onProductClick: (ProductDTO) -> Unit
    ) : BaseRecyclerViewAdapter<ProductDTO, ProductSearchAdapter.SearchViewHolder>() {

    /**
     * Other fields such as salePercent, limit or mainImage are not compared here, so a change to
     * only those fields does not count as changed content.
     */
    override val diffCallback: DiffUtil.ItemCallback<ProductDTO> = diffUtilCallback<ProductDTO> {
        areItemsTheSame { old, new ->
            old.id == new.id
        }

        areContentTheSame { old, new ->
            old.name == new.name &&
                    old.price == new.price &&
                    old.priceSale == new.priceSale
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_search, parent, false)

        return SearchViewHolder(view)
    }

    inner class SearchViewHolder(view: View) : BaseViewHolder<ProductDTO>(view) {
        /**
         * When bind returns null, the holder gets no click listener and bind leaves the view
         * untouched.
         */
        private val binding: ItemProductSearchBinding? = DataBindingUtil.bind(view)

        init {
            binding?.let { setClickListener(it) }
        }

        private fun setClickListener(notNullBinding: ItemProductSearchBinding) {
            notNullBinding.root.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(view: View?) {
            // The item is looked up by adapterPosition at click time, so the click follows the
            // row's current position rather than the one it was bound at.
            onProductClick(getItem(adapterPosition))
        }

        override fun bind(item: ProductDTO) {
            binding?.run {
                categoryText.text =  item.displayName ?: item.name
                price.price = item.price
                // Uses the same rule as the product card: the regular price shows only for a sale
                // price without a limit, and is otherwise invisible but still takes up space.
                if (item.priceSale != null && item.limit == null) price.makeVisible()
                else
                    price.makeInVisible()
                discountPriceView.discountPrice = item.priceSale != null
                // Without a sale price the discount view repeats the regular price.
                discountPriceView.price = item.priceSale?.toDouble() ?: item.price
                discountPriceView.discountPrice = item.priceSale != null
                item.priceSale?.let { discountPriceView.price = it.toDouble() }
                discountPercent.visibility = if (item.salePercent != null) View.VISIBLE else View.GONE
                item.salePercent?.let { discountPercent.text =
                    getString(
                        R.string.product_discount,
                        it.toInt().toString()
                    )
                }
                limit.visibility = if (item.limit != null) View.VISIBLE else View.GONE
                // The limit text takes the limit as an integer and the priceFor unit, or an empty
                // string when the unit is null.
                item.limit?.let { limit.text =
                    getString(
                        R.string.product_limit,
                        it.toInt().toString(),
                        item.priceFor ?: ""
                    )
                }
                photo.loadPhoto(
                    item.mainImage,
                    R.drawable.ic_placeholder_no_product_2,
                    12.getPx()
                )
            }
        }
    }
}
