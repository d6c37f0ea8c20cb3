/*
 * Defines a fixed set of Compose text styles, each pairing a font size and line height in sp with
 * a requested weight and one bundled font resource from FontIds. Every style is a val of a Kotlin
 * object, so all of them are built once, in declaration order, on first access to AppTypography,
 * and then every caller shares them. Callers pass these styles to text composables. The closing
 * group gives other names to earlier styles for one screen. Nothing here holds mutable state.
 */
package app.ui.icons

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.resources3.FontIds

/**
 * Each style builds its own one-font FontFamily with Font(resId) at its default weight, which is
 * normal (400). When a style requests weight 600 or more, Compose's default font synthesis can
 * draw that single file with added bolding; at 500 or below the file renders as is. So
 * text16Medium (500) and text16SemiBold (600) use the same semibold file but can look different.
 */
object AppTypography {
    // Text styles used across the app

    val text24ExtraBold = TextStyle(
        fontSize = 24.0.sp,
        fontWeight = FontWeight(800),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 28.0.sp,
    )

    /**
     * Weight 700 and weight 800 are both at or above the synthesis threshold of 600, so this style
     * and its 800-weight neighbours draw the same extra-bold file the same way.
     */
    val text28ExtraBold = TextStyle(
        fontSize = 28.0.sp,
        fontWeight = FontWeight(700),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 32.0.sp,
    )

    val text32ExtraBold = TextStyle(
        fontSize = 32.0.sp,
        fontWeight = FontWeight(800),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 36.0.sp,
    )

    val text36ExtraBold = TextStyle(
        fontSize = 36.0.sp,
        fontWeight = FontWeight(800),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 40.0.sp,
    )

    val text16Medium = TextStyle(
        fontSize = 16.0.sp,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 18.0.sp,
    )

    val text14Medium = TextStyle(
        fontSize = 14.0.sp,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 16.0.sp,
    )

    val text12Medium = TextStyle(
        fontSize = 12.0.sp,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 14.0.sp,
    )


    val text18ExtraBold = TextStyle(
        fontSize = 18.0.sp,
        fontWeight = FontWeight(700),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 22.0.sp,
    )

    /**
     * The trailing number in names such as text18ExtraBold20, text18SemiBold24 and text14Regular20
     * is the line height in sp. For example, text18ExtraBold is 18/22, while this style is 18/20.
     */
    val text18ExtraBold20 = TextStyle(
        fontSize = 18.0.sp,
        fontWeight = FontWeight(800),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 20.0.sp,
    )


    val text16ExtraBold = TextStyle(
        fontSize = 16.0.sp,
        fontWeight = FontWeight(800),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 22.0.sp,
    )



    val text14ExtraBoldAlt = TextStyle(
        fontSize = 14.0.sp,
        fontWeight = FontWeight(800),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 18.0.sp,
    )

    val text14ExtraBold = TextStyle(
        fontSize = 14.0.sp,
        fontWeight = FontWeight(800),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 18.0.sp,
    )

    val text14SemiBold = TextStyle(
        fontSize = 14.0.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 16.0.sp,
    )

    val text14SemiBoldAlt = TextStyle(
        fontSize = 14.0.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 16.0.sp,
    )

    val text12SemiBold = TextStyle(
        fontSize = 12.0.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 14.0.sp,
    )


    val text18SemiBold = TextStyle(
        fontSize = 18.0.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 20.0.sp,
    )

    val text18SemiBold24 = TextStyle(
        fontSize = 18.0.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 24.0.sp,
    )

    /**
     * 17sp text on 24sp lines gives a 7sp gap, the largest in the object.
     */
    val text17SemiBold24 = TextStyle(
        fontSize = 17.0.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 24.0.sp,
    )

    /**
     * Matches text14SemiBold in size, weight, font and line height, and adds a line-through
     * decoration.
     */
    val text14SemiboldStrikethrough = TextStyle(
        fontSize = 14.0.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 16.0.sp,
        textDecoration = TextDecoration.LineThrough,
    )


    val text16SemiBold = TextStyle(
        fontSize = 16.0.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 18.0.sp,
    )

    /**
     * Differs from text16SemiBold only in the requested weight, 700 against 600. Both are at or
     * above the synthesis threshold and use the same semibold file.
     */
    val text16Bold = TextStyle(
        fontSize = 16.0.sp,
        fontWeight = FontWeight(700),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 18.0.sp,
    )

    val text16SemiBold20 = TextStyle(
        fontSize = 16.0.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_semibold)
        ),
        lineHeight = 20.0.sp,
    )

    /**
     * The Roboto styles request weight 400, which is below the synthesis threshold, so the regular
     * file renders without added bolding.
     */
    val text16Regular = TextStyle(
        fontSize = 16.0.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(
            Font(FontIds.roboto_regular)
        ),
        lineHeight = 22.0.sp,
    )

    val text14Regular20 = TextStyle(
        fontSize = 14.0.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(
            Font(FontIds.roboto_regular)
        ),
        lineHeight = 20.0.sp,
    )

    val text14Regular16 = TextStyle(
        fontSize = 14.0.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(
            Font(FontIds.roboto_regular)
        ),
        lineHeight = 16.0.sp,
    )


    private val text14RobotoSemiBold = TextStyle(
        fontSize = 14.0.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(
            Font(FontIds.roboto_regular)
        ),
        lineHeight = 20.0.sp,
    )


    val text14Regular18 = TextStyle(
        fontSize = 14.0.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(
            Font(FontIds.roboto_regular)
        ),
        lineHeight = 18.0.sp,
    )


    val text13Regular = TextStyle(
        fontSize = 13.0.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(
            Font(FontIds.roboto_regular)
        ),
        lineHeight = 16.0.sp,
    )

    /**
     * Requests 700 from the extra-bold file at 13/17sp. By contrast, text13Regular uses the Roboto
     * file at 13/16.
     */
    val text13Bold = TextStyle(
        fontSize = 13.0.sp,
        fontWeight = FontWeight(700),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 17.0.sp,
    )


    val text12Regular14 = TextStyle(
        fontSize = 12.0.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(
            Font(FontIds.roboto_regular)
        ),
        lineHeight = 14.0.sp,
    )

    /**
     * Line height equals font size (12/12), so lines get no extra leading. includeFontPadding =
     * false leaves the font's extra top and bottom padding out of the line box. Alignment.Bottom
     * puts any leftover line height above the glyphs, and Trim.FirstLineTop removes that top
     * portion from the first line. As a result, a single line lays out as tightly as the font
     * metrics allow.
     */
    val text12Regular = TextStyle(
        fontSize = 12.0.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(
            Font(FontIds.roboto_regular)
        ),
        lineHeight = 12.0.sp,
        platformStyle = PlatformTextStyle(
            includeFontPadding = false
        ),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Bottom,
            trim = LineHeightStyle.Trim.FirstLineTop
        )
    )

    /**
     * This is the smallest size in the object: 10sp text on 12sp lines.
     */
    val text10ExtraBold = TextStyle(
        fontSize = 10.0.sp,
        fontWeight = FontWeight(800),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 12.0.sp,
    )

    val text20ExtraBold = TextStyle(
        fontSize = 20.0.sp,
        fontWeight = FontWeight(800),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 24.0.sp,
    )
    val text20Bold = TextStyle(
        fontSize = 20.0.sp,
        fontWeight = FontWeight(700),
        fontFamily = FontFamily(
            Font(FontIds.gilroy_extra_bold)
        ),
        lineHeight = 24.0.sp,
    )

    // Product details sheet
    val productTitle = text20Bold
    /**
     * These aliases are the same TextStyle objects as the styles they name, so editing
     * text18ExtraBold or text20Bold also changes sectionTitle or productTitle. Object vals
     * initialize from top to bottom, so each alias must stay below the style it refers to.
     */
    val sectionTitle = text18ExtraBold
    /**
     * Body text uses the Roboto file at 14/20, the looser of the three 14sp Roboto line heights
     * (16, 18, 20).
     */
    val body = text14Regular20
    /**
     * Uses the semibold file at weight 600 on 16/18sp, which can get synthetic bolding;
     * text16Medium, with the same file and size, does not.
     */
    val energyValue = text16SemiBold
}
