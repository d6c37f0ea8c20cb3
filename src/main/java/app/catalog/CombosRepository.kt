/*
 * Loads combos from the catalog API and republishes them with an availability flag that is
 * recalculated as time passes. Each response from requestShopRefresh or reloadCombos goes into
 * combosState, then through stockedCombosFlow (stock counts for the selected address's store) and
 * refreshAvailabilityFlow (the combo's time window), and is shared as combosFlow. Because both
 * stages use transformLatest, a newer response cancels the pipeline of the older one. The jobs
 * list holds per-combo ticking coroutines, which run on the outer scope, and each new response
 * cancels the previous set.
 */
package app.catalog

import api2.CatalogApi
import app.core.Either
import app.catalog3.StockStore
import catalog.CombosState
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.data.model.remote.v2.catalog.CategoriesMainScreenResponse
import com.rennonor.data.model.remote.v2.catalog.combos.CombosResponse
import com.rennonor.data.model.remote.v2.catalog.combos.parseCurrentShopTime
import com.rennonor.data.model.remote.v2.catalog.combos.parseTimeFrom
import com.rennonor.data.model.remote.v2.catalog.combos.parseTimeTo
import com.rennonor.data.repository.AbstractRepository
import delivery.UserRepository
import delivery.store.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class CombosRepository(
    private val retrofit: Retrofit,
    private val userManager: UserRepository,
    private val stocksDao: StockStore,
    private val scope: CoroutineScope,
    userPreferences: UserPreferences,
) : AbstractRepository() {

    private val catalogService = retrofit.create(CatalogApi::class.java)

    /**
     * Ticking coroutines from the latest availability pass. They are launched on scope rather than
     * inside the channelFlow, so only the cancel at the start of refreshAvailabilityFlow stops
     * them.
     */
    private var jobs: List<Job> = mutableListOf()

    /**
     * Eager sharing with a null start lets stockedCombosFlow read .value synchronously. While it
     * is null, or has no storeId, the stock lookup uses an empty store id.
     */
    private val addressState: StateFlow<ClientAddress?> = userPreferences
        .selectedAddressFlow
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Only requestShopRefresh changes this, setting Ready after a successful response.
     */
    private val shopState: MutableStateFlow<CombosState> = MutableStateFlow(CombosState.Idle)

    val shopStateFlow
        get() = shopState.asStateFlow()

    /**
     * Replay 1 gives late collectors of combosFlow the last response. The extra buffer slot lets
     * emit return without waiting for a slow collector.
     */
    private val combosState = MutableSharedFlow<Either<Exception, CombosResponse>>(
        replay = 1,
        extraBufferCapacity = 1
    )

    /**
     * With no replay or buffer, emit waits until current subscribers take the value.
     */
    val updateEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 0
    )

    /**
     * Lazily starts on the first subscriber and keeps the last result for later ones.
     */
    val combosFlow = combosState
        .transformLatest { emitAll(stockedCombosFlow(it)) }
        .transformLatest { emitAll(refreshAvailabilityFlow(it)) }
        .shareIn(scope, SharingStarted.Lazily, 1)

    private suspend fun refreshAvailabilityFlow(
        response: Either<Exception, CombosResponse>
    ) = channelFlow {
        // Stops the previous response's tickers before any new ones start.
        jobs.forEach { it.cancel() }
        jobs = mutableListOf()

        when (response) {
            is Either.Left -> trySend(response)
            is Either.Right -> {
                // An empty list is passed on unchanged and no tickers are started.
                if (response.right.combos.isEmpty()) {
                    trySend(response)
                    return@channelFlow
                }

                val timeNow = response.right.parseCurrentShopTime()
                "Current shop time: $timeNow"

                val timeComboResponse = response.right.copy(
                    combos = response.right.combos.map {
                        // Both window ends are inclusive. With from 600 and to 1200, a time of
                        // 1200 is available and 1201 is not. A missing availableCount counts as
                        // zero.
                        val inRange = it.parseTimeFrom() <= timeNow && timeNow <= it.parseTimeTo()
                        it.copy(isAvailable = inRange && (it.availableCount ?: 0.0) > 0.0)
                    }
                )

                // The first snapshot goes out before any ticker runs.
                trySend(Either.Right(timeComboResponse))

                val launch = timeComboResponse.combos.mapIndexed { index, it ->
                    val timeFrom = it.parseTimeFrom()
                    val timeTo = it.parseTimeTo()
                    // Tracked per combo so that only boundary crossings produce a new emission.
                    var wasInRange = timeFrom <= timeNow && timeNow <= timeTo

                    val launch = scope.launch {
                        ensureActive()
                        // Ticks once per second, counting up from the shop's current time
                        flow {
                            // Time counts up by 1 per second from the response's shop time, not
                            // from a device clock.
                            var time = timeNow
                            while (true) {
                                emit(time)
                                delay(1000)
                                time += 1
                            }
                        }.collect { timeMs ->
                            "$timeMs"
                            val inRange = timeFrom <= timeMs && timeMs <= timeTo
                            // With to = 1200 and a start of 1195, the values 1195 to 1200 stay in
                            // range and 1201 flips the flag on the seventh tick.
                            if (wasInRange != inRange) {
                                wasInRange = inRange
                                // Only the element at this combo's index is updated before the
                                // response is copied and sent.
                                val newCombosList = timeComboResponse.combos.toMutableList()
                                val current = newCombosList[index]
                                current.isAvailable = inRange && (current.availableCount ?: 0.0) > 0.0
                                "${it.fullName} is $wasInRange"
                                val newResponse = timeComboResponse.copy(combos = newCombosList)
                                trySend(Either.Right(newResponse))
                                // Tells listeners that availability changed.
                                updateEvents.emit(Unit)
                            }
                        }
                    }
                    launch
                }

                jobs += launch

            }
        }

        // The tickers loop forever, so this keeps the channel open until transformLatest cancels
        // it. For Left or empty responses, jobs is empty and the flow completes.
        jobs.forEach { it.join() }
    }

    private suspend fun stockedCombosFlow(response: Either<Exception, CombosResponse>) = flow {
        when (response) {
            is Either.Left -> emit(response)
            is Either.Right -> {
                // Stock is counted per combo in sequence. A null count becomes 0, which sets both
                // isAvailable and availableCount.
                val combos = response.right.combos.map { combo ->
                    val stocks = stocksDao.countStocks(
                        combo.productsList,
                        addressState.value?.storeId ?: ""
                    )
                    combo.copy(
                        isAvailable = (stocks ?: 0) > 0,
                        availableCount = (stocks ?: 0).toDouble()
                    )
                }
                emit(Either.Right(response.right.copy(combos = combos)))
            }
        }
    }

    /**
     * Emits the performEitherStrategy result exactly once, on the IO dispatcher.
     */
    fun fetchCategories(): Flow<Either<Exception, CategoriesMainScreenResponse>> = flow {
        val tmResponse =
            performEitherStrategy { checkResponse(catalogService.getCategoriesMainScreen(getDeliveryUser().deliveryToken)).body()!! }
        emit(tmResponse)
    }.flowOn(Dispatchers.IO)

    /**
     * Same as reloadCombos, except that a Right result also sets shopState to Ready.
     */
    fun requestShopRefresh(): Job = scope.launch {
        val tmResponse =
            performEitherStrategy { checkResponse(catalogService.getCombos(getDeliveryUser().deliveryToken)).body()!! }
        combosState.emit(tmResponse)
        if (tmResponse is Either.Right) {
            shopState.emit(CombosState.Ready)
        }
    }

    fun reloadCombos(): Job = scope.launch {
        val tmResponse =
            performEitherStrategy { checkResponse(catalogService.getCombos(getDeliveryUser().deliveryToken)).body()!! }
        combosState.emit(tmResponse)
    }

    /**
     * Called on every request, so each call gets the current user's delivery token.
     */
    fun getDeliveryUser(): DeliveryUser {
        return userManager.getOrCreateUser()
    }
}
