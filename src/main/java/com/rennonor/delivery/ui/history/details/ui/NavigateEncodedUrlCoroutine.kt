/*
 * Encodes an OpenBrowser url on the IO dispatcher and opens sberPaymentRoute with it, so a null or
 * unencodable url leaves navigation untouched.
 */
package com.rennonor.delivery.ui.history.details.ui

import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.Routes

internal class NavigateEncodedUrlCoroutine(
    private val navController: NavController,
    private val action: OrderDetailsScreenAction,
) {

    suspend fun run() {
        // For example, "a b&c" becomes "a+b%26c", so the url travels as one route argument.
        val encoded = withContext(Dispatchers.IO) {
            EncodeUrlCoroutine(action).run()
        }
        if (encoded != null) {
            navController.navigate(Routes.sberPaymentRoute(encoded))
        }
    }

}
