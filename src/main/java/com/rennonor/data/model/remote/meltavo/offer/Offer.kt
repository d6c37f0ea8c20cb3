/*
 * Holds one offer as it arrives from the remote API. Each JSON key is bound by @SerializedName, so
 * Kotlin property names can change without breaking parsing. Dates stay as raw strings and lists
 * stay nullable, so absent keys leave null, while numeric fields fall back to 0.
 */
package com.rennonor.data.model.remote.meltavo.offer

import androidx.annotation.Keep
import com.rennonor.data.model.remote.meltavo.Brand
import com.rennonor.data.model.remote.meltavo.Image
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class Offer(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("priority")
    val priority: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
    @SerializedName("begin")
    val begin: String? = null,
    @SerializedName("end")
    val end: String? = null,
    @SerializedName("rewardThumbnail")
    val rewardThumbnail: Any? = null,
    @SerializedName("rewardImageId")
    val rewardImageId: String? = null,
    @SerializedName("brandIds")
    val brandIds: List<String>? = null,
    @SerializedName("brands")
    val brands: List<Brand>? = null,
    @SerializedName("brandId")
    val brandId: String? = null,
    @SerializedName("images")
    val images: List<Image>? = null,
    @SerializedName("instructions")
    val instructions: List<String>? = null,
    @SerializedName("merchantsCount")
    val merchantsCount: Int = 0
) : Serializable
