/*
 * Colour lookups written as AppPalette extensions; each reads its colour resource through
 * colorResource, so it must be called during composition and follows the current configuration's
 * resource qualifiers.
 */
package app.ui.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.ru.rennonor.R

@Composable
fun AppPalette.baseBorder(): Color = colorResource(R.color.base_border)

@Composable
fun AppPalette.blur(): Color = colorResource(R.color.blur)

@Composable
fun AppPalette.errorBackground(): Color = colorResource(R.color.error_background)

@Composable
fun AppPalette.textColor(): Color = colorResource(R.color.text_color)

@Composable
fun AppPalette.cursorColor(): Color = colorResource(R.color.cursor_color)

@Composable
fun AppPalette.errorText(): Color = colorResource(R.color.error_text)
