/*
 * Room database for catalog data: its abstract accessors return stores for categories, goods,
 * price lists and stock, plus a sync-time repository kept in the same database.
 */
package com.rennonor.data.source.local.room

import app.catalog3.CategoryStore
import app.catalog3.GoodsStore
import app.catalog3.PricelistStore
import app.catalog3.StockStore
import androidx.room.RoomDatabase
import app.sync.dao.SyncTimeRepository

abstract class DeliveryDatabase : RoomDatabase() {
    abstract fun categoryStore(): CategoryStore

    abstract fun goodsStore(): GoodsStore

    abstract fun pricelistStore(): PricelistStore

    abstract fun stockStore(): StockStore

    abstract fun syncTimeRepository(): SyncTimeRepository
}
