/*
 * Holds an order's number, placement time string and delivery address, and gives a reformatted
 * view of that time.
 */
package com.rennonor.data.model.remote.delivery.order

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.rennonor.data.model.remote.cart.Address
import app.date.formatDate
import app.date.parseDate

@JsonClass(generateAdapter = true)
@Keep
@kotlinx.parcelize.Parcelize
data class OrderInfo(
    @Json(name = "order_number") val orderNumber: String? = null,
    @Json(name = "time_of_order") val date: String? = null,
    @Json(name = "address") val address: Address? = null,
) : Parcelable {
    /**
     * Parses date with the pattern dd.MM.yyyy HH:mm and formats it back with the same pattern,
     * yielding null when date is null or parseDate returns null.
     */
    val formattedDate: String?
        get() = date?.parseDate("dd.MM.yyyy HH:mm")?.formatDate("dd.MM.yyyy HH:mm")
}
