package shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.Dp
import com.rennonor.delivery.utils.compose.ShadowDrawer
import com.rennonor.delivery.utils.compose.shadow.Shadow

/**
 * Draws each shadow layer behind the content, in list order, around a rounded rectangle with the
 * given corner radius.
 */
fun Modifier.applyCustomShadow(layers: List<Shadow>, cornerRadius: Dp): Modifier = drawBehind {
    val drawer = ShadowDrawer()
    layers.forEach { drawer.draw(this, cornerRadius.toPx(), it) }
}
