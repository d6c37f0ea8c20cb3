/*
 * Encodes the OpenSberPay form URL on the IO dispatcher and navigates to sberPaymentRoute only
 * when encoding produced a value, so a null result ends the call without navigating.
 */
package com.rennonor.delivery.ui.history.details.ui

import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.Routes

internal class FallbackUrlCoroutine(
    private val navController: NavController,
    private val action: OrderDetailsScreenAction,
) {

    suspend fun run() {
        val encoded = withContext(Dispatchers.IO) {
            EncodeFallbackUrlCoroutine(action).run()
        }
        if (encoded != null) {
            navController.navigate(Routes.sberPaymentRoute(encoded))
        }
    }

}
