/*
 * Renders ProductDetailsSheet inside an activity built by Robolectric, with the sheet expanded and
 * no cart, and then reads every text in its Compose semantics tree. HostActivity is the host
 * activity, and the same activity is also handed to the sheet through LocalActivity. The main
 * looper is idled before the tree is read, so work posted by setContent has already run. The test
 * passes only if the product's name, both parts of its price and its code line all appear.
 */
package app.ui.details

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.rennonor.data.model.remote.category.Pricelist
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.utils.compose.LocalActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The delivery product sheet shows the chosen product: its name, price and code. */
@RunWith(RobolectricTestRunner::class)
class DeliveryProductSheetTest {

    /**
     * The host activity is also a VisibilityListener, but its callback does nothing, so any
     * visibility change the sheet reports is ignored.
     */
    class HostActivity : ComponentActivity(), VisibilityListener {
        override fun onVisibilityChanged(visible: Boolean) {}
    }

    /**
     * Searches the view tree depth first for the first Compose root (a ViewRootForTest) and
     * returns null if there is none; the caller turns null into a failure with !!.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Collects the node's own Text values first and then its children's, depth first, so texts
     * come out in tree order; a node without Text adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @OptIn(ExperimentalMaterialApi::class)
    @Test
    fun sheetShowsTheProduct() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The price 120.5 is expected to show as the two separate texts "120" and "50", as the
        // assertion below checks.
        val item = ProductUiItem(name = "Сыр эдам", pricelist = Pricelist(price = 120.5), productCode = "A-17", id = "7")
        activity.setContent {
            CompositionLocalProvider(LocalActivity provides activity) {
                ProductDetailsSheet(
                    cart = null,
                    sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
                    item = item,
                    onOpenCartClicked = {},
                    onCartChanged = { _, _ -> }
                )
            }
        }
        ShadowLooper.idleMainLooper()

        val shown = texts(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        // The failure message is the whole list of shown texts, so a failure prints what was on
        // screen; each expected text must equal an entry exactly, not just be contained in one.
        assertTrue(shown.toString(), "Сыр эдам" in shown && "120" in shown && "50" in shown && "Код товара: A-17" in shown)
    }
}
