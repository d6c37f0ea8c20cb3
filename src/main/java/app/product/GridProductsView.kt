/*
 * Builds a titled block of products in code: a category title, a two-column product grid, and a
 * centered view-all button under the grid. The constructor runs three steps in order. It first
 * adds the three children, then places them with id-based rules, then styles them and attaches the
 * adapter. The order matters because the rules need the ids and params that the earlier steps
 * create. Callers drive the view by assigning products, categoryName and the two click callbacks,
 * which are fired from the adapter and the button.
 */
package app.product

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog2.ProductListAdapter
import com.ru.rennonor.R
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.addGridSpaceDivider
import com.ru.rennonor.util.extention.setTextColorRes
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO

class GridProductsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr)
{
    private val categoryNameView = TextView(context)
    private val viewAllButton = TextView(context)
    /**
     * Public, unlike the other two children, so callers can reach the grid itself.
     */
    val mProducts : RecyclerView = RecyclerView(context)

    /**
     * Отображена ли кнопка просмотра всех товаров
     */
    @Suppress("WeakerAccess")
    var onViewAllVisible : Boolean
        get() = viewAllButton.visibility == View.VISIBLE
        set(value) {
            // GONE rather than INVISIBLE, so the hidden button takes no space under the grid.
            viewAllButton.visibility = if(value) View.VISIBLE else View.GONE
        }
    @Suppress("WeakerAccess")
    var products : List<ProductDTO> = listOf()
        set(value)
        {
            field = value
            // Each assignment hands the whole list to the adapter; the field only serves the
            // getter.
            nestedProductAdapter.submitItems(value)
        }
    @Suppress("WeakerAccess")
    var onViewAllClick : (() -> Unit)? = null
    /**
     * Действие при нажатии на товар
     */
    @Suppress("WeakerAccess")
    var onProductClick : ((ProductDTO) -> Unit)? = null
    @Suppress("WeakerAccess")
    var categoryName : String
        get() = categoryNameView.text.toString()
        set(value)
        {
            categoryNameView.text = value
        }

    /**
     * Created on first access, which happens in configureViews during construction. The lambda
     * sends each item the adapter reports to onProductItemClick, which reads the callback at click
     * time.
     */
    private val nestedProductAdapter : ProductListAdapter by lazy {
        ProductListAdapter(isSmallItem = false) { onProductItemClick(it) }
    }

    init
    {
        addChildViews()
        layoutChildren()
        configureViews()
        // Only in the layout editor preview, so the title shows sample text there.
        if(isInEditMode)
        {
            categoryName = "Кефир"
        }
    }

    private fun addChildViews()
    {
        addView(categoryNameView, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        addView(viewAllButton, RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        addView(mProducts, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT))

        viewAllButton
            .setOnClickListener {
                // Read on each click, so a callback assigned after construction is still used;
                // nothing happens while it is null.
                onViewAllClick?.invoke()
            }
    }

    private fun configureViews()
    {
        categoryNameView.run{
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            typeface = ResourcesCompat.getFont(context, R.font.gilroy_extra_bold)
            setTextColorRes(R.color.label)
        }
        mProducts.run {
            setHasFixedSize(true)
            // RecyclerView.Adapter.setHasStableIds throws once observers are registered, and
            // attaching the adapter to a RecyclerView registers one. The flag must therefore be
            // set before the assignment below.
            if(!nestedProductAdapter.hasObservers()) {
                nestedProductAdapter.setHasStableIds(true)
            }
            adapter = nestedProductAdapter
            layoutManager = GridLayoutManager(context, 2)
            // The span count 2 matches the GridLayoutManager above, so change both together.
            addGridSpaceDivider(dpToPx(8), 2)
        }

        viewAllButton.run{
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
            setTextColorRes(R.color.white)
            setBackgroundResource(R.drawable.button_background_blue)
            setText(R.string.product_view_all_category_product)
        }

    }

    private fun onProductItemClick(item: ProductDTO?) {
        // Without a listener there is nothing to do, and a null item from the adapter is ignored
        // as well.
        onProductClick ?: return
        item?.let{
            onProductClick?.invoke(item)
        }
    }

    private fun layoutChildren()
    {
        // Ids must exist before the BELOW rules further down refer to them. Each child gets a
        // freshly generated id, so the rules point at the right sibling.
        children.forEach { it.id = View.generateViewId() }
        (categoryNameView.layoutParams as LayoutParams).run {
            addRule(RelativeLayout.ALIGN_PARENT_START)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            leftMargin = dpToPx(16)
            // Reassigning the changed params makes the view request a new layout with them.
            categoryNameView.layoutParams = this
        }
        (mProducts.layoutParams as LayoutParams).run {
            addRule(RelativeLayout.ALIGN_PARENT_START)
            addRule(RelativeLayout.BELOW, categoryNameView.id)
            topMargin = dpToPx(12)
            mProducts.layoutParams = this
        }

        mProducts.run {
            // With clipToPadding off, the 12 dp side padding insets the columns, yet items still
            // draw into the padded area instead of being cut at its edge.
            clipToPadding = false
            setPadding(dpToPx(12), dpToPx(2), dpToPx(12), dpToPx(2))
        }

        (viewAllButton.layoutParams as LayoutParams).run {
            // The list height wraps its content, so the button appears after the last row of the
            // grid.
            addRule(RelativeLayout.BELOW, mProducts.id)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            topMargin = dpToPx(24)

            viewAllButton.setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8))
            viewAllButton.layoutParams = this
        }
        
    }

}
