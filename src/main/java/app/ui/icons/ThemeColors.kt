/*
 * Exposes named colors as composable extension functions on AppPalette, each reading one Android
 * color resource through colorResource. Because colorResource looks the value up in the current
 * context's resources, these can only be called during composition. The returned Color follows
 * whatever resource qualifiers apply, such as a night variant if one is defined. Several names
 * share one resource, so editing a resource changes every name mapped to it.
 */
package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.ru.rennonor.R

@Composable
fun AppPalette.baseBlue(): Color = colorResource(R.color.base_blue)

@Composable
fun AppPalette.baseBlue1(): Color = colorResource(R.color.base_blue1)

@Composable
fun AppPalette.baseBlue2(): Color = colorResource(R.color.base_blue2)

@Composable
fun AppPalette.baseBlue3(): Color = colorResource(R.color.base_blue3)

@Composable
fun AppPalette.baseWhiteBG(): Color = colorResource(R.color.base_white_b_g)

@Composable
fun AppPalette.baseGray(): Color = colorResource(R.color.base_gray)

@Composable
fun AppPalette.baseGray2(): Color = colorResource(R.color.base_gray2)

@Composable
fun AppPalette.baseGray3(): Color = colorResource(R.color.base_gray3)

@Composable
fun AppPalette.baseBlack(): Color = colorResource(R.color.base_black)

@Composable
fun AppPalette.baseRed(): Color = colorResource(R.color.base_red)

@Composable
fun AppPalette.baseYellow(): Color = colorResource(R.color.base_yellow)

@Composable
fun AppPalette.white(): Color = colorResource(R.color.white)

/**
 * Resolves the same resource as white(), so both always return equal colors.
 */
@Composable
fun AppPalette.baseWhite(): Color = colorResource(R.color.white)

@Composable
fun AppPalette.whiteBG(): Color = colorResource(R.color.white_b_g)

@Composable
fun AppPalette.black(): Color = colorResource(R.color.black)

@Composable
fun AppPalette.greenLight(): Color = colorResource(R.color.green_light)

/**
 * No declared return type; Kotlin infers Color from colorResource, as for the next three
 * functions.
 */
@Composable
fun AppPalette.unavailableColor() = colorResource(R.color.unavailable)

@Composable
fun AppPalette.orange() = colorResource(R.color.orange)

@Composable
fun AppPalette.someRed() = colorResource(R.color.some_red)

@Composable
fun AppPalette.alertFillColor() = colorResource(R.color.alert_fill_color)

@Composable
fun AppPalette.alertStrokeColor() = colorResource(R.color.alert_stroke_color)


@Composable
fun AppPalette.gray55(): Color = colorResource(R.color.gray_55)

@Composable
fun AppPalette.orangeLight(): Color = colorResource(R.color.orange_light)

@Composable
fun AppPalette.accent(): Color = colorResource(R.color.app_accent)

@Composable
fun AppPalette.primary(): Color = colorResource(R.color.app_primary)

@Composable
fun AppPalette.divider(): Color = colorResource(R.color.item_list_divider)

@Composable
fun AppPalette.primaryText(): Color = colorResource(R.color.text_color)

/**
 * Reads base_gray, the same resource as baseGray(), so secondary text tracks that color.
 */
@Composable
fun AppPalette.secondaryText(): Color = colorResource(R.color.base_gray)

/**
 * Reads white, shared with white() and baseWhite(); changing it also changes card backgrounds.
 */
@Composable
fun AppPalette.cardBackground(): Color = colorResource(R.color.white)
