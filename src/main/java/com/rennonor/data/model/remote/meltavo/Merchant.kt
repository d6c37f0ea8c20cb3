/*
 * Gson-mapped merchant record plus extensions that turn it into store entities. toStoreEntity
 * takes today's English weekday from the device clock, reads the first interval in that day's
 * schedule and marks the store closed unless the current HH:mm lies strictly inside it.
 * toStorePropertyEntity repeats the weekday lookup to format opening hours and maps three
 * additionalInfo flags to availability labels, so both results depend on when they are called.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import java.util.Date
import java.text.SimpleDateFormat
import com.rennonor.data.model.entity.StorePropertyDTOEntity
import com.rennonor.data.model.entity.StoreDTOEntity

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


/**
 * Uses the first entry whose name equals type; a null list, absent entry or null value falls back
 * to "0", and only the exact string "1" gives "Есть", so "true" or "2" give "Отсутствует".
 */
fun describeAvailability(info: List<NameValue>?, type: String): String {
    val value = info?.find { entry -> entry.name == type }?.value ?: "0"

    return  if (value == "1") "Есть" else "Отсутствует"
}

/**
 * Builds a store entity whose closed flag is computed from the moment of the call.
 */
fun Merchant.toStoreEntity(): StoreDTOEntity {
    val currentDate = Date()
    // Locale.ENGLISH keeps the weekday as Mon, Tue and so on regardless of device language;
    // lowercased, these match the when keys below, and formatting uses the default time zone.
    val dateFormat = SimpleDateFormat("EEE", Locale.ENGLISH)
    val dateString = dateFormat.format(currentDate).lowercase(Locale.ENGLISH)

    // Zero-padded 24-hour strings order correctly as text, so 09:30 sorts before 10:00, provided
    // schedule bounds use the same format.
    val timeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    val currentTime = timeFormat.format(currentDate)

    val scheduleObject = when (dateString) {
        "fri" -> schedule?.fri
        "mon" -> schedule?.mon
        "sat" -> schedule?.sat
        "sun" -> schedule?.sun
        "thu" -> schedule?.thu
        "tue" -> schedule?.tue
        "wed" -> schedule?.wed
        else -> null
    }

    // Starts closed, so a missing schedule, an empty day list or an unmatched weekday all leave
    // isClosed true.
    var isClosed = true

    if (scheduleObject != null) {
        // Only the first interval is checked, so a day split into several intervals is judged by
        // its first one.
        val scheduleObjectItem = scheduleObject.firstOrNull()

        if (scheduleObjectItem != null) {

            // With from 09:00 and to 21:00, 14:15 yields open, while exactly 09:00 or 21:00 yields
            // closed because both comparisons are strict.
            val from: String? = scheduleObjectItem.from
            val to: String? = scheduleObjectItem.to

            // Open only when both bounds are known and the current time lies strictly between them
            isClosed = (from != null && to != null
                    && currentTime.compareTo(from) > 0 && currentTime.compareTo(to) < 0).not()

        }
    }

    // Arguments follow StoreDTOEntity's constructor order: id widened to Long, coordinates
    // narrowed to Float, and any absent location part passed as null.
    return StoreDTOEntity(
        this.id.toLong(),
        this.title,
        this.internalTitle,
        isClosed,
        this.location?.description,
        this.location?.latitude?.toFloat(),
        this.location?.longitude?.toFloat(),
        this.location?.region?.id
    )
}

fun Merchant.toStorePropertyEntity(): StorePropertyDTOEntity {
    val storePropertyDTOEntity = StorePropertyDTOEntity()

    val currentDate = Date()
    val dateFormat = SimpleDateFormat("EEE", Locale.ENGLISH)
    val dateString = dateFormat.format(currentDate).lowercase(Locale.ENGLISH)

    val scheduleObject = when (dateString) {
        "fri" -> schedule?.fri
        "mon" -> schedule?.mon
        "sat" -> schedule?.sat
        "sun" -> schedule?.sun
        "thu" -> schedule?.thu
        "tue" -> schedule?.tue
        "wed" -> schedule?.wed
        else -> null
    }

    // Stays null when today has no schedule list or the list is empty, leaving openingHours as the
    // constructor set it.
    var intervall: Interval? = null

    if (scheduleObject != null) {
        intervall = scheduleObject.firstOrNull()
    }

    intervall?.let {
        // A null bound is rendered as the text null by the string template, for example
        // 09:00-null.
        storePropertyDTOEntity.openingHours = "${it.from}-${it.to}"
    }

    // Each flag is found by exact, case-sensitive name in additionalInfo.
    storePropertyDTOEntity.atm = describeAvailability(additionalInfo, "atm")
    storePropertyDTOEntity.pharmacy = describeAvailability(additionalInfo, "pharmacy")
    storePropertyDTOEntity.alcohol = describeAvailability(additionalInfo, "alcohol")

    return storePropertyDTOEntity
}
