/*
 * Keeps the local catalog in step with the server: goods and categories are synced per table, and
 * stocks and prices per store. The selected address drives everything: each new address fires
 * reload(), and a change of storeId fires dismiss(). Each of these calls retry() on one of two
 * RetryControllers, which are wired through retryOnTrigger to flows that start two sync jobs, join
 * them and emit UI states. Each launch method reads the last saved sync time, calls SyncApi with
 * the user's token, rethrows a Left result, saves non-empty data and records the response
 * timestamp. Job fields keep a second call from starting while one of the same kind is still
 * active.
 */
package app.sync

import android.util.Log
import api2.SyncApi
import app.catalog3.CategoryStore
import app.catalog3.GoodsStore
import app.catalog3.PricelistStore
import app.catalog3.StockStore
import app.core.Either
import app.core.RetryController
import app.sync.dao.SyncTimeRepository
import com.rennonor.common.utils.mergeWith
import com.rennonor.common.utils.retryOnTrigger
import com.rennonor.data.model.entity.delivery.catalog.SyncTimeGoodsCategories
import com.rennonor.data.model.entity.delivery.catalog.SyncTimeStocksPrices
import com.rennonor.data.model.entity.delivery.catalog.TableName
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.data.model.remote.v2.sync.categories.CategoriesResponse
import com.rennonor.data.model.remote.v2.sync.categories.toCatalogCategory
import com.rennonor.data.model.remote.v2.sync.goods.GoodsResponse
import com.rennonor.data.model.remote.v2.sync.goods.toCatalogGoods
import com.rennonor.data.model.remote.v2.sync.price.PricelistResponse
import com.rennonor.data.model.remote.v2.sync.price.toPricelist
import com.rennonor.data.model.remote.v2.sync.stocks.StocksResponse
import com.rennonor.data.model.remote.v2.sync.stocks.toCatalogStocks
import com.rennonor.data.repository.AbstractRepository
import delivery.UserRepository
import delivery.store.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import retrofit2.Retrofit
import retrofit2.create

class SyncManagerImpl(
    private val retrofit: Retrofit,
    private val userManager: UserRepository,
    private val categoriesDao: CategoryStore,
    private val goodsDao: GoodsStore,
    private val priceListDao: PricelistStore,
    private val stocksDao: StockStore,
    private val syncTimeDao: SyncTimeRepository,
    private val coroutineScope: CoroutineScope,
    userPreferences: UserPreferences
) : AbstractRepository(), SyncManager {
    /**
     * A single SyncApi instance is built from the injected Retrofit and shared by all four syncs.
     */
    private val syncService = retrofit.create<SyncApi>()

    /**
     * Holds the goods sync job; launchGoodsSync returns null while it is still active.
     */
    private var goodsCategoriesJob: Deferred<Any>? = null
    /**
     * Like the goods job, it holds the last categories Deferred so only one categories sync runs
     * at a time.
     */
    private var categoriesJob: Deferred<Any>? = null
    private var stocksJob: Deferred<Any>? = null
    private var pricesJob: Deferred<Any>? = null
    /**
     * reload() calls retry() on this controller; it feeds uiState through retryOnTrigger.
     */
    private val goodsCategoriesTrigger = RetryController(RetryController.State.IDLE)
    /**
     * dismiss() calls retry() on this controller; it feeds loadState through retryOnTrigger.
     */
    private val stocksPricesTrigger = RetryController(RetryController.State.IDLE)
    /**
     * Lets clear() push a null address into the merged stream without touching the stored
     * preference.
     */
    private val addressFlow = MutableSharedFlow<ClientAddress?>()
    /**
     * Started eagerly with an initial null, so the store syncs can read addressState.value even
     * when nobody collects it.
     */
    private val addressState = userPreferences.selectedAddressFlow.mergeWith(addressFlow)
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /**
     * runningFold pairs each storeId with the one before it, and drop(1) removes the seed pair.
     * For example, ids A, A, B give ("",A), (A,A), (A,B); the filter keeps ("",A) and (A,B). So
     * dismiss runs for the first store and again on each change. A null address still calls reload
     * but is dropped before the store check.
     */
    init {
        // Every new address reloads goods and categories; stocks and prices reload only when the store changes
        addressState
            .onEach { Log.i("SyncManagerImpl", "New address: $it"); reload() }
            .mapNotNull { it?.storeId }
            .runningFold("" to "") { (_, previous), storeId -> previous to storeId }.drop(1)
            .filter { (old, new) -> old != new }
            .onEach { dismiss() }
            .launchIn(coroutineScope)
    }

    override val refreshSignals = MutableSharedFlow<Unit>()

    /**
     * Because of WhileSubscribed, this runs only while collected. listOfNotNull drops jobs that
     * are already running, so this flow only waits for the jobs it started itself.
     */
    override val uiState: StateFlow<UiState> = goodsCategoriesTrigger.retryOnTrigger {
        flow {
            emit(UiState.Empty)
            try {
                listOfNotNull(launchGoodsSync(), launchCategoriesSync()).joinAll()
                emit(UiState.Loading)
            } catch (t: Exception) {
                emit(UiState.Error(t))
            }
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiState.Idle)

    /**
     * Same shape as uiState, but it ends in Done and is driven by dismiss() rather than reload().
     */
    override val loadState = stocksPricesTrigger.retryOnTrigger {
        flow {
            emit(UiState.Empty)
            try {
                listOfNotNull(launchStocksSync(), launchPricesSync()).joinAll()
                emit(UiState.Done)
            } catch (t: Exception) {
                emit(UiState.Error(t))
            }
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiState.Idle)

    /**
     * Called inside each request block, so every sync reads the token at the moment of the call.
     */
    fun getDeliveryUser(): DeliveryUser = userManager.getOrCreateUser()

    /**
     * Returns null instead of a new job while the previous categories sync is active; callers
     * treat null as nothing to wait for.
     */
    fun launchCategoriesSync(): Deferred<Any>? {
        if (categoriesJob?.isActive == true) return null
        return coroutineScope.async {
            val tableName = TableName.Categories
            val syncTime = readSyncTime(tableName)
            Log.i("SyncManagerImpl", "Categories is call by store: ${addressState.value?.storeId}, syncTime: $syncTime")
            // The block's result comes back as an Either. A Left is rethrown below so the Deferred
            // fails, and body()!! throws if the response has no body.
            val either = performEitherStrategy {
                val token = getDeliveryUser().deliveryToken
                val result = syncService.getCategories(token, syncTime.orEmpty())
                checkResponse(result).body()!!
            }
            val response = when (either) {
                is Either.Left -> throw either.left
                is Either.Right -> either.right
            }
            // An empty list skips the save but still records the timestamp, which advances the
            // sync point.
            if (response.categories.isNotEmpty()) {
                storeCategories(response)
            }
            writeCategoriesSyncTime(tableName, response.timestamp)
            Log.d("SyncManagerImpl", "Categories is fetched: $response")
        }.also { categoriesJob = it }
    }

    fun launchGoodsSync(): Deferred<Any>? {
        if (goodsCategoriesJob?.isActive == true) return null
        return coroutineScope.async {
            val tableName = TableName.Goods
            val syncTime = readSyncTime(tableName)
            Log.i("SyncManagerImpl", "Goods is call by store: ${addressState.value?.storeId}, syncTime: $syncTime")
            val either = performEitherStrategy {
                val token = getDeliveryUser().deliveryToken
                // Unlike the other three calls, the nullable sync time is passed to the API as it
                // is.
                val result = syncService.getGoods(token, syncTime)
                checkResponse(result).body()!!
            }
            val response = when (either) {
                is Either.Left -> throw either.left
                is Either.Right -> either.right
            }
            if (response.goods.isNotEmpty()) {
                storeGoods(response)
            }
            // Goods use the same per-table helper as categories, keyed by TableName.Goods.
            writeCategoriesSyncTime(tableName, response.timestamp)
            // Removals run after saving; a null or empty list deletes nothing.
            response.removedGoods?.let { removeGoodsByIds(it) }
            Log.d("SyncManagerImpl", "Goods is fetched: $response")
        }.also { goodsCategoriesJob = it }
    }

    override fun launchStocksSync(): Deferred<Any>? {
        if (stocksJob?.isActive == true) return null
        return coroutineScope.async {
            val tableName = TableName.Stocks
            // With no selected address, orEmpty gives an empty id, which is then used both for the
            // sync-time lookup and for the request.
            val storeId = addressState.value?.storeId.orEmpty()
            val syncTime = readStoreSyncTime(storeId, tableName)
            Log.i("SyncManagerImpl", "Stocks is call by store: ${addressState.value?.storeId}, syncTime: $syncTime")
            val either = performEitherStrategy {
                val token = getDeliveryUser().deliveryToken
                val result = syncService.getStocks(token, syncTime.orEmpty(), storeId)
                checkResponse(result).body()!!
            }
            val response = when (either) {
                is Either.Left -> throw either.left
                is Either.Right -> either.right
            }
            if (response.stocks.isNotEmpty()) {
                storeStocks(response)
            }
            // The time is keyed by store and table, so each store keeps its own sync point across
            // store switches.
            writeStoreSyncTime(storeId, tableName, response.timestamp)
            Log.d("SyncManagerImpl", "Stocks is fetched: $response")
        }.also { stocksJob = it }
    }

    override fun launchPricesSync(): Deferred<Any>? {
        if (pricesJob?.isActive == true) return null
        return coroutineScope.async {
            val tableName = TableName.PriceList
            // The store is read when the job starts, so a store change during the request does not
            // affect this run.
            val storeId = addressState.value?.storeId.orEmpty()
            val syncTime = readStoreSyncTime(storeId, tableName)
            Log.i("SyncManagerImpl", "Prices is call by store: ${addressState.value?.storeId}, syncTime: $syncTime")
            val either = performEitherStrategy {
                val token = getDeliveryUser().deliveryToken
                val result = syncService.getPricelist(token, syncTime.orEmpty(), storeId)
                checkResponse(result).body()!!
            }
            val response = when (either) {
                is Either.Left -> throw either.left
                is Either.Right -> either.right
            }
            if (response.prices.isNotEmpty()) {
                storePrices(response)
            }
            // As with stocks, the price sync time is saved per store and table, even when no
            // prices came back.
            writeStoreSyncTime(storeId, tableName, response.timestamp)
            Log.d("SyncManagerImpl", "Prices is fetched: $response")
        }.also { pricesJob = it }
    }

    /**
     * Re-runs the goods and categories flow behind uiState.
     */
    override fun reload() {
        goodsCategoriesTrigger.retry()
    }

    /**
     * Re-runs the stocks and prices flow behind loadState.
     */
    override fun dismiss() {
        stocksPricesTrigger.retry()
    }

    override fun clear() {
        // emit suspends, so it runs in a coroutine. A null address triggers reload through init
        // but never reaches dismiss.
        coroutineScope.launch { addressFlow.emit(null) }
    }

    // A failed read counts as "never synced"
    private suspend fun readSyncTime(tableName: TableName): String? {
        return try {
            syncTimeDao.getGoodsCategoriesSyncTime(tableName.tableName)?.lastUpdate
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Like readSyncTime, a failed read returns null.
     */
    private suspend fun readStoreSyncTime(storeId: String, tableName: TableName): String? {
        return try {
            syncTimeDao.getStocksPricesSyncTime(storeId, tableName.tableName)?.lastUpdate
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun removeGoodsByIds(ids: List<String>) {
        if (ids.isEmpty()) return
        goodsDao.deleteGoodsByIds(ids)
    }

    private suspend fun storeCategories(categoriesResponse: CategoriesResponse) {
        categoriesDao.saveCategories(
            categoriesResponse.categories.map { it.toCatalogCategory() }
        )
    }

    private suspend fun storeGoods(goodsResponse: GoodsResponse) {
        if (goodsResponse.goods.isEmpty()) return
        goodsDao.saveGoods(goodsResponse.goods.map { it.toCatalogGoods() })
    }

    /**
     * The store id comes from the response, not from the request's storeId.
     */
    private suspend fun storePrices(priceListResponse: PricelistResponse) {
        priceListDao.savePricelists(
            priceListResponse.prices.map { it.toPricelist(priceListResponse.storeId) }
        )
    }

    private suspend fun storeStocks(stocksResponse: StocksResponse) {
        stocksDao.saveStocks(
            stocksResponse.stocks.map { it.toCatalogStocks(stocksResponse.storeId) }
        )
    }

    /**
     * Stores one row per table name with the server-supplied timestamp.
     */
    private suspend fun writeCategoriesSyncTime(tableName: TableName, timestamp: String) {
        syncTimeDao.saveGoodsCategoriesSyncTime(SyncTimeGoodsCategories(tableName.tableName, timestamp))
    }

    /**
     * Stores one row per store and table pair.
     */
    private suspend fun writeStoreSyncTime(storeId: String, tableName: TableName, timestamp: String) {
        syncTimeDao.saveStocksPricesSyncTime(SyncTimeStocksPrices(storeId, tableName.tableName, timestamp))
    }
}
