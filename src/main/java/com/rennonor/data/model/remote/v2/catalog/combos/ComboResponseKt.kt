/*
 * Converts a combo response into the domain Combo and turns its time-of-day strings into epoch
 * seconds on the current date. toCombo pairs each supplied goods item with its price entry and
 * drops items that have none. parseTimeFrom reads comboPreview.timeFrom, parseTimeTo reads timeTo,
 * and both return 0 when parsing fails.
 */
package com.rennonor.data.model.remote.v2.catalog.combos

import android.os.Build
import com.rennonor.data.model.entity.delivery.catalog.Goods
import com.rennonor.data.model.entity.delivery.catalog.Pricelist
import com.rennonor.data.model.entity.delivery.catalog.toProduct
import com.rennonor.data.model.remote.combo.Combo
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale

fun ComboResponse.toCombo(
    goodsList: List<Goods>,
    priceList: List<Pricelist>,
): Combo {
    return Combo(
        displayName = this.displayName,
        fullName = this.fullName,
        id = this.id,
        isAvailable = this.isAvailable,
        mainImage = this.mainImage,
        maxCount = this.availableCount?.toInt(),
        price = this.price,
        comboPreview = this.comboPreview.toAvailableComboPreview(this.isAvailable),
        productsList = goodsList.mapNotNull { goods ->
            val pricelist: Pricelist? = priceList.find { it.goodsId == goods.id }
            // The first matching price wins. Goods with no entry in priceList are left out, so
            // productsList can be shorter than goodsList while keeping its order.
            pricelist?.let { goods.toProduct(pricelist = it, stocks = null) }
        }
    )
}

fun ComboResponse.parseTimeFrom(): Long {
    return try {
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // Seconds are appended, so an "HH:mm" value such as "09:30" becomes "09:30:00". A value
        // that can't be parsed throws and ends in the catch.
        val date = timeFormat.parse("${this.comboPreview.timeFrom}:00")

        // Both branches read the same local hour, minute and second; java.time is used only from
        // API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val localTime = date.toInstant().atZone(ZoneId.systemDefault()).toLocalTime()
            calendar.set(Calendar.HOUR_OF_DAY, localTime.hour)
            calendar.set(Calendar.MINUTE, localTime.minute)
            calendar.set(Calendar.SECOND, localTime.second)
        } else {
            // Для старых версий используем устаревший метод
            @Suppress("DEPRECATION")
            calendar.set(Calendar.HOUR_OF_DAY, date.hours)
            @Suppress("DEPRECATION")
            calendar.set(Calendar.MINUTE, date.minutes)
            @Suppress("DEPRECATION")
            calendar.set(Calendar.SECOND, date.seconds)
        }

        // The calendar keeps today's date and the current milliseconds, which the division
        // discards. For example, 09:30 gives today's 09:30:00 local time as epoch seconds.
        calendar.timeInMillis / 1000
    } catch (e: Exception) {
        0L
    }
}

/**
 * Same steps as parseTimeFrom, but on timeTo. Both use today's date, so a window such as 22:00 to
 * 02:00 yields an end earlier than its start.
 */
fun ComboResponse.parseTimeTo(): Long {
    return try {
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val date = timeFormat.parse("${this.comboPreview.timeTo}:00")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val localTime = date.toInstant().atZone(ZoneId.systemDefault()).toLocalTime()
            calendar.set(Calendar.HOUR_OF_DAY, localTime.hour)
            calendar.set(Calendar.MINUTE, localTime.minute)
            calendar.set(Calendar.SECOND, localTime.second)
        } else {
            @Suppress("DEPRECATION")
            calendar.set(Calendar.HOUR_OF_DAY, date.hours)
            @Suppress("DEPRECATION")
            calendar.set(Calendar.MINUTE, date.minutes)
            @Suppress("DEPRECATION")
            calendar.set(Calendar.SECOND, date.seconds)
        }

        calendar.timeInMillis / 1000
    } catch (e: Exception) {
        0L
    }
}
