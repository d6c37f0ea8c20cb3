/*
 * Display-ready offer: every field is non-null, begin and end are Dates, and a single image string
 * replaces Offer's image list.
 */
package com.rennonor.data.model.remote.meltavo.offer

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class OfferUi(
    val id: Int,
    val title: String,
    val description: String,
    val shortDescription: String,
    val begin: Date,
    val end: Date,
    val image: String
) : Serializable
