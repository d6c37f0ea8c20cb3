/*
 * Shows the lines of a receipt in a RecyclerView list, each with name, quantity, price, an
 * optional old price, a product photo, and either an existing rating or a button for rating it.
 * For each position, onBindViewHolder picks the entry from ratedProducts whose productId equals
 * the line's itemId. It hands that entry and the line to the view holder's bind. The holder writes
 * the rating it shows back into the line's rating field. A tap on rantButton passes that same line
 * object to onRateClicked.
 */
package app.receipt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductItemBinding
import com.ru.rennonor.R
import com.ru.rennonor.util.Utils
import com.ru.rennonor.util.extention.setOnDebounceClickListener
import com.ru.rennonor.util.loadPhoto
import com.rennonor.data.model.remote.history.ChequeLineEntity
import com.rennonor.data.model.remote.product_catalog.network.RatedProduct
import kotlin.comparisons.compareValues

/**
 * canBeRanted decides whether unrated lines get rantButton. ratedProducts may be null or may hold
 * null entries, and either case simply yields no match for a line.
 */
class ChequeLineAdapter(
    private val utils: Utils,
    private val canBeRanted: Boolean,
    private val ratedProducts: List<RatedProduct?>?,
    private val onRateClicked: (productEntity: ChequeLineEntity) -> Unit,
) : ListAdapter<ChequeLineEntity, ChequeLineAdapter.ChequeLineViewHolder>(
    object : DiffUtil.ItemCallback<ChequeLineEntity>() {
        override fun areItemsTheSame(
            oldItem: ChequeLineEntity,
            newItem: ChequeLineEntity
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ChequeLineEntity,
            newItem: ChequeLineEntity
        ): Boolean {
            return oldItem.itemId == newItem.itemId
        }
    }
) {
    override fun onBindViewHolder(holder: ChequeLineViewHolder, position: Int) {
        val product = getItem(position)

        // An entry with no product id matches no line. compareValues puts null updatedAt last, so
        // element 0 is the newest dated rating for this item.
        val ratedProductByProductId: RatedProduct? =
            ratedProducts?.filter { it?.productId == product.itemId }
                ?.sortedWith(RatedProductComparator())?.getOrNull(0)

        holder.bind(product, ratedProductByProductId)
    }

    // Latest update first
    class RatedProductComparator : Comparator<RatedProduct?> {
        /**
         * The arguments are swapped to reverse the order. For updatedAt values 1, 3 and null, this
         * orders them 3, 1, null, where compareValues(rp1, rp2) would give null, 1, 3.
         */
        override fun compare(rp1: RatedProduct?, rp2: RatedProduct?) =
            compareValues(rp2?.updatedAt, rp1?.updatedAt)
    }

    inner class ChequeLineViewHolder(private val binding: ProductItemBinding) :
        RecyclerView.ViewHolder(binding.root){
        fun bind(product: ChequeLineEntity, ratedProduct: RatedProduct?) {
            // The sizes for the penny and ruble parts are set on every bind, before the price
            // itself is assigned.
            binding.priceSum.pennySize = 14f
            binding.priceSum.rubleSize = 18f
            binding.name.text = product.name
            binding.count.text = utils.formatBonus(product.quantity)
            binding.priceSum.price = product.amount.toDouble()
            // The old price is the amount plus the discount. For example, amount 90 with discount
            // 10 shows 100.
            val discount = product.discount
            if (discount != null) {
                binding.oldPrice.text =
                    utils.formatBonus(product.amount + discount.toFloat())
            }
            // A zero discount still fills oldPrice above, but its group stays hidden here.
            binding.constraintGroup.visibility =
                if (product.discount == null || product.discount == 0f) View.GONE else View.VISIBLE
            binding.image.loadPhoto("https://app.store.example/imagedb/prods/${product.itemId}_0.jpg", placeholder = R.drawable.ic_placeholder_no_product_2)

            // With a matching rating, the stars replace rantButton and a null rating value shows
            // as 0. The shown value is also stored on the line, so it travels with the line into
            // onRateClicked.
            ratedProduct?.run {
                binding.rating.rating = ratedProduct.rating?.toFloat() ?: 0F
                binding.rating.visibility = View.VISIBLE
                binding.rantButton.visibility = View.GONE
                product.rating = ratedProduct.rating?.toFloat() ?: 0F
            } ?: run {
                binding.rating.visibility = View.GONE
                if (canBeRanted) {
                    binding.rantButton.visibility = View.VISIBLE
                }
            }

            // The listener is set again on each bind, so it captures the line currently bound to
            // this recycled holder.
            binding.rantButton.setOnDebounceClickListener {
                onRateClicked(product)
            }
        }
    }

    // The row is inflated without attaching it to parent, because RecyclerView attaches holder
    // views itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChequeLineViewHolder {
        val binding =
            ProductItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
            )
        return ChequeLineViewHolder(binding)
    }
}
