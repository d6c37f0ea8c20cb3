/*
 * Runs the fortune-wheel flow as a chain of Rx requests. It fetches the wheel settings, caches all
 * coupons locally, and checks whether the current time falls inside the settings' date window. If
 * it does, it submits recent cheques above summReceipt, then loads the accumulated score and
 * publishes it through scoreLiveData. Every subscription goes into one CompositeDisposable, which
 * is cleared in onCleared. Most failures are only logged and stop the chain; a failed score
 * request posts null instead.
 */
package com.ru.rennonor.feature_fortune_wheel.presentation

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.ru.rennonor.util.extention.toBoolean
import com.rennonor.data.model.entity.coupon.CouponEntity
import com.rennonor.data.model.remote.WheelReceiptRequestEntity
import com.rennonor.data.model.remote.WheelScoreModel
import com.rennonor.data.model.remote.WheelSettingsResponseEntity
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.meltavo.cheque.toChequeEntity
import com.rennonor.data.model.remote.toWheelScoreModel
import app.coupon.CouponRepository
import app.cheque.ChequeRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.session.MeltavoPreferences
import app.loyalty.WheelRemoteSource
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FortuneWheelViewModel(
    private val settings: MeltavoPreferences,
    private val historyMeltavoRepository: ChequeRepository,
    private val couponsLocalRepository: CouponRepository,
    private val fortuneWheelRemoteRepository: WheelRemoteSource
) : ViewModel() {

    companion object {
        private const val ERROR_TAG = "FortuneWheelViewModel"
    }

    /**
     * Clearing this in onCleared disposes every pending request, so no callback updates
     * scoreLiveData after the ViewModel is gone.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Parses the settings' dateFrom and dateTo, and also formats the query bounds and cheque dates
     * that are sent, so all of them share this pattern.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Read only when the receipt request is built, so setupCardNumber has to be called before
     * getWheelSettings for the card to be included.
     */
    var cardNumber: String? = null
        private set

    /**
     * Written only by loadScore: a score model on success, or null when the score request fails.
     */
    val scoreLiveData = MutableLiveData<WheelScoreModel?>()

    fun setupCardNumber(cardNumber: String) {
        this.cardNumber = cardNumber
    }

    fun getWheelSettings() {
        val wheelSettings = fortuneWheelRemoteRepository.fetchWheelSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // doOnSuccess runs before the subscriber's onSuccess, so coupon loading starts
                // first and happens whether or not the wheel is currently available.
                loadCoupons()
            }

        disposables += wheelSettings.subscribeBy(
        onSuccess = {
            checkWheelAvailability(it.settings)
        },
        onError = { Log.e(ERROR_TAG, it.localizedMessage.orEmpty()) })
    }

    private fun loadCoupons() {
        val couponsSource = fortuneWheelRemoteRepository.fetchAllCoupons()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables += couponsSource.subscribeBy(
            onSuccess = {
                saveCouponsLocally(it)
            },
            onError =  { Log.e(ERROR_TAG, it.localizedMessage.orEmpty()) }
        )
    }

    private fun saveCouponsLocally(coupons: List<CouponEntity>) {
        val completable = Completable.fromAction {
            couponsLocalRepository.saveCoupons(coupons)
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
        disposables += completable
    }

    private fun checkWheelAvailability(wheelSettings: WheelSettingsResponseEntity.WheelSettings?) {
        // A null settings object ends the flow without posting anything to scoreLiveData.
        val settings = wheelSettings ?: return
        val dtFrom: Date
        val dtTo: Date

        try {
            // A missing or malformed date throws ParseException, which the catch turns into a
            // silent end of the flow.
            dtFrom = dateFormat.parse(settings.dateFrom.orEmpty())
            dtTo = dateFormat.parse(settings.dateTo.orEmpty())
        } catch (ex: ParseException) {
            return
        }

        // Both bounds are inclusive, so a current time exactly equal to dateFrom or dateTo still
        // counts as inside the window.
        val currentDate = Date()
        // Если текущая дата между dtFrom и dtTo
        if (dtFrom <= currentDate && dtTo >= currentDate) {
            sendChequeReceipts(settings)
        }
    }

    private fun sendChequeReceipts(wheelSettings: WheelSettingsResponseEntity.WheelSettings) {
        val currentDateCalendar = Calendar.getInstance()
        // The current time is captured before add() mutates the calendar; for example, datesWheel
        // = 7 gives a window from seven days ago at this time of day until now.
        val currentDate = currentDateCalendar.time
        // Получаем дату, отстоящую от текущей на (-1) * datesWheel дней
        currentDateCalendar.add(Calendar.DAY_OF_MONTH, -1 * wheelSettings.datesWheel)
        val dateBefore = currentDateCalendar.time

        val dateBeforeString = dateFormat.format(dateBefore)
        val currentDateString = dateFormat.format(currentDate)
        // Получаем все чеки за прошедейший период
        val chequeRequest = historyMeltavoRepository.getChequesByDate(
            1000, 0,
            dateBeforeString, currentDateString
        )
            .subscribeOn(Schedulers.io())
            .map { cheques ->
                cheques.map { it.toChequeEntity() }
                    .filter { it.sum != null }
                    .filter { it.chequeId != null }
                    .filter { (it.sum ?: 0f) > wheelSettings.summReceipt }
            }
            .observeOn(AndroidSchedulers.mainThread())

        // Cheques that reach here have a non-null sum and chequeId and a sum strictly above
        // summReceipt; with summReceipt 500, a 500 cheque is dropped and a 500.5 cheque is kept.
        disposables += chequeRequest.subscribeBy(
            onSuccess = { cheques ->
                if (cheques.isNotEmpty()) {
                    // Отправляем чеки с суммой выше [summReceipt], затем запрашиваем баллы
                    val sums = cheques.mapNotNull { it.sum }
                    // After the filters no entry is null, so sums, chequeIds and dates have equal
                    // length and stay aligned by index.
                    val chequeIds = cheques.mapNotNull { it.chequeId }
                    val dates = cheques.map { dateFormat.format(it.dateTime) }
                    val user = readUser()
                    val requestEntity = WheelReceiptRequestEntity(
                        sums, dates, chequeIds,
                        cardNumber, user?.id.toString()
                    )
                    // Receipts are sent before the score is requested, so the loaded score can
                    // include them.
                    submitReceipts(requestEntity, wheelSettings)
                } else {
                    val user = readUser()
                    // When no cheque qualifies, submission is skipped and the score is loaded
                    // directly; a missing stored user turns into the text "null" as the id.
                    loadScore(user?.id.toString(), wheelSettings)
                }
            },
            onError =  { Log.e(ERROR_TAG, it.localizedMessage.orEmpty()) }
        )


    }

    private fun submitReceipts(requestEntity: WheelReceiptRequestEntity, wheelSettings: WheelSettingsResponseEntity.WheelSettings) {
        val request = fortuneWheelRemoteRepository.sendReceipts(requestEntity)
        // The score is requested only after the receipt request completes; if it fails, the error
        // is logged and nothing is posted.
        disposables += request.subscribe(
            {
                val user = readUser()
                loadScore(user?.id.toString(), wheelSettings)
            },
            { e -> Log.e(ERROR_TAG, e.localizedMessage.orEmpty()) }
        )
    }

    private fun readUser(): User? {
        // The user is stored as JSON under "RENNONOR_USER". A missing key yields a null user.
        val userStr = settings.getStringValue("RENNONOR_USER", null)
        return if (userStr != null) {
            Gson().fromJson(userStr, User::class.java)
        } else {
            null
        }
    }

    private fun loadScore(userId: String, wheelSettings: WheelSettingsResponseEntity.WheelSettings) {
        val scoreSource = fortuneWheelRemoteRepository.fetchAccumulatedScore(userId)
        // On error, null is posted so observers learn that the score could not be loaded.
        disposables += scoreSource.subscribeBy(onSuccess = {
            scoreLiveData.value = it.toWheelScoreModel(
                wheelSettings.kolesoOff.toBoolean(),
                wheelSettings.linkView
            )
        }, onError = {
            Log.e(ERROR_TAG, it.localizedMessage.orEmpty())
            scoreLiveData.value = null
        })
    }
}
