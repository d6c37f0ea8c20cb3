/*
 * Wraps a payload of type T read from the JSON key data.
 */
package com.rennonor.data.model.remote.scan_and_go

import androidx.annotation.Keep

@Keep
data class ScanAndGoResponse<T>(val data: T)
