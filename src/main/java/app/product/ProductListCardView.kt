/*
 * Builds a product card entirely in code: a RelativeLayout that creates its photo, badge, name and
 * price children and then adds, positions and styles them from the init block. The init block must
 * run addChildViews, then layoutViews, then styleViews, because layoutViews casts the layout
 * params that addView attached and gives each child a generated id. Most public properties forward
 * straight to a child view. limit, perPrice, price and salePrice also keep their last value in a
 * backing field, and the getters return that field. The limit text includes the unit from
 * perPrice, so perPrice should be set before limit.
 */
package app.product

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible

import com.ru.rennonor.R
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.formatMoneyWithoutSign
import com.ru.rennonor.util.extention.makeInVisible
import com.ru.rennonor.util.extention.makeVisible
import com.ru.rennonor.util.extention.px
import com.ru.rennonor.util.extention.setTextColorRes
import com.ru.rennonor.view.ProductPriceView

class ProductListCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val photoView = ImageView(context)
    private val discountPercentView = TextView(context)
    private val expiresView = TextView(context)
    private val limitView = TextView(context)
    private val nameView = TextView(context)
    private val perPriceView = TextView(context)
    private val priceView = ProductPriceView(context)
    private val salePriceView = ProductPriceView(context)

    /**
     * These backing values are kept because the child views only hold formatted text, and the
     * getters need the original numbers or pairs back.
     */
    private var limitValue: Int? = null
    private var perPriceValue: Pair<String, Double>? = null
    private var priceValue: Double = 0.0
    private var salePriceValue: Double = 0.0

    private fun addChildViews() {
        addView(photoView, LayoutParams(dpToPx(112), dpToPx(112)))
        addView(discountPercentView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(expiresView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(limitView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(perPriceView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(salePriceView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(priceView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun styleViews() {
        setBackgroundResource(R.drawable.background_product)
        elevation = dpToPx(2).toFloat()
        
        discountPercentView.apply {
            setBackgroundResource(R.drawable.background_discount)
            setTextColorRes(R.color.label)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            typeface = ResourcesCompat.getFont(context, R.font.gilroy_extra_bold)
        }

        expiresView.apply {
            setBackgroundResource(R.drawable.background_discount_expires)
            setTextColorRes(R.color.label)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            typeface = ResourcesCompat.getFont(context, R.font.gilroy_extra_bold)
        }
        
        limitView.apply {
            setTextColorRes(R.color.red)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        }

        nameView.apply {
            setTextColorRes(R.color.label)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }

        perPriceView.apply {
            setTextColorRes(R.color.gray)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        }

        salePriceView.discountPrice = true
        priceView.oldPrice = true
        priceView.small = true
    }

    private fun layoutViews() {
        // Ids must exist before the BELOW and ALIGN_BOTTOM rules below are added, because addRule
        // copies the anchor's id at call time; a child without an id would give View.NO_ID.
        children.forEach { it.id = View.generateViewId() }

        val p8 = dpToPx(8)

        setPadding(p8, p8, p8, p8)
        // The children may draw into the 8dp padding, which the discount badge needs for its
        // negative left margin.
        clipToPadding = false

        // This cast works only because addChildViews attached RelativeLayout.LayoutParams; if
        // layoutViews ran first, layoutParams would be null and the cast would throw.
        photoView.layoutParams = (photoView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(CENTER_HORIZONTAL)
        }

        nameView.layoutParams = (nameView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(ALIGN_PARENT_START)
            addRule(ALIGN_PARENT_END)
            // The name starts below the photo and spans the full inner width, so it wraps within
            // the card.
            addRule(BELOW, photoView.id)
            topMargin = dpToPx(12)
        }

        discountPercentView.layoutParams = (discountPercentView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(ALIGN_PARENT_START)
            addRule(ALIGN_PARENT_TOP)
            leftMargin = (-2).px
        }

        val p4 = dpToPx(4)

        discountPercentView.setPadding(p8, p4, p8, p4)

        expiresView.layoutParams = (expiresView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(ALIGN_PARENT_START)
            addRule(BELOW, discountPercentView.id)
        }

        expiresView.setPadding(p4, p4, p4, p4)

        limitView.layoutParams = (limitView.layoutParams as RelativeLayout.LayoutParams).apply {
            // limitView and priceView use the same two rules, so both sit at the bottom right.
            // Because priceView is added later, it draws over limitView when both are visible. The
            // visibility flags decide which one shows.
            addRule(ALIGN_BOTTOM, salePriceView.id)
            addRule(ALIGN_PARENT_END)
        }

        perPriceView.layoutParams = (perPriceView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(ALIGN_PARENT_START)
            addRule(ALIGN_PARENT_END)
            addRule(BELOW, photoView.id)
            // The 48dp top margin leaves room for the name, which sits 12dp below the photo and
            // can take up to two lines.
            topMargin = dpToPx(48)
        }

        salePriceView.layoutParams = (salePriceView.layoutParams as RelativeLayout.LayoutParams).apply {
            // The sale price is pinned to the card bottom and also placed below the per-unit line.
            // That keeps the bottom row anchored even when perPriceView is INVISIBLE.
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(ALIGN_PARENT_START)
            addRule(BELOW, perPriceView.id)
            topMargin = dpToPx(12)
        }

        priceView.layoutParams = (priceView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(ALIGN_BOTTOM, salePriceView.id)
            addRule(ALIGN_PARENT_END)
            leftMargin = dpToPx(12)
        }
    }

    var discountPercent: String
        get() = discountPercentView.text.toString()
        set(value) {
            discountPercentView.text = value
        }

    var discountPercentVisibility: Boolean
        get() = discountPercentView.isVisible
        set(value) {
            discountPercentView.isVisible = value
        }

    /**
     * The type is nullable, but the getter never returns null. After setting null, the TextView
     * shows nothing and the getter returns its empty text.
     */
    var expires: String?
        get() = expiresView.text.toString()
        set(value) {
            expiresView.text = value
        }

    var expiresDiscountVisible: Boolean
        get() = expiresView.isVisible
        set(value) {
            expiresView.isVisible = value
        }

    var limit: Int?
        get() = limitValue
        set(value) {
            // A null value is ignored, so the previous number and text stay. Example: with
            // perPrice = "шт" to 120.9, setting limit = 3 fills product_limit with "3" and "шт".
            // If perPrice was never set, null is passed as the unit.
            if (value != null) {
                limitValue = value
                limitView.text = context.getString(R.string.product_limit, value.toString(), perPriceValue?.first)
            }
        }

    var limitVisible: Boolean
        get() = limitView.isVisible
        set(value) {
            limitView.isVisible = value
        }

    val mPhoto: ImageView
        get() = photoView

    var name: String
        get() = nameView.text.toString()
        set(value) {
            nameView.text = value
        }

    var perPrice: Pair<String, Double>?
        get() = perPriceValue
        set(value) {
            // A null value is ignored here too. Example: "шт" to 120.9 fills product_type with
            // "шт" and formatMoneyWithoutSign(120.9). Setting this does not refresh limit's text,
            // which keeps the unit it was built with.
            if (value != null) {
                perPriceValue = value
                perPriceView.text = context.getString(R.string.product_type, value.first, formatMoneyWithoutSign(value.second))
            }
        }

    var perPriceVisible: Boolean
        get() = perPriceView.isVisible
        set(value) {
            // Hidden but still occupying space so the prices below keep their position
            perPriceView.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    var price: Double
        get() = priceValue
        set(value) {
            priceValue = value
            // The getter returns the stored field, not the view's value, so the two match only
            // while every write goes through this setter.
            priceView.price = value
        }

    var priceDiscount: Boolean
        get() = salePriceView.discountPrice
        set(value) {
            salePriceView.discountPrice = value
        }

    var priceVisible: Boolean
        get() = priceView.isVisible
        set(value) {
            // The getter reads isVisible, which is true only for VISIBLE. Any other state set by
            // makeInVisible reads as false.
            if (value) priceView.makeVisible() else priceView.makeInVisible()
        }

    var salePrice: Double
        get() = salePriceValue
        set(value) {
            salePriceValue = value
            salePriceView.price = value
        }

    init {
        addChildViews()
        layoutViews()
        styleViews()

        // This runs only in the layout editor preview and fills the card with sample content. It
        // comes after styling so the styled views show it. The photo uses a background, not an
        // image drawable.
        if (isInEditMode) {
            photoView.setBackgroundResource(R.drawable.ic_placeholder)
            name = "Йогурт Epica натуральный вишня — черешня 4.8% 130 г"
            discountPercent = "-36%"
            perPrice = "шт" to 120.9
            price = 29.45
            salePrice = 25.75
        }
    }
}
