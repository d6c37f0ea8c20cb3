package app.sberpayment

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import com.rennonor.delivery.ui.sberpayment.SberPaymentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SberPaymentScreenTest {

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun paymentPageFromTheRouteIsLoaded() {
        val url = "https://pay.example/form?orderId=1"
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = SberPaymentViewModel(SavedStateHandle(mapOf("sber_payment_url" to url)))
        activity.setContent { SberPaymentScreen(NavController(activity), viewModel) }
        ShadowLooper.idleMainLooper()

        val webView = findWebView(activity.window.decorView)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }
}
