/*
 * Card category with numeric id, title, logical name, images and a card count; id and cardCount
 * default to 0 and the other fields to null.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class CardCategory(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("title") var title: String? = null,
    @SerializedName("logicalName") var logicalName: String? = null,
    @SerializedName("images") var images: List<Image>? = null,
    @SerializedName("cardCount") var cardCount: Int = 0
) : Serializable
