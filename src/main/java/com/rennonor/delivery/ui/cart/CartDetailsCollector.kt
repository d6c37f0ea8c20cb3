/*
 * Turns a server cart response into a CartDTO and emits it to the collector. When the cart is
 * marked unavailable, orders and cart are refreshed first and a refresh event is sent. Combos are
 * mapped only after the catalog has loaded in that case. Addons, extras and other items are then
 * loaded one after another on the IO dispatcher and combined into the final DTO.
 */
package com.rennonor.delivery.ui.cart

import android.util.Log
import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.v2.cart.CartResponse
import com.rennonor.data.model.remote.v2.cart.toCartDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<CartDTO>.collectCartDetails(
    response: CartResponse,
    model: CartViewModel,
) {
    // 1) Если корзина недоступна — дожидаемся обновления и оповещаем о нём
    if (!response.cartIsAvailable) {
        try {
            // listOfNotNull skips any refresh call that returns null, so awaitAll waits only on
            // the deferreds that exist.
            listOfNotNull(
                model.syncRepository.refreshOrdersAsync(),
                model.syncRepository.refreshCartAsync(),
            ).awaitAll()
            model.syncRepository.cartRefreshEvents().emit(Unit)
        } catch (e: Exception) {
            // A refresh failure is only reported, and building the cart DTO still goes on
            // afterwards.
            model.invokeReportError(e)
        }
    }

    // 2) Комбо: если комбо присутствуют, при недоступной корзине ждём загрузку каталога и мапим
    val combosDto =
        response.cart.combos
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                if (!response.cartIsAvailable) {
                    // Waiting on the catalog job here keeps combo mapping from running before the
                    // catalog has loaded.
                    model.catalogRepository.catalogLoadingJob().join()
                }
                model.invokeMapCombos(it)
            }

    try {
        // 3) Подгружаем остальное последовательно
        val addonsDTO =
            withContext(Dispatchers.IO) {
                loadAddons(model, response)
            }
        val extrasDTO =
            withContext(Dispatchers.IO) {
                loadExtras(model, response)
            }
        val otherDTO =
            withContext(Dispatchers.IO) {
                loadOther(model, response)
            }

        // 4) Собираем финальный DTO и эмитим
        emit(toCartDto(response, combosDto, addonsDTO, extrasDTO, otherDTO))
    } catch (e: Exception) {
        Log.e("getCartDTO", "Error processing cart details", e)
        // Rethrowing after logging lets the caller's flow see the failure, and nothing is emitted.
        throw e
    }
}
