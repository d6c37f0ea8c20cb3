/*
 * Exposes drawable resources as composable extensions on AppIcons, so callers write
 * AppIcons.Ic24CartMRed() and get a Material Icon. Every function takes the same path:
 * painterResource loads the drawable named by its DrawableRes id, then Icon draws it with the
 * caller's description, modifier and tint. The functions share no state. Several of them reuse one
 * drawable and differ only in their default tint.
 */
package app.ui.icons

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.resources3.DrawableRes

// Unless a theme colour is given, the tint is left unspecified so each drawable keeps its own colours.

@Composable
fun AppIcons.Ic24CartMDefault(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    // A null contentDescription, which is the default, makes Icon treat the image as decorative,
    // so accessibility services skip it. Pass text when the icon is the only label of an action.
    Icon(painterResource(DrawableRes.ic_cart_default), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24CartMGray(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    Icon(painterResource(DrawableRes.ic_24_basket_m_gray), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24CartMGrayMinus(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    // Each cart state has its own drawable id, and tint stays Color.Unspecified, so the colours of
    // each state come from the drawable itself.
    Icon(painterResource(DrawableRes.ic_24_basket_m_gray_minus), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24CartMRed(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    Icon(painterResource(DrawableRes.ic_24_basket_m_red), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24CartMRedMinus(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    Icon(painterResource(DrawableRes.ic_24_basket_m_red_minus), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24ChevDownRed(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    Icon(painterResource(DrawableRes.ic_24_chev_down_red), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24ChevLLeftRed(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    Icon(painterResource(DrawableRes.ic_24_chev_l_left_red), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24ChevLRightRed(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    Icon(painterResource(DrawableRes.ic_24_chev_l_right_red), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24ChevUpRed(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    Icon(painterResource(DrawableRes.ic_24_chev_up_red), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24CloseMGray(contentDescription: String? = null, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // With Color.Unspecified, Icon applies no colour filter, and the gray drawable is painted as
    // stored.
    Icon(painterResource(DrawableRes.ic_24_close_m_gray), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24CloseMWhite(contentDescription: String? = null, modifier: Modifier = Modifier, tint: Color = AppPalette.white()) {
    // Draws the same ic_24_close_m_gray drawable as Ic24CloseMGray, but the default
    // AppPalette.white() tint recolours every opaque pixel white. Passing Color.Unspecified here
    // gives back the gray version.
    Icon(painterResource(DrawableRes.ic_24_close_m_gray), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24ConfigRed(contentDescription: String? = null, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Icon(painterResource(DrawableRes.ic_config), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24DeleteMGray(contentDescription: String? = null, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // Ic24DeleteMGray and Ic24DeleteMRed both load ic_delete_history. This one keeps the
    // drawable's own colours, while the red variant below filters it with AppPalette.baseRed().
    Icon(painterResource(DrawableRes.ic_delete_history), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24DeleteMRed(contentDescription: String? = null, modifier: Modifier = Modifier, tint: Color = AppPalette.baseRed()) {
    Icon(painterResource(DrawableRes.ic_delete_history), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24EditGray(contentDescription: String? = null, modifier: Modifier = Modifier, tint: Color = AppPalette.baseGray2()) {
    // Both edit icons load ic_edit_orange and take their colour from the default tint: baseGray2
    // here and baseRed in Ic24EditRed. Passing Color.Unspecified shows the drawable's stored
    // colours instead.
    Icon(painterResource(DrawableRes.ic_edit_orange), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24EditRed(contentDescription: String? = null, modifier: Modifier = Modifier, tint: Color = AppPalette.baseRed()) {
    Icon(painterResource(DrawableRes.ic_edit_orange), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24MenuRed(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    // Draws ic_menu_blue with no tint by default, so it shows whatever colours that drawable
    // holds. A caller that wants a specific colour passes tint.
    Icon(painterResource(DrawableRes.ic_menu_blue), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24SearchMRed(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    Icon(painterResource(DrawableRes.ic_24_search_m_red), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic24SearchSGray(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    Icon(painterResource(DrawableRes.ic_24_search_s_gray), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.Ic64NoProductXLGray(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified
) {
    // Nothing here sets a size. Icon uses the size from the modifier if one is given, and
    // otherwise falls back to the painter's intrinsic size, so any other dimension must come
    // through the modifier.
    Icon(painterResource(DrawableRes.ic_64_no_product_x_l_gray), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.IcClock(contentDescription: String? = null, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Icon(painterResource(DrawableRes.ic_clock), contentDescription, modifier, tint)
}
@Composable
fun AppIcons.IcUserLocationRed(contentDescription: String? = null, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // Like IcClock, this takes Color.Unspecified, so it keeps the drawable's own colours unless
    // the caller passes a tint.
    Icon(painterResource(DrawableRes.ic_user_location), contentDescription, modifier, tint)
}
