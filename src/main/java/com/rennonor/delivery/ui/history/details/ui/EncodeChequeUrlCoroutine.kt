/*
 * URL-encodes the chequeUrl of an action that must be OpenCheque; any other action makes the cast
 * throw ClassCastException.
 */
package com.rennonor.delivery.ui.history.details.ui

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class EncodeChequeUrlCoroutine(private val action: OrderDetailsScreenAction) {

    suspend fun run(): String = URLEncoder.encode(
        (action as OrderDetailsScreenAction.OpenCheque).chequeUrl,
        StandardCharsets.UTF_8.toString()
    )

}
