package com.ru.rennonor.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.ru.rennonor.R
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.formatPenny
import com.ru.rennonor.util.formatRuble
import com.ru.rennonor.util.extention.setTextColorRes
import kotlin.jvm.JvmOverloads

/**
 * @param context context for this view.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * *
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for defaults.
 */
@Suppress("unused")
class ProductPriceView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rubleView:  TextView =  TextView(context)
    private val pennyView: TextView = TextView(context)
    private val symbolView: TextView = TextView(context)

    /**
     * Sets both [ruble] and [penny] from the given price.
     */
    var price: Double = 0.toDouble()
        set(price) {
            field = price
            ruble = price
            penny = price
        }

    /**
     * Set old price, that will have strike text.
     */
    var oldPrice: Boolean = false
        set(oldPrice) {
            field = oldPrice
            // oldPrice and discountPrice both write colorRes, so the last one set decides the
            // color. Setting either to false resets the color to label.
            colorRes = if (oldPrice) R.color.text_color_strike else R.color.label
            val diagonalRes = if (oldPrice) R.drawable.ic_diagonal_line else 0
            // setForeground on a View exists only from API 23. Below that no diagonal line is
            // drawn, and only the color marks the old price.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setForeground(if (diagonalRes != 0) ResourcesCompat.getDrawable(resources, diagonalRes, context.theme) else null)
            }
        }


    /**
     * Set it if you are about to display price of discounted product.
     * It will change the price text to red color.
     */
    var discountPrice: Boolean = false
        set(discountPrice) {
            field = discountPrice
            colorRes = if (discountPrice) R.color.red else R.color.label
        }

    /**
     * [small] flag needs to control the size of price label.
     */
    var small: Boolean = false
        set(small) {
            field = small
            // Sizes are in dp: 20/10 when small, 24/14 otherwise. The ruble value and the sign
            // share the larger size.
            val (bigTextSize, smallTextSize) = if (small) 20f to 10f else 24f to 14f
            rubleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, bigTextSize)
            pennyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, smallTextSize)
            symbolView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, bigTextSize)
        }

    /**
     * TextColor.
     */
    @ColorRes
    var colorRes: Int = R.color.label
        set(@ColorRes colorRes) {
            field = colorRes
            rubleView.setTextColorRes(colorRes)
            pennyView.setTextColorRes(colorRes)
            symbolView.setTextColorRes(colorRes)
        }

    /**
     * Set currency sign.
     */
    var sign: String = ""
        set(sign) {
            symbolView.setText(sign)
            field = sign
        }

    /**
     * Set rubles value.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var ruble: Double
        get() = java.lang.Double.parseDouble(rubleView.getText().toString())
        set(ruble) = rubleView.setText(formatRuble(ruble))

    /**
     * Set kopeks value.
     */
    var penny: Double
        get() = java.lang.Double.parseDouble(pennyView.getText().toString())
        set(penny) = pennyView.setText(formatPenny(penny))

    /**
     * Set rubles textSize
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var rubleSize: Float
        get() = rubleView.getTextSize()
        set(size) = rubleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)


    /**
     * Set kopeks textSize
     */
     @Suppress("MemberVisibilityCanBePrivate")
     var pennySize: Float
        get() = pennyView.getTextSize()
        set(size) = pennyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)

    /**
     * Set currency sign textSize
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var symbolSize: Float
        get() = symbolView.getTextSize()
        set(size) = symbolView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)

    init {
        // The children must be added first, because adjustLayoutParams casts their layoutParams,
        // which are null until addView.
        addViews()
        adjustLayoutParams()
        // setTextAppearance also sets size and color, so small and colorRes are applied after it
        // to take precedence.
        applyStyle()
        // Sample values shown only in the layout editor preview.
        if (isInEditMode) {
            ruble = 21.99
            penny = 21.99
            sign = "₽"
        }
    }

    private fun addViews() {
        addView(rubleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(pennyView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(symbolView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun applyStyle() {
        orientation = LinearLayout.HORIZONTAL
        // setTextAppearance(int) is available from API 23 only. Below that, only the font,
        // padding, size and color set here apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rubleView.setTextAppearance(R.style.PriceText)
            pennyView.setTextAppearance(R.style.PriceText)
            symbolView.setTextAppearance(R.style.PriceText)
        }
        rubleView.includeFontPadding = false
        rubleView.typeface = ResourcesCompat.getFont(rubleView.context, R.font.gilroy_extra_bold)
        symbolView.includeFontPadding = false
        symbolView.typeface = ResourcesCompat.getFont(symbolView.context, R.font.gilroy_extra_bold)
        pennyView.includeFontPadding = false
        pennyView.typeface = ResourcesCompat.getFont(pennyView.context, R.font.gilroy_extra_bold)
        small = false
        colorRes = R.color.label
    }

    private fun adjustLayoutParams() {
        with(rubleView.layoutParams as LinearLayout.LayoutParams) {
            setPadding(0, dpToPx(2), 0, 0)
            rubleView.layoutParams = this
        }
        with(pennyView.layoutParams as LinearLayout.LayoutParams) {
            gravity = Gravity.END
            pennyView.layoutParams = this
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's constraints are ignored, and the children are measured at their natural
        // size, with the minimum dimensions passed only as a hint.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(minimumWidth, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(minimumHeight, MeasureSpec.UNSPECIFIED)
        )
    }
}
