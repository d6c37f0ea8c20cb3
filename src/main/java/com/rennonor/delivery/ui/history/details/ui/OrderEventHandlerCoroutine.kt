/*
 * Turns each order details action into navigation, an external activity or a cart update. URL
 * encoding runs in coroutines launched in the given scope, which hand off to the URL coroutine
 * classes and navigate after encoding finishes, so handle returns before those navigations happen.
 * The product, support chat and back actions take effect at once, on the calling thread.
 */
package com.rennonor.delivery.ui.history.details.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.cart.CartViewModel
import com.rennonor.delivery.ui.chat.JivoChatActivity
import app.core.MoshiProvider
import com.rennonor.delivery.utils.compose.isSberbankInstalled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.Destination
import navigation.Routes
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class OrderEventHandlerCoroutine(
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val activity: ComponentActivity,
    private val model: CartViewModel,
) {

    suspend fun handle(action: OrderDetailsScreenAction) {
        when (action) {
            is OrderDetailsScreenAction.OpenProduct -> {
                // The product is serialized to JSON with Moshi and then URL-encoded, so it fits
                // into the route as a single argument.
                val productJson = MoshiProvider.moshi.adapter(ProductUiItem::class.java)
                    .toJson(action.product)
                val encodedUrl = URLEncoder.encode(
                    productJson,
                    StandardCharsets.UTF_8.toString()
                )
                val route = Routes.replaceProductRoute(action.orderId, encodedUrl)
                navController.navigate(route)
            }

            is OrderDetailsScreenAction.OpenBrowser -> {
                val url = action.url
                // Null or empty urls are dropped here, so no coroutine is launched for them.
                if (!url.isNullOrEmpty()) {
                    scope.launch {
                        NavigateEncodedUrlCoroutine(navController, action).run()
                    }
                }
            }

            is OrderDetailsScreenAction.OpenSberPay -> {
                val route = Routes.orderDetailsRoute(action.orderId)
                // Order details navigation happens first, and the banking app or payment form then
                // opens on top of it.
                navController.navigate(route)
                val packageManager = activity.packageManager

                // Opens the banking app when installed, otherwise the web payment form.
                if (isSberbankInstalled(packageManager)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action.appUrl))
                    activity.startActivity(intent)
                } else {
                    scope.launch {
                        FallbackUrlCoroutine(navController, action).run()
                    }
                }
            }

            is OrderDetailsScreenAction.OpenSupportChat -> {
                // Opens the support chat activity; the screen stays open.
                val intent = Intent(activity, JivoChatActivity::class.java)
                activity.startActivity(intent)
            }

            is OrderDetailsScreenAction.OpenCheque -> {
                // Encoding runs in its own launched coroutine, so a newer action that cancels
                // handle does not stop it.
                scope.launch {
                    ChequeUrlCoroutine(navController, action).run()
                }
            }

            is OrderDetailsScreenAction.Back -> {
                // Retry is set on the cart model before the screen navigates to the catalog.
                model.setRetry(true)
                navController.navigate(Destination.CATALOG.route)
            }
        }
    }

}
