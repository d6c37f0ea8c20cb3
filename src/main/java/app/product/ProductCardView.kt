/*
 * Builds a product tile in code. A rounded card holds a photo that fills the tile, with the
 * product name laid over the top and the amount text at the bottom, both in white. The constructor
 * adds the children, constrains them to the parent edges, and styles them. Callers set name and
 * productAmount as text and load the image through mPhoto.
 */
package app.product

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.ru.rennonor.R
import com.ru.rennonor.util.SquareConstraintLayout
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.setTextColorRes

/**
 * Карточка товара
 */
class ProductCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SquareConstraintLayout(context, attrs, defStyleAttr)  {

    private val nameView = TextView(context)
    private val photoCard = CardView(context)
    private val photo = ImageView(context)
    private val productAmountView = TextView(context)

    var name : String
        get() = nameView.text.toString()
        set(value) {
            nameView.text = value
        }
    var productAmount : String
        get() = productAmountView.text.toString()
        set(value) {
            productAmountView.text = value
        }

    val mPhoto : ImageView
        get() = photo

    init {
        // These are default params for the tile itself; a parent that adds this view with its own
        // params replaces them.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)

        addChildViews()
        layoutChildren()
        configureViews()
    }

    private fun addChildViews()
    {
        // Size 0 plus constraints to all four parent edges in layoutChildren makes the card fill
        // the tile. It is added first so the text views draw above it.
        addView(photoCard, LayoutParams(0, 0))
        photoCard.addView(photo, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        addView(productAmountView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun configureViews() {
        nameView.run {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
            setTextColorRes(R.color.white)
        }

        productAmountView.run {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            typeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
            setTextColorRes(R.color.white)
        }

        photoCard.run{
            radius = dpToPx(8).toFloat()
            // Zero elevation keeps the card from being drawn over the texts, since children with
            // higher elevation are drawn above their siblings.
            elevation = 0f
        }
    }

    private fun layoutChildren()
    {
        // Only direct children get ids here; photo sits inside photoCard and gets none.
        children.forEach { it.id = View.generateViewId() }

        (photoCard.layoutParams as LayoutParams).run {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            photoCard.layoutParams = this
        }

        (nameView.layoutParams as LayoutParams).run {
            // Width 0 between start and end makes the name fill the tile width minus 8 dp on each
            // side, so a long name wraps inside the tile.
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            marginEnd = dpToPx(8)
            marginStart = dpToPx(8)
            topMargin = dpToPx(8)
            horizontalBias = 0f
            nameView.layoutParams = this
        }

        (productAmountView.layoutParams as LayoutParams).run {
            // Only start and bottom are constrained, so the amount sits in the bottom-start corner
            // at its own width, 8 dp in from both edges.
            startToStart = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            marginStart = dpToPx(8)
            bottomMargin = dpToPx(8)
            horizontalBias = 0f
            productAmountView.layoutParams = this
        }
    }
}
