package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The key "scheduleModel" fills schedule and "isArchived" fills archived. Absent keys leave id at
 * 0 and archived false, while location and additionalInfo stay null.
 */
@Keep
class Merchant(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("internalTitle")
    var internalTitle: String? = null,
    @SerializedName("brandId")
    var brandId: String? = null,
    @SerializedName("location")
    var location: Location? = null,
    @SerializedName("scheduleModel")
    var schedule: Schedule? = null,
    @SerializedName("isArchived")
    var archived: Boolean = false,
    @SerializedName("contacts")
    var contacts: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("additionalInfo")
    var additionalInfo: List<NameValue>? = null
) : Serializable
