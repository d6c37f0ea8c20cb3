/*
 * Builds a titled, horizontally scrolling product row in code. A one-line category title and a
 * view-all link share the top row, with the product list beneath them. The constructor adds the
 * children, places them with id-based rules, styles them and attaches the adapter, and then wires
 * the link. products accepts any item type and passes it straight to the adapter. Clicks come back
 * through onProductItemClick, which sends product items to onProductClick and a null item to
 * onViewAllClick, so such an item triggers the same action as the link.
 */
package app.product

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.catalog2.ProductListAdapter
import com.ru.rennonor.R
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.addEmptySpaceDivider
import com.ru.rennonor.util.extention.setTextColorRes
import com.ru.rennonor.util.recyclerview.LinearLayoutManagerWrapper
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO

class HorizontalProductsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr)
{
    private val categoryNameView = TextView(context)
    private val viewAllButton = TextView(context)
    /**
     * Public so callers can reach the list itself.
     */
    val mProducts : RecyclerView = RecyclerView(context)


    /**
     * Typed as Any, unlike the ProductDTO list in the grid view; each assignment passes the whole
     * list to the adapter.
     */
    @Suppress("WeakerAccess")
    var products : List<Any> = listOf()
        set(value)
        {
            field = value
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
     * isSmallItem is true here versus false in the grid view; the adapter is created on first
     * access in configureViews.
     */
    private val nestedProductAdapter : ProductListAdapter by lazy {
        ProductListAdapter(isSmallItem = true) { onProductItemClick(it) }
    }

    init
    {
        addChildViews()
        layoutChildren()
        configureViews()
        if(isInEditMode)
        {
            // Sample title for the layout editor preview only.
            categoryName = "Кисломолочные"
        }

        // The callback is read on each click, so assigning it after construction still works;
        // nothing happens while it is null.
        viewAllButton
            .setOnClickListener {
                onViewAllClick?.invoke()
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
    }

    private fun configureViews()
    {
        categoryNameView.run{
            // One line, cut at the end, because the title shares its row with the link and is
            // bounded by the LEFT_OF rule in layoutChildren.
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            typeface = ResourcesCompat.getFont(context, R.font.gilroy_extra_bold)
            setTextColorRes(R.color.label)
        }
        viewAllButton.run{
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
            setTextColorRes(R.color.blue)
            setText(R.string.product_view_all_alternative)
        }
        mProducts.run {
            setHasFixedSize(true)
            // setHasStableIds throws once the adapter has observers, and attaching it to a
            // RecyclerView adds one, so this call must come before the assignment below.
            if(!nestedProductAdapter.hasObservers()) {
                nestedProductAdapter.setHasStableIds(true)
            }
            adapter = nestedProductAdapter
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.HORIZONTAL)
            // The divider gets the same HORIZONTAL orientation as the layout manager, so spacing
            // falls between items along the scroll direction.
            addEmptySpaceDivider(dpToPx(8), orientation = RecyclerView.HORIZONTAL)
        }

    }

    private fun onProductItemClick(item: ProductDTO?) {
        // A non-null item is a product click, and a null item is treated as a view-all request. If
        // the matching callback is unset, nothing happens.
        if (item != null) {
            onProductClick?.invoke(item)
        } else {
            onViewAllClick?.invoke()
        }
    }

    private fun layoutChildren()
    {
        // Ids come first because the rules below reference viewAllButton.id and
        // categoryNameView.id.
        children.forEach { it.id = View.generateViewId() }
        (categoryNameView.layoutParams as LayoutParams).run{
            addRule(RelativeLayout.ALIGN_PARENT_START)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            // Together with ALIGN_PARENT_START, this bounds the title between the left edge and
            // the link. For example, a long name stops 16 dp before the link and is ellipsized
            // there.
            addRule(RelativeLayout.LEFT_OF, viewAllButton.id)
            leftMargin = dpToPx(16)
            rightMargin = dpToPx(16)
            categoryNameView.layoutParams = this
        }
        (viewAllButton.layoutParams as LayoutParams).run{
            addRule(RelativeLayout.ALIGN_PARENT_END)
            // The link's bottom edge lines up with the title's, keeping both on one row even
            // though their text sizes are 14 and 16 dip.
            addRule(RelativeLayout.ALIGN_BOTTOM, categoryNameView.id)
            rightMargin = dpToPx(16)
            viewAllButton.layoutParams = this
        }
        (mProducts.layoutParams as LayoutParams).run{
            addRule(RelativeLayout.ALIGN_PARENT_START)
            addRule(RelativeLayout.BELOW, categoryNameView.id)
            topMargin = dpToPx(12)
            mProducts.layoutParams = this
        }

        mProducts.run {
            clipToPadding = false
            // The 16 dp side padding matches the title's left margin, so the first item lines up
            // with the title at rest. With clipToPadding off, scrolled items still draw into the
            // padding.
            setPadding(dpToPx(16), dpToPx(2), dpToPx(16), dpToPx(2))
        }
    }

}
