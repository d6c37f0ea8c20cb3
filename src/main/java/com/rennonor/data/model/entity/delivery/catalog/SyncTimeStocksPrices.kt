package com.rennonor.data.model.entity.delivery.catalog

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** Хранит данные о времени последней синхронизации остатков и цен */
@Parcelize
@Keep
data class SyncTimeStocksPrices (
    val storeId: String,

    /** Имя таблицы, по которой обновление */
    val tableName: String,

    /** время последнего обновления */
    val lastUpdate: String
) : Parcelable
