/*
 * Lists product types or subcategories, each with its own nested horizontal product list.
 * submitItems replaces the whole list and redraws it. Each ViewHolder owns a ProductListAdapter,
 * set up once in init, and bind feeds it the bound category's products with ShowAllItem appended.
 * The holder remembers the bound category so that the tile's callback, which arrives with no
 * product, can open it.
 */
package app.catalog2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSpecialCategoryListItemsBinding
import com.ru.rennonor.R
import com.ru.rennonor.util.BaseViewHolder
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.addEmptySpaceDivider
import com.rennonor.data.model.remote.product_catalog.core.Category
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO
import com.rennonor.data.model.remote.product_catalog.core.SubcategoryDTO

/**
 * One row per product type (or subcategory): its name, a "view all" button and a horizontal row of its products
 * ending with the "show all" tile. The button and the tile open the whole type.
 */
class ProductTypeAdapter(
    private val onViewAllClick: (Category) -> Unit,
    private val onProductClick: (ProductDTO) -> Unit,
) : RecyclerView.Adapter<ProductTypeAdapter.ProductTypeViewHolder>() {

    private var items: List<Category> = listOf()

    fun submitItems(list: List<Category>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The category id serves as the stable id, which RecyclerView uses only when
     * setHasStableIds(true) is set.
     */
    override fun getItemId(position: Int): Long = items[position].id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductTypeViewHolder =
        ProductTypeViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_special_category_list_items,
                parent,
                false,
            )
        )

    override fun onBindViewHolder(holder: ProductTypeViewHolder, position: Int) = holder.bind(items[position])

    /**
     * Declared inner so holders can call the adapter's click callbacks.
     */
    inner class ProductTypeViewHolder(
        private val binding: ItemSpecialCategoryListItemsBinding,
    ) : BaseViewHolder<Category>(binding.root) {

        // Null until the first bind, so a tile tap before then does nothing.
        private var productType: Category? = null

        // A null product stands for the tile and opens the bound type; any other product goes to
        // onProductClick.
        private val productAdapter = ProductListAdapter(isSmallItem = true) { product ->
            if (product != null) onProductClick(product) else productType?.let(onViewAllClick)
        }

        // The adapter, the layout manager and the 8dp divider are set once per holder rather than
        // on each bind, so recycling does not stack dividers.
        init {
            with(binding.itemsRecycler) {
                adapter = productAdapter
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                addEmptySpaceDivider(space = dpToPx(8), orientation = RecyclerView.HORIZONTAL)
            }
        }

        override fun bind(item: Category) {
            productType = item
            binding.subtitleText.text = item.displayName ?: item.name
            binding.titleText.setOnClickListener { onViewAllClick(item) }
            // Only ProductTypeDTO and SubcategoryDTO carry products; any other Category shows the
            // tile alone.
            val products = when (item) {
                is ProductTypeDTO -> item.products
                is SubcategoryDTO -> item.products
                else -> listOf()
            }
            // The tile always comes last, so three products make four items.
            productAdapter.submitItems(products + ShowAllItem)
        }
    }
}
