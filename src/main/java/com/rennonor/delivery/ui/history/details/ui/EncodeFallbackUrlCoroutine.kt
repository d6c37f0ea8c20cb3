/*
 * URL-encodes the formUrl of an OpenSberPay action as UTF-8, returning null instead of throwing
 * when the encoder raises UnsupportedEncodingException.
 */
package com.rennonor.delivery.ui.history.details.ui

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class EncodeFallbackUrlCoroutine(private val action: OrderDetailsScreenAction) {

    suspend fun run(): String? = try {
        URLEncoder.encode(
            (action as OrderDetailsScreenAction.OpenSberPay).formUrl,
            StandardCharsets.UTF_8.toString()
        )
    } catch (ex: UnsupportedEncodingException) {
        null
    }

}
