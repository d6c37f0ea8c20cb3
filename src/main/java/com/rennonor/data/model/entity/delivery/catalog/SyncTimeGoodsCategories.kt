package com.rennonor.data.model.entity.delivery.catalog

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** Retains data on the time of the last synchronization of goods and categories */
@Parcelize
@Keep
data class SyncTimeGoodsCategories (
    /** Имя таблицы, по которой обновление */
    val tableName: String,

    /** время последнего обновления */
    val lastUpdate: String
) : Parcelable
