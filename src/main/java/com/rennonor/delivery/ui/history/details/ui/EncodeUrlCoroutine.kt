/*
 * URL-encodes the url of an OpenBrowser action, returning null both when that url is null and when
 * encoding raises UnsupportedEncodingException, so callers see one outcome for either.
 */
package com.rennonor.delivery.ui.history.details.ui

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class EncodeUrlCoroutine(private val action: OrderDetailsScreenAction) {

    suspend fun run(): String? = try {
        (action as OrderDetailsScreenAction.OpenBrowser).url?.let {
            URLEncoder.encode(
                it,
                StandardCharsets.UTF_8.toString()
            )
        }
    } catch (ex: UnsupportedEncodingException) {
        null
    }

}
