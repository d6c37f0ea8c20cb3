/*
 * Embeds a WebView through AndroidView: the factory creates and configures it once, and the update
 * block is where later URL changes reach it.
 */
package app.sberpayment

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.rennonor.delivery.ui.sberpayment.SberPaymentViewModel

/**
 * Shows the SberPay payment page (the form URL handed on in the route argument "sber_payment_url")
 * in a web view.
 */
@Composable
fun SberPaymentScreen(navController: NavController, viewModel: SberPaymentViewModel) {
    // Collecting as state means each new paymentUrl reruns update, which loads it unless it is
    // empty or is already the page's URL.
    val paymentUrl by viewModel.paymentUrl.collectAsState()

    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                // With a client set, links and redirects stay inside this WebView instead of being
                // handed to another app.
                webViewClient = WebViewClient()
            }
        },
        update = { webView ->
            if (paymentUrl.isNotEmpty() && webView.url != paymentUrl) webView.loadUrl(paymentUrl)
        }
    )
}
