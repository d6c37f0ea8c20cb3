/*
 * Loads the user's balances with RxJava on an IO thread and publishes derived values to LiveData
 * on the main thread. loadBalance is the entry point. On success it picks the bonus, chips and
 * academy balances by currency id, stores the bonus points, then calls subscribeToStocks with the
 * other two. On error it falls back to the stored points and the repository's saved balance. Both
 * promotion checks pass only when the flag equals 1 and today's date lies in the from/to range.
 * All subscriptions share one CompositeDisposable that is cleared in onCleared.
 */
package com.rennonor.user

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.LoymaxStage
import app.core.Result
import app.data.repository.LoyaltyRepository
import app.meltavo.ProfileRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import app.storage.PointsStore
import com.rennonor.data.model.remote.meltavo.Balance
import com.rennonor.data.model.remote.meltavo.balance2.StocksNecessaryEntity
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BalanceViewModel(
    private val actionsRepo: LoyaltyRepository,
    private val bonusMeltavoRepository: PointsStore,
    private val profileMeltavoRepository: ProfileRepository,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val _balanceAmount = MutableLiveData<Int>().apply { value = 0 }

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val today = Date()
    /**
     * Formatted once, from the Date captured when the ViewModel was built, so a ViewModel that
     * lives past midnight keeps comparing against its creation day. Zero-padded yyyy-MM-dd text
     * compares in calendar order, which the range checks below depend on.
     */
    private val formattedToday: String by lazy { dateFormat.format(today) }

    private val _chipsBalanceAmount = MutableLiveData<Int>().apply { value = 0 }
    private val _chipsActionActive = MutableLiveData<Boolean>().apply { value = false }

    private val _balanceCount = MutableLiveData<Int>().apply { value = 0 }

    private fun subscribeToStocks(academyBalance: Balance?, chipsBalance: Balance?) {
        // Each loadBalance call adds a new subscription here. Earlier ones stay in disposables
        // until onCleared.
        val subscription = actionsRepo.getStocksNecessaryConditions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                onNext@{ stocksNecessaryConditions ->
                    applyChipsAction(stocksNecessaryConditions, chipsBalance)
                    // Chips are applied before academy for each emission of conditions.
                    applyAcademyAction(stocksNecessaryConditions, academyBalance)
                },
                onError@{ error ->
                    Log.e(TAG, error.localizedMessage ?: "")
                }
            )
        disposables.add(subscription)
    }

    private fun postBalance(balance: Balance?) {
        _balanceLiveData.value = Result.success(balance)
    }

    private val _balanceLiveData = MutableLiveData<Result<Balance?>>()
    val balanceLiveData: MutableLiveData<Result<Balance?>> get() = _balanceLiveData

    private val _balancesLiveData = MutableLiveData<Result<List<Balance>?>>()
    val balancesLiveData: MutableLiveData<Result<List<Balance>?>> get() = _balancesLiveData

    private fun applyAcademyAction(entity: StocksNecessaryEntity?, balance: Balance?) {
        val academyActionActive =
            (entity?.academyActionActive ?: 0) == 1 &&
                    formattedToday >= (entity?.academyActionActiveFrom ?: "") &&
                    formattedToday <= (entity?.academyActionActiveTo ?: "")

        // When the promotion is inactive, nothing is posted and the LiveData keeps its last value.
        if (academyActionActive) {
            postBalance(balance)
            balance?.let { actionsRepo.saveBalance(it) }
        }
    }

    private fun applyChipsAction(entity: StocksNecessaryEntity?, balance: Balance?) {
        val isChipsActive =
            (entity?.chipsActionActive ?: 0) == 1 &&
                    formattedToday >= (entity?.chipsActionActiveFrom ?: "") &&
                    formattedToday <= (entity?.chipsActionActiveTo ?: "")

        if (isChipsActive) {
            // toInt truncates, so a balance of 12.7 shows as 12. A null balance shows as 0.
            _chipsBalanceAmount.value = balance?.balance?.toInt() ?: 0

            balance?.apply {
                needToShow = true
                actionsRepo.updateBalance(this)
            }
        }
        // Unlike the academy check, this flag is written on every emission, so an inactive
        // promotion resets it to false.
        _chipsActionActive.value = isChipsActive
    }

    private fun applyBonusBalance(balance: Balance?) {
        // A missing bonus balance is stored as 0.0 rather than leaving the previous points.
        bonusMeltavoRepository.setPoints(
            balance?.balance ?: 0.0
        )
        _balanceAmount.value = (balance?.balance ?: 0.0).toInt()
    }

    override fun onCleared() {
        // Disposing here stops pending callbacks from writing to LiveData after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Функция загружает балансы. Если сервер отвечает, информация обновится.
     * Если не отвечает, то берутся последние сохранённые значения
     * */
    fun loadBalance() {
        val subscription = profileMeltavoRepository.getBalances()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { balances ->
                    balances?.let {

                        // firstOrNull yields null when no balance carries the id. The apply
                        // methods then use 0 or skip the update.
                        val bonusBalance = balances.firstOrNull { it.currency?.id == 1 }
                        val chipsBalance = balances.firstOrNull { it.currency?.id == 3 }
                        val academyBalance =
                            balances.firstOrNull { it.currency?.id == if (LoymaxStage.IS_MELTAVO_STAGE) 16 else 4 }

                        applyBonusBalance(bonusBalance)

                        subscribeToStocks(academyBalance, chipsBalance)

                        // postValue defers delivery, so observers of the list may see it after the
                        // values set synchronously above.
                        _balancesLiveData.postValue(Result.success(data = balances))
                    }
                },
                { error ->
                    _balanceAmount.value = bonusMeltavoRepository.getPoints()?.toInt() ?: 0

                    // Offline path: the saved balance is checked as the academy balance. Chips get
                    // null, so an active chips promotion shows 0.
                    subscribeToStocks(actionsRepo.getBalance(), null)
                }
            )
        disposables.add(subscription)
    }

    companion object {
        private val TAG: String = BalanceViewModel::class.java.simpleName
    }
}
