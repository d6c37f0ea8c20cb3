/*
 * Each order status is a subclass that carries a string resource and two AppPalette colour
 * lambdas, one for the background and one for the content. Each getter resolves its resource or
 * calls its lambda when read inside composition. The subclasses hold no state of their own, so any
 * two instances of the same subclass render the same badge.
 */
package order.status

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.resources3.StringResources
import app.ui.icons.AppPalette
import app.ui.icons.alertFillColor
import app.ui.icons.baseBlue
import app.ui.icons.baseBlue3
import app.ui.icons.baseRed
import app.ui.icons.greenLight
import app.ui.icons.orange
import app.ui.icons.orangeLight
import app.ui.icons.white

/**
 * Text and colours of an order status badge. The values are read during composition, so they
 * follow the current resources.
 */
sealed class StatusLabel(
    @StringRes private val textId: Int,
    private val background: @Composable () -> Color,
    private val content: @Composable () -> Color,
) {
    /**
     * stringResource is a composable call, so this getter can only be read from composable code.
     */
    val text: String
        @Composable get() = stringResource(textId)

    val backgroundColor: Color
        @Composable get() = background()

    val contentColor: Color
        @Composable get() = content()

    /**
     * The five in-progress statuses share one colour pair, baseBlue3 behind baseBlue text, and
     * differ only in their string.
     */
    class PendingPayment : StatusLabel(StringResources.filter_status_pending_payment, { AppPalette.baseBlue3() }, { AppPalette.baseBlue() })
    class Received : StatusLabel(StringResources.filter_status_received, { AppPalette.baseBlue3() }, { AppPalette.baseBlue() })
    class Collected : StatusLabel(StringResources.history_item_status_collection, { AppPalette.baseBlue3() }, { AppPalette.baseBlue() })
    class OnTheWay : StatusLabel(StringResources.history_item_status_on_the_way, { AppPalette.baseBlue3() }, { AppPalette.baseBlue() })
    class Framed : StatusLabel(StringResources.history_item_status_framed, { AppPalette.baseBlue3() }, { AppPalette.baseBlue() })
    /**
     * Delivered is the only status drawn with white content, here on greenLight.
     */
    class Delivered : StatusLabel(StringResources.history_item_status_delivered, { AppPalette.greenLight() }, { AppPalette.white() })
    class Replace : StatusLabel(StringResources.history_item_status_replacement, { AppPalette.orangeLight() }, { AppPalette.orange() })
    class Cancelled : StatusLabel(StringResources.history_item_status_canceled, { AppPalette.alertFillColor() }, { AppPalette.baseRed() })
}
