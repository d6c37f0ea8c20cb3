/*
 * Shows catalogue products in a RecyclerView fed by an AsyncListDiffer holding a list of Any, so
 * products, the show-all tile and a loader can share one list. getItemViewType maps each item's
 * runtime class to a view type, onCreateViewHolder builds the matching view and holder, and
 * onBindViewHolder sends the item to that holder. Lists arrive through submitItems or a LiveData
 * attached with subscribe, and the differ swaps in each new list only after its diff finishes.
 * Product and show-all clicks both go to onProductClick, with the show-all tile passing null.
 */
package app.catalog2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.product.ProductListCardView
import com.ru.rennonor.R
import com.ru.rennonor.util.extention.formatProductPromoDate
import com.ru.rennonor.util.extention.getPx
import com.ru.rennonor.util.http.ProductImageUtil
import com.ru.rennonor.util.loadPhoto
import com.ru.rennonor.util.BaseViewHolder
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import diffing.ProductDiffCallback

/**
 * Shows a mixed list. A ProductDTO becomes a product card, an ShowAllItem becomes the "show all"
 * tile and a LoadingItem becomes a progress bar. Tapping the tile calls onProductClick with null.
 */
class ProductListAdapter(
    private val isSmallItem: Boolean = false,
    private val isPromo: Boolean = false,
    private var onProductClick: (ProductDTO?) -> Unit,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val diffCallback = ProductDiffCallback()

    /**
     * Created on first access, so the adapter is fully built before the differ takes it as its
     * update callback.
     */
    private val asyncListDiffer: AsyncListDiffer<Any> by lazy {
        AsyncListDiffer(this, diffCallback)
    }

    private fun createItemView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        // Small items get a fixed width of 140.getPx() and otherwise fill the parent; both product
        // cards and the show-all tile share the fixed height of 232.getPx().
        val width = if (isSmallItem) 140.getPx() else ViewGroup.LayoutParams.MATCH_PARENT
        val rootViewLayoutParam = ViewGroup.LayoutParams(
            width, 232.getPx()
        )
        return when (viewType) {
            ITEM_VIEW_TYPE_BOTTOM -> {
                inflater.inflate(
                    R.layout.item_view_all_products,
                    parent,
                    false
                ).apply {
                    layoutParams = rootViewLayoutParam
                }
            }
            ITEM_VIEW_TYPE_NORMAL -> ProductListCardView(parent.context).apply {
                layoutParams = rootViewLayoutParam
            }
            // The loader ignores the card size, filling the width and taking only the height it
            // needs.
            ITEM_VIEW_TYPE_LOADER -> {
                ProgressBar(parent.context).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }
            }
            else -> throw IllegalArgumentException("Unknown item view type. $viewType")
        }
    }

    /**
     * Each view type from getItemViewType maps to one holder class, so the cast in
     * onBindViewHolder can rely on this pairing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            ITEM_VIEW_TYPE_BOTTOM -> ShowAllViewHolder(
                createItemView(
                    parent,
                    viewType
                )
            )
            ITEM_VIEW_TYPE_NORMAL -> ProductViewHolder(
                createItemView(
                    parent,
                    viewType
                )
            )
            ITEM_VIEW_TYPE_LOADER -> LoadingViewHolder(
                createItemView(
                    parent,
                    viewType
                )
            )
            else -> throw IllegalArgumentException("Unknown view type.")
        }
    }

    override fun getItemCount() = asyncListDiffer.currentList.size

    /**
     * The id comes from the item's hashCode, so equal items get the same id and so can unequal
     * items whose hashes collide.
     */
    override fun getItemId(position: Int): Long {
        return asyncListDiffer.currentList[position].hashCode().toLong()
    }

    /**
     * Only ProductDTO, ShowAllItem and LoadingItem are accepted; any other object in a submitted
     * list throws here as soon as its row is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) is ProductDTO -> {
                ITEM_VIEW_TYPE_NORMAL
            }
            getItem(position) is ShowAllItem -> {
                ITEM_VIEW_TYPE_BOTTOM
            }
            getItem(position) is LoadingItem -> {
                ITEM_VIEW_TYPE_LOADER
            }
            else -> {
                throw IllegalArgumentException("Unknown item view type. ${getItem(position).javaClass}")
            }
        }
    }

    /**
     * Gets differ item at specified position.
     */
    private fun getItem(position: Int) = asyncListDiffer.currentList[position]

    /**
     * Submit list of items to display.
     *
     * @param list New list of items.
     */
    fun submitItems(list: List<Any>) {
        // The differ computes the diff off the main thread, so currentList and getItemCount keep
        // returning the previous list until it finishes.
        asyncListDiffer.submitList(list)
    }

    /**
     * Connect given [LiveData] to this adapter. When new data arrives from given live data, it
     * will be submitted to the adapter's underlying differ.
     *
     * @param lifecycleOwner Lifecycle owner to register this adapter with.
     * @param liveDate Live data to subscribe to.
     *
     * @return Registered observer.
     */
    fun <I : Any> subscribe(lifecycleOwner: LifecycleOwner, liveDate: LiveData<List<I>>):
            Observer<List<I>> {
        // Each emission of the LiveData replaces the whole list through submitItems.
        val wrapper: Observer<List<I>> = Observer {
            submitItems(it)
        }
        // The observer is tied to the owner's lifecycle and returned so the caller can remove it
        // earlier.
        liveDate.observe(lifecycleOwner, wrapper)
        return wrapper
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val currentItem = getItem(position)

        when (holder) {
            is ProductViewHolder -> {
                // The cast holds because a ProductViewHolder is only created for positions whose
                // item is a ProductDTO.
                holder.bind(currentItem as ProductDTO)
            }
            is ShowAllViewHolder -> {
                holder.bind(currentItem)
            }
            is LoadingViewHolder -> {
                holder.bind(currentItem)
            }
            else -> {
                throw IllegalArgumentException("Unknown holder type.")
            }
        }
    }

    /**
     * Binding does nothing, since the progress bar needs no data.
     */
    internal inner class LoadingViewHolder(view: View) : BaseViewHolder<Any>(view) {
        override fun bind(item: Any) {
        }
    }

    internal inner class ProductViewHolder(view: View) : BaseViewHolder<ProductDTO>(view) {

        private fun onItemClick(item: ProductDTO, view: View?) {
            onProductClick(item)
        }

        override fun bind(item: ProductDTO) {
            (itemView as? ProductListCardView)?.run {
                // The listener is replaced on every bind, so it always reports the product
                // currently shown in this recycled view.
                itemView.setOnClickListener { onItemClick(item, it) }

                name = item.displayName ?: item.name
                price = item.price
                // The regular price shows only for a sale without a limit, for example priceSale
                // set and limit null gives true, while a limit hides it.
                priceVisible = item.priceSale != null && item.limit == null
                priceDiscount = item.priceSale != null
                // Without a sale price the sale field repeats the regular price.
                salePrice = item.priceSale?.toDouble() ?: item.price
                perPriceVisible = item.priceFor != null
                item.priceFor?.let {
                    // The per-unit pair uses the sale price, or the regular one when there is
                    // none, but only when no limit is set; with a limit it always uses the regular
                    // price.
                    perPrice = it to if (item.limit == null) item.priceSale ?: item.price
                    else item.price
                }
                discountPercentVisibility = item.salePercent != null
                item.salePercent?.let { discountPercent = getString(R.string.product_discount, it.toInt().toString())  }
                limitVisible = item.limit != null
                item.limit?.let { limit = it.toInt() }
                // Promo period: "from - to" when both dates are set, otherwise only the end date
                val datesString: String? = when {
                    // When both dates are present but either fails to format, the result is null
                    // and the label is hidden, without falling back to the end date alone.
                    !item.activeFrom.isNullOrEmpty() && !item.activeTo.isNullOrEmpty() -> {
                        val from = item.activeFrom!!.formatProductPromoDate("dd.MM")
                        val to = item.activeTo!!.formatProductPromoDate("dd.MM")
                        if (to != null && from != null) "$from - $to" else null
                    }

                    !item.activeTo.isNullOrEmpty()
                    -> item.activeTo!!.formatProductPromoDate("dd.MM")?.let { "до $it" }

                    else -> null
                }
                // The expiry label is shown when a date string was produced and hidden otherwise.
                if (datesString != null) {
                    // Only a non-null string is written, so a hidden label may keep text from an
                    // earlier bind.
                    expires = datesString
                    expiresDiscountVisible = true
                } else {
                    expiresDiscountVisible = false
                }
                // Promo cards load the image from mainImage, while other cards build the URL from
                // the product id.
                if (isPromo) {
                    mPhoto.loadPhoto(
                        item.mainImage,
                        R.drawable.ic_placeholder_no_product_2,
                        16.getPx()
                    )
                } else {
                    mPhoto.loadPhoto(
                        ProductImageUtil.getImageUrl(item.id),
                        R.drawable.ic_placeholder_no_product_2,
                        16.getPx()
                    )
                }
            }
        }
    }

    /**
     * The click listener is set once in init because the tile reports no item, calling
     * onProductClick with null.
     */
    internal inner class ShowAllViewHolder(view: View) : BaseViewHolder<Any>(view) {
        private fun onShowAllClick(view: View?) {
            onProductClick(null)
        }
        init {
            itemView.setOnClickListener {
                onShowAllClick(it)
            }
        }

        override fun bind(item: Any) {
           // Ignored.
        }
    }

    companion object {
        /**
         * Only these three values are returned by getItemViewType and accepted by
         * onCreateViewHolder.
         */
        private const val ITEM_VIEW_TYPE_BOTTOM = 0
        private const val ITEM_VIEW_TYPE_NORMAL = 1
        private const val ITEM_VIEW_TYPE_LOADER = 2
    }
}
