/*
 * Supplies the stores and the sync-time repository of a DeliveryDatabase through static factory
 * functions, one per store. Each function only delegates to the matching accessor on the database,
 * so callers must pass a database that is already built. Go by the return types: CategoryStore,
 * GoodsStore, PricelistStore, StockStore and SyncTimeRepository, in that order.
 */
package database

import app.catalog3.CategoryStore
import app.catalog3.GoodsStore
import app.catalog3.PricelistStore
import app.catalog3.StockStore
import app.sync.dao.SyncTimeRepository
import com.rennonor.data.source.local.room.DeliveryDatabase

class DatabaseModule {
    /**
     * Placed in the companion so callers can use these factories without an instance of
     * DatabaseModule.
     */
    companion object {
        fun provideDeliveryDao(database: DeliveryDatabase): CategoryStore {
            return database.categoryStore()
        }

        fun provideDeliveryZoneDao(database: DeliveryDatabase): GoodsStore {
            return database.goodsStore()
        }

        fun provideDeliveryTimeDao(database: DeliveryDatabase): PricelistStore {
            return database.pricelistStore()
        }

        fun provideDeliveryStatusDao(database: DeliveryDatabase): StockStore {
            return database.stockStore()
        }

        fun provideDeliveryCacheDao(database: DeliveryDatabase): SyncTimeRepository {
            return database.syncTimeRepository()
        }
    }
}
