/*
 * Percent-encodes the chequeUrl of an OpenCheque action on the IO dispatcher, then navigates to
 * sberPaymentRoute with the result back on the caller's context.
 */
package com.rennonor.delivery.ui.history.details.ui

import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.Routes

internal class ChequeUrlCoroutine(
    private val navController: NavController,
    private val action: OrderDetailsScreenAction,
) {

    suspend fun run() {
        val encodedUrl = withContext(Dispatchers.IO) {
            EncodeChequeUrlCoroutine(action).run()
        }
        navController.navigate(Routes.sberPaymentRoute(encodedUrl))
    }

}
