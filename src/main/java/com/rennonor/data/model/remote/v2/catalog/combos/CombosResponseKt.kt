/*
 * Converts the combo list wrapper into ComboListResponseDTO and reads the shop's current time as
 * epoch seconds for today. Each combo receives only the goods whose ids it lists, and toCombo then
 * drops those lacking a price. currentShopTime is not carried into the DTO.
 */
package com.rennonor.data.model.remote.v2.catalog.combos

import android.os.Build
import com.rennonor.data.model.entity.delivery.catalog.Goods
import com.rennonor.data.model.entity.delivery.catalog.Pricelist
import com.rennonor.data.model.remote.combo.ComboListResponseDTO
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale

// Extension функция для конвертации
fun CombosResponse.toComboListResponse(
    goodsList: List<Goods>,
    priceList: List<Pricelist>,
): ComboListResponseDTO {
    return ComboListResponseDTO(
        combos = this.combos.map { comboResponse ->
            val goodsForThisCombo = goodsList.filter { goods ->
                comboResponse.productsList.contains(goods.id)
            }
            // Filtering keeps goodsList order, not the combo's id order, and an id listed twice
            // still matches its goods once.
            comboResponse.toCombo(goodsForThisCombo, priceList)
        },
        shopIsClosed = this.shopIsClosed
    )
}

fun CombosResponse.parseCurrentShopTime(): Long {
    return try {
        val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        val calendar = Calendar.getInstance()
        // currentShopTime is nullable, and null becomes "null:00", which fails to parse and falls
        // through to the catch.
        val date = timeFormat.parse("${this.currentShopTime}:00")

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

        calendar.timeInMillis / 1000
    } catch (e: Exception) {
        // Unlike the combo parsers, a failure falls back to the device clock rather than 0.
        System.currentTimeMillis() / 1000
    }
}
