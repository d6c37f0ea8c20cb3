/*
 * Drives the main screen: each public call starts an RxJava chain against the repositories, mostly
 * subscribed on the io scheduler and observed on the main thread, and pushes the outcome into a
 * LiveData, a SingleLiveEvent or the screenState flow. Every subscription joins one
 * CompositeDisposable that onCleared disposes, which ends in-flight requests and pending rating
 * timers alike. Construction starts local stories, the chosen-shop stream and affiliate offers,
 * while loadAnonymousData, loadUserData and refresh group the other loads. MeltavoPreferences
 * carries state across calls: the signed-in user as JSON, rating and skip dates, the remembered
 * scan shop and the not-rated receipt list.
 */
package com.ru.rennonor.ui.main

import app.data.repository.LoyaltyRepository
import app.affiliate.AffiliateOfferRepository
import analytics.AnalyticsTracker
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import card.data.CardRepository
import app.catalog4.ProductCatalogRepository
import app.catalog4.ShopRepository
import app.cheque.ChequeRepository
import data.chips.ChipsAmountUseCase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alretra.balance.v2.ui.bonus.widget.main.adapter.model.MainBonusWidgetModel
import com.ru.rennonor.App
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptDetailsFragment
import com.ru.rennonor.util.isOnline
import com.ru.rennonor.util.retryWithDelay
import com.ru.rennonor.util.subscribeWithStub
import com.rennonor.common.utils.UiResult
import com.rennonor.data.model.entity.AffiliateOfferEntity
import com.rennonor.data.model.entity.CategoryEntity
import com.rennonor.data.model.entity.PersonalOfferEntity
import com.rennonor.data.model.entity.actions.BannerEntity
import com.rennonor.data.model.entity.actions.PromoEntity
import com.rennonor.data.model.entity.history.ChequeEntity
import com.rennonor.data.model.entity.profile.RegionEntity
import com.rennonor.data.model.entity.stories.StoryWithSlides
import com.rennonor.data.model.remote.Mail
import com.rennonor.data.model.remote.common_model.AuthEntity
import com.rennonor.data.model.remote.email.EmailData
import com.rennonor.data.model.remote.history.ChequeLineEntity
import com.rennonor.data.model.remote.meltavo.CardInfo
import com.rennonor.data.model.remote.meltavo.ConfirmCodeLength
import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.meltavo.cheque.Cheque
import com.rennonor.data.model.remote.meltavo.cheque.toChequeEntity
import com.rennonor.data.model.remote.settings.RatingSettingsResultBody
import com.rennonor.data.model.remote.meltavo.offer.OfferUi
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.rennonor.data.model.remote.product_catalog.network.RatedProduct
import com.google.firebase.crashlytics.FirebaseCrashlytics
import noop.NoOp
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import notifications.NotificationRepository
import app.offers.OfferRepository
import org.joda.time.DateTime
import org.json.JSONObject
import app.session.MeltavoPreferences
import app.meltavo.ProfileRepository
import app.push2.PushRepository
import loyalty.QrCodeRepository
import region.CityDistricts
import region.RegionCodes
import app.core.Result
import scanandgo.ScanAndGoRepository
import app.stores.StoreRemoteRepository
import app.story.StoriesRepository
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * All collaborators arrive through the constructor and stay private, so the screen reaches data
 * only through the LiveData, flows and methods this class exposes.
 */
class MainViewModel(
    private val storiesRepository: StoriesRepository,
    private val actionsRepo: LoyaltyRepository,
    private val shopRepository: ShopRepository,
    private val scanAndGoRepository: ScanAndGoRepository,
    private val storeRemoteRepository: StoreRemoteRepository,
    private val notificationRepository: NotificationRepository,
    private val profileMeltavoRepository: ProfileRepository,
    private val cardMeltavoRepository: CardRepository,
    private val barcodeMeltavoRepository: QrCodeRepository,
    private val pushMeltavoRepository: PushRepository,
    private val chipsMeltavoRepository: ChipsAmountUseCase,
    private val offerRepository: OfferRepository,
    private val affiliateOfferRepository: AffiliateOfferRepository,
    private val settings: MeltavoPreferences,
    private val productCatalogRepository: ProductCatalogRepository,
    private val historyMeltavoRepository: ChequeRepository,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * Set by the store-rating flow to whether a latest cheque was found. The app-rating flow reads
     * it when its own 5-second timer fires and skips its prompt while it is true; a store prompt
     * found after that withdraws the app prompt.
     */
    private var canShowStoreRating: Boolean = false
    /**
     * The first value is the shop's internal id and the second its display name, matching the
     * order initScanProduct restores from preferences. A pair of two nulls means no shop could be
     * picked.
     */
    private val _scanShop = MutableLiveData<Pair<String?, String?>>()
    val mailLiveData = SingleLiveEvent<MailsState>()
    private val storiesLiveData = MutableLiveData<List<StoryWithSlides>>()
    val personalOffersLiveData = MutableLiveData<List<PersonalOfferEntity>>()
    val affiliateOffersLiveData = MutableLiveData<List<AffiliateOfferEntity>>()
    val promosLiveData = MutableLiveData<List<PromoEntity>>()
    private val bannersLiveData = MutableLiveData<List<BannerEntity>>()
    private val authEntityLiveData = MutableLiveData<AuthEntity>()
    /**
     * Starts at 0 rather than null, so an observer attached before any update still reads a
     * number.
     */
    private val gainedChipsLiveData = MutableLiveData<Int?>().apply {
        value = 0
    }
    /**
     * Stays Idle until loadQrCode runs. Success then carries the barcode string and Error carries
     * the throwable from the QR request.
     */
    private val _screenState = MutableStateFlow<UiResult>(UiResult.Idle)
    val screenState: StateFlow<UiResult> get() = _screenState.asStateFlow()
    private val qrCodeNewNumberLiveData = MutableLiveData<String>()
    /**
     * Owns every Rx subscription made in this class. Once onCleared disposes it, the 5-second
     * rating timers still pending are cancelled too, and anything added later is disposed at once.
     */
    private val composite = CompositeDisposable()
    private val expressCashBoxLiveData = MutableLiveData<String?>()
    private val ratedStoreLiveData = MutableLiveData<RatingState>()
    private val userDiscountOfferLiveData = MutableLiveData<Int?>()
    private val _mail = MutableLiveData<Mail?>()
    private val _openShoppingListsEvent = SingleLiveEvent<Unit>()
    private val _notificationIdResult = SingleLiveEvent<Result<Int>>()
    private val _chosenShop = MutableLiveData<ShopDTO?>()
    private val _chipsBalance = MutableLiveData<Result<Double>>()
    private val _meltavoOffer = MutableLiveData<Result<OfferUi>>()
    private val _cartCheckFailed = SingleLiveEvent<Unit>()
    private val _cartCheckSucceeded = SingleLiveEvent<Unit>()
    private val _isCartLoading = MutableLiveData<Boolean>()
    private val _isExpressCashBoxActive = MutableLiveData<Boolean>()
    private val _isEReceiptBannerActive = MutableLiveData<Boolean>()
    private val intent = MutableLiveData<EmailData>()
    private val ratingSettings = MutableLiveData<RatingSettingsResultBody?>()
    /**
     * Starts false and becomes true only when an app-rating timer fires while no store prompt is
     * pending.
     */
    private val _showAppRating = MutableLiveData<Boolean>(false)
    /**
     * The values are, in order, the cheque, one cheque line and the rate source. The store-rating
     * flow always sends a null line.
     */
    private val chequeReceiptEvent =
        SingleLiveEvent<Triple<ChequeEntity?, ChequeLineEntity?, ReceiptDetailsFragment.RateSource?>>()
    /**
     * Seeded with an empty list so that matchedProducts holds a list before the first
     * getRatedProducts result arrives.
     */
    private val ratedProducts = MutableLiveData<List<RatedProduct>>().apply { value = emptyList() }
    private val _confirmCodeLength =
        SingleLiveEvent<Result<MeltavoResponse<ConfirmCodeLength>>>()
    private var _bonusWidgetModel = SingleLiveEvent<MainBonusWidgetModel>()
    /**
     * receiveAsFlow hands each sent element to one collector only. A Channel created without
     * arguments has no buffer, so a send suspends until some collector receives it.
     */
    private var personalGreetEvent: Channel<NoOp> = Channel()

    /**
     * Runs once per instance. Promos and banners start as empty lists, posted so the main thread
     * applies them, and three subscriptions start before any screen call.
     */
    init {
        promosLiveData.postValue(ArrayList())
        bannersLiveData.postValue(ArrayList())
        // The local stories stream can emit more than once. Each non-empty emission replaces the
        // stories, while a null or empty emission and any error leave them unchanged.
        val disposable = storiesRepository.getLocalStories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onNext = { list ->
                    if (!list.isNullOrEmpty()) {
                        // This event fires for every non-empty emission, even when the filter on
                        // the next line then leaves no story.
                        analytics.trackEvent("stories-show")
                        // Stories with no slides are dropped. For example, three stories of which
                        // one has an empty slide list post a list of two.
                        stories.postValue(list.filter { it.storySlides.isNotEmpty() })
                    }
                }
            )
        // The stream is added to composite like every other subscription here, so it stops when
        // the view model is cleared.
        composite.add(disposable)
        subscribeToChosenShop()
        loadAffiliateOffers()
    }

    val scanShop: MutableLiveData<Pair<String?, String?>> get() = _scanShop

    /**
     * Returns the same object as mailLiveData, so a post through either name reaches observers of
     * both.
     */
    val mails: SingleLiveEvent<MailsState> get() = mailLiveData

    val stories: MutableLiveData<List<StoryWithSlides>> get() = storiesLiveData

    val personalOffers: MutableLiveData<List<PersonalOfferEntity>> get() = personalOffersLiveData

    val affiliateOffers: MutableLiveData<List<AffiliateOfferEntity>> get() = affiliateOffersLiveData

    val promos: MutableLiveData<List<PromoEntity>> get() = promosLiveData

    val banners: MutableLiveData<List<BannerEntity>> get() = bannersLiveData

    val gainedChips: MutableLiveData<Int?> get() = gainedChipsLiveData

    val qrCodeNewNumber: MutableLiveData<String> get() = qrCodeNewNumberLiveData

    val expressCashBox: MutableLiveData<String?> get() = expressCashBoxLiveData

    val ratedStore: MutableLiveData<RatingState> get() = ratedStoreLiveData

    val userDiscountOffer: MutableLiveData<Int?> get() = userDiscountOfferLiveData

    val mail: MutableLiveData<Mail?> get() = _mail

    /**
     * The unread-mail count as text, for the badge over the notification icon (fragment_main's
     * counterText). Set with each loaded mail list.
     */
    val title = MutableLiveData<String>()

    val openShoppingListsEvent: SingleLiveEvent<Unit> get() = _openShoppingListsEvent

    val notificationIdResult: SingleLiveEvent<Result<Int>> get() = _notificationIdResult

    val chosenShop: MutableLiveData<ShopDTO?> get() = _chosenShop

    val chipsBalance: MutableLiveData<Result<Double>> get() = _chipsBalance

    val meltavoOffer: MutableLiveData<Result<OfferUi>> get() = _meltavoOffer

    val cartCheckFailed: LiveData<Unit> get() = _cartCheckFailed

    val cartCheckSucceeded: LiveData<Unit> get() = _cartCheckSucceeded

    val isCartLoading: LiveData<Boolean> get() = _isCartLoading

    val isExpressCashBoxActive: LiveData<Boolean> get() = _isExpressCashBoxActive

    val isEReceiptBannerActive: MutableLiveData<Boolean> get() = _isEReceiptBannerActive

    val showAppRating: MutableLiveData<Boolean> get() = _showAppRating

    val receiptDetailsEvent: SingleLiveEvent<Triple<ChequeEntity?, ChequeLineEntity?, ReceiptDetailsFragment.RateSource?>>
        get() = chequeReceiptEvent

    val confirmCodeLength: SingleLiveEvent<Result<MeltavoResponse<ConfirmCodeLength>>>
        get() = _confirmCodeLength

    val bonusWidgetModel: SingleLiveEvent<MainBonusWidgetModel> get() = _bonusWidgetModel

    /**
     * Each call wraps the same channel, so several collectors split the sent elements between them
     * instead of each receiving all of them.
     */
    fun initPersonalGreetFlow(): Flow<NoOp> = personalGreetEvent.receiveAsFlow()

    val matchedProducts: MutableLiveData<List<RatedProduct>> get() = ratedProducts

    /**
     * No scheduler is set here, so the result can arrive on whatever thread the repository uses.
     * postValue is what lets the list reach matchedProducts from any thread.
     */
    fun getRatedProducts() {
        composite += productCatalogRepository.getRatedProducts()
            .subscribe({ ratedProductList: List<RatedProduct> ->
                matchedProducts.postValue(ratedProductList)
            }, {
                // A failure is only logged, and matchedProducts keeps its previous list, which is
                // the empty seed list before the first success.
                Log.e("TAG", it.localizedMessage ?: "")
            })
    }

    val ratedSettings: MutableLiveData<RatingSettingsResultBody?> get() = ratingSettings

    /**
     * Each success publishes the settings, saves them and then re-runs both rating checks. Calling
     * this again therefore starts another pair of 5-second timers.
     */
    fun getRatingSettings() {
        composite += actionsRepo.getRatingSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ratingSettings ->
                ratedSettings.setValue(ratingSettings)
                // The settings are also saved as JSON under the "RatingSettings" key, so they
                // outlast this view model.
                settings.putString("RatingSettings", Gson().toJson(ratingSettings))
                // The store check runs first, but both checks only start timers here. Their
                // results arrive about 5 seconds later, and the store result comes after its
                // cheque request as well.
                checkToShowStoreRating(ratingSettings)
                checkToShowAppRating(ratingSettings)
            }, {
                Log.e("TAG", it.localizedMessage ?: "")
            })
    }

    /**
     * Picks one of three branches: the store was rated before, the prompt was skipped before, or
     * neither. Each branch that goes ahead waits 5 seconds, asks for cheques and, when one comes
     * back, withdraws the app prompt and sends that cheque to the receipt screen with source
     * STORE. When no branch goes ahead, canShowStoreRating keeps its previous value.
     */
    private fun checkToShowStoreRating(ratingConfig: RatingSettingsResultBody) {

        // Stored dates are read as month/day/year with an English locale, so they parse the same
        // whatever the device language is.
        val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)

        val lastRatedStoreDateString: String? =
            settings.getStringValue("lastRatedStoreDaysAgo", null)
        val lastRatedStoreDate: Date? = try {
            // A missing key makes the !! throw a NullPointerException, and text that is not in
            // that format throws a ParseException. Both are caught, so either case counts as never
            // rated.
            dateFormat.parse(lastRatedStoreDateString!!)
        } catch (ex: NullPointerException) {
            null
        } catch (ex: ParseException) {
            null
        }

        val currentDate = Date()
        val userJson: String? = settings.getStringValue("RENNONOR_USER", null)
        val rennonorUser = if (userJson != null) Gson().fromJson(
            userJson,
            User::class.java
        ) else null

        // Without a stored user that has a personUid, the method returns before any timer starts
        // and canShowStoreRating is left as it was.
        rennonorUser?.personUid ?: return

        var eventCheque: Cheque? = null
        if (lastRatedStoreDate != null) {
            val diff = abs(currentDate.time - lastRatedStoreDate.time)
            // convert truncates toward zero. For example, 29 days and 23 hours gives 29, which
            // stays below the default of 30, while 30 days and 1 hour gives 30 and starts the
            // check.
            val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            // The interval comes from the server settings and falls back to 30 days when the
            // settings or the field are missing.
            val shopRatingDays: Int = ratingConfig.settings?.shopRatingDays ?: 30
            if (days >= shopRatingDays) {
                // Starts the delayed prompt check. If days is still below the limit, nothing is
                // scheduled in this branch.
                val subscribe = Single.just(true)
                    .delay(5000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .flatMap {
                        // The request runs only after the 5-second delay has passed.
                        historyMeltavoRepository.getCheques(1, 0)
                    }
                    .flatMap { cheques ->
                        eventCheque = cheques.firstOrNull()
                        // The first returned cheque is kept in eventCheque for the subscriber. An
                        // empty result gives false, and canShowStoreRating then turns false.
                        Single.just(eventCheque != null)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { isCanShow ->
                            this.canShowStoreRating = isCanShow
                            val chequeEntity: Cheque? = eventCheque
                            // Both tests are needed: isCanShow says a cheque was found, and the
                            // local copy of eventCheque lets the compiler treat it as non-null.
                            if (isCanShow && chequeEntity != null) {
                                // Clearing the app prompt first means that a store prompt arriving
                                // after the app timer withdraws the app prompt.
                                showAppRating.setValue(false)
                                // The source is STORE only when toChequeEntity returns a cheque.
                                // Otherwise the event carries null for both the cheque and the
                                // source.
                                receiptDetailsEvent.setValue(
                                    Triple(
                                        chequeEntity.toChequeEntity(),
                                        null,
                                        if (chequeEntity.toChequeEntity() == null) null
                                        else ReceiptDetailsFragment.RateSource.STORE
                                    )
                                )
                            }
                        }, { })
                // Added to composite, so clearing the view model during the delay stops the check
                // before any request.
                composite += subscribe
            }

        } else {
            // Оценки магазина ещё не было
            val lastSkippedRatedTimeString: String? =
                settings.getStringValue("lastSkippedStoreRateDaysAgo", null)
            // Parsed the same way as the rated date: a missing or malformed value counts as never
            // skipped.
            val lastSkippedRatedTime: Date? = try {
                dateFormat.parse(lastSkippedRatedTimeString!!)
            } catch (ex: NullPointerException) {
                null
            } catch (ex: ParseException) {
                null
            }

            if (lastSkippedRatedTime != null) {
                val diff = abs(currentDate.time - lastSkippedRatedTime.time)
                val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                // After a skip, the prompt returns once 4 days have passed. This limit is fixed
                // here and does not come from the server settings.
                if (days >= 4) {
                    val disposable = Single.just(true)
                        .delay(5000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .flatMap {
                            historyMeltavoRepository.getCheques(1, 0)
                        }
                        .flatMap { cheques ->
                            eventCheque = cheques.firstOrNull()
                            Single.just(eventCheque != null)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ isCanShow ->
                            this.canShowStoreRating = isCanShow
                            val event = eventCheque
                            if (isCanShow && event != null) {

                                showAppRating.setValue(false)
                                receiptDetailsEvent.setValue(
                                    Triple(
                                        event.toChequeEntity(),
                                        null,
                                        if (event.toChequeEntity() == null) null
                                        else ReceiptDetailsFragment.RateSource.STORE
                                    )
                                )
                            }
                        }, { })
                    composite += disposable
                }
            } else {
                // When the store has been neither rated nor skipped, the check runs on every
                // settings load, with the same delay and cheque lookup.
                val disposable = Single.just(true)
                    .delay(5000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .flatMap {
                        historyMeltavoRepository.getCheques(1, 0)
                    }
                    .flatMap { cheques ->
                        eventCheque = cheques.firstOrNull()
                        Single.just(eventCheque != null)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isCanShow ->
                        this.canShowStoreRating = isCanShow
                        val event = eventCheque
                        if (isCanShow && event != null) {
                            showAppRating.setValue(false)
                            receiptDetailsEvent.setValue(
                                Triple(
                                    event.toChequeEntity(),
                                    null,
                                    if (event.toChequeEntity() == null) null
                                    else ReceiptDetailsFragment.RateSource.STORE
                                )
                            )
                        }
                    }, { })
                composite += disposable
            }
        }

    }

    /**
     * Mirrors the store check with its own date keys, but it needs no cheque and no stored user.
     * When a branch goes ahead, its 5-second timer shows the app prompt unless a store prompt was
     * found by then.
     */
    private fun checkToShowAppRating(ratingConfig: RatingSettingsResultBody) {

        val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)

        // A missing or malformed value counts as never rated, through the same
        // NullPointerException and ParseException handling used for the store dates.
        val lastRatedDateString: String? = settings.getStringValue("lastRated30daysAgo", null)
        val lastRatedDate: Date? = try {
            dateFormat.parse(lastRatedDateString!!)
        } catch (ex: NullPointerException) {
            null
        } catch (ex: ParseException) {
            null
        }

        val currentDate = Date()
        if (lastRatedDate != null) {
            val diff = abs(currentDate.time - lastRatedDate.time)
            val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            // Falls back to 30 days, like the store interval. For example, a rating 45 days ago
            // with appRatingDays of 60 gives 45, which is below 60, so nothing is scheduled.
            val appRatingDays: Int = ratingConfig.settings?.appRatingDays ?: 30
            if (days >= appRatingDays) {
                // The Single always emits true, so isCanShow is always true. The prompt then
                // depends only on canShowStoreRating at the moment the timer fires.
                val disposable = Single.just(true)
                    .delay(5000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isCanShow ->
                        if (!canShowStoreRating) {
                            // When a store prompt is already pending, showAppRating keeps its
                            // value, which another flow may have set to false.
                            showAppRating.setValue(isCanShow)
                        }
                    }, { })
                composite += disposable
            }
        } else {
            val lastSkippedRatedTimeString: String? =
                settings.getStringValue("lastSkippedRateDaysAgo", null)
            val lastSkippedRatedTime: Date? = try {
                dateFormat.parse(lastSkippedRatedTimeString!!)
            } catch (ex: NullPointerException) {
                null
            } catch (ex: ParseException) {
                null
            }

            if (lastSkippedRatedTime != null) {
                val diff = abs(currentDate.time - lastSkippedRatedTime.time)
                val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                // A skipped app prompt returns after the same fixed 4 days used for a skipped
                // store prompt.
                if (days >= 4) {
                    val disposable = Single.just(true)
                        .delay(5000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ isCanShow ->
                            if (!canShowStoreRating) {
                                showAppRating.setValue(isCanShow)
                            }
                        }, { })
                    composite += disposable
                }
            } else {
                val disposable = Single.just(true)
                    .delay(5000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isCanShow ->
                        if (!canShowStoreRating) {
                            showAppRating.setValue(isCanShow)
                        }
                    }, { })
                composite += disposable
            }
        }
    }

    /**
     * Matches the location id against the full store list. A missing match posts a pair of two
     * nulls and writes no preferences.
     */
    private fun getStores(locationId: Int?) {
        composite += storeRemoteRepository.getStores()
            .subscribeOn(Schedulers.io())
            .map { merchants -> merchants.find { it.id == locationId } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ merchant ->
                merchant?.title?.let { settings.putString("local_scan_shop_name", it) }
                // Saving both values lets initScanProduct restore the shop directly the next time,
                // without asking for cheques again. A merchant with a null title or internal title
                // saves only the other value.
                merchant?.internalTitle?.let { settings.putString("local_scan_shop_id", it) }
                // The pair always carries the internal title first and the display title second,
                // the same order initScanProduct uses.
                scanShop.setValue(merchant?.internalTitle to merchant?.title)
            }, { e ->
                Log.e("TAG", e.localizedMessage ?: "")
                // A failed store request also posts a pair of two nulls, so the screen stops
                // waiting for a shop.
                scanShop.setValue(null to null)
            })
    }

    private fun handleError(throwable: Throwable) {
        // Failures are only logged, and no MailsState.Error is posted from here.
        Log.i("Mailing", "Failed: " + throwable.localizedMessage)
    }

    private fun handleSuccess(list: List<Mail>) {
        Log.i("Mailing", "Loaded in " + list.size)
        // postValue keeps this callback usable from any thread, although loadMails already
        // observes on the main thread.
        mailLiveData.postValue(MailsState.Success(list))
        // Only mails whose isRead is exactly false are counted, so a null isRead is not counted as
        // unread. For example, a list with one read, one unread and one null mail gives "1".
        title.postValue(list.count { it.isRead == false }.toString())
    }

    /**
     * Each call posts exactly one Result: the response on success or the throwable on failure.
     */
    fun loadPersonalUserOffer() {
        composite += profileMeltavoRepository.getConfirmCodeLength()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { confirmCodeLength.postValue(Result.failure(it)) },
                onSuccess = { response -> confirmCodeLength.postValue(Result.success(response)) }
            )
    }

    fun acceptDateOfLastRatedPurchase() {

        // Today's date is formatted as month/day/year, the same pattern the rating checks read.
        val format: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale("ru"))
        val dateInCalendarStr = format.format(Calendar.getInstance(Locale("ru")).time)

        val userJson: String? = settings.getStringValue("RENNONOR_USER", null)
        val rennonorUser: User? = if (userJson != null) Gson().fromJson(
            userJson,
            User::class.java
        ) else null
        // Needs the stored user JSON and a personUid. The return inside let leaves the whole
        // method, so without them no request is made.
        rennonorUser?.let { user ->
            val personUid = user.personUid ?: return

            // fetchRatedProducts returns a Disposable, which means the repository subscribes on
            // its own. Adding it to composite ties it to this view model's life.
            val disposable = productCatalogRepository
                .fetchRatedProducts(personUid, dateInCalendarStr)
            composite += disposable
        }

    }

    /**
     * The result is not used here. Both success and failure are ignored, and stories reach the
     * screen only through the local stream opened in init.
     */
    fun fetchStories() {
        composite.add(
            storiesRepository.fetchStories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { }, onSuccess = { })
        )
    }

    /**
     * The region only affects the promos request. With the default null, the code lookup runs with
     * a null name.
     */
    fun getBanners(region: RegionEntity? = null) {
        // There is no observeOn, so the result is delivered off the main thread and postValue is
        // what hands it to the screen.
        composite += actionsRepo.getAllBanners()
            .map { it }
            .retryWithDelay()
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { Log.e("TAG", it.localizedMessage ?: "") }, onSuccess = { listener ->
                banners.postValue(
                    listener
                )
            })

        // The region name is mapped to a district and the district to a code. Only promos whose
        // onMain is greater than 0 are posted, so an onMain of 0 or below keeps a promo off the
        // main screen.
        composite += actionsRepo
            .getAllPromos(
                RegionCodes.codesByName[CityDistricts.districtByCity[region?.name]]
            )
            .retryWithDelay()
            .subscribeOn(Schedulers.io())
            .map { list -> list.filter { it.onMain > 0 } }
            .subscribeBy(onError = { Log.e("TAG", it.localizedMessage ?: "") }, onSuccess = { listener ->
                promos.postValue(listener)
            })
    }

    fun updateBonusWidget(mainBonusWidgetModel: MainBonusWidgetModel) {
        // Launched in viewModelScope, so setValue runs on the main dispatcher whichever thread the
        // caller is on.
        viewModelScope.launch {
            _bonusWidgetModel.setValue(mainBonusWidgetModel)
        }
    }

    fun initScanProduct() {
        // When both values are stored, the shop is restored at once. If either value is missing,
        // the choice is worked out again from recent cheques.
        val shopId = settings.getStringValue("local_scan_shop_id", null)
        val shopName = settings.getStringValue("local_scan_shop_name", null)
        if (shopId != null && shopName != null) {
            _scanShop.setValue(shopId to shopName)
        } else {
            // Asks for recent cheques and picks the location that appears most often among them.
            composite += historyMeltavoRepository.getCheques(5, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    if (list.isNullOrEmpty()) {
                        scanShop.setValue(null to null)
                    } else {
                        // магазин, в котором было больше всего покупок
                        val locationId = list.groupBy { it.location?.id }
                            .maxByOrNull { it.value.size }
                            ?.key
                        // A null key wins when cheques without a location form the largest group.
                        // In a tie, maxByOrNull keeps the first group, and groupBy orders groups
                        // by first appearance. For example, locations A, B, A, B pick A.
                        if (locationId == null) {
                            scanShop.setValue(null to null)
                        } else {
                            // The shop name and the saved preferences come from the store list.
                            getStores(locationId)
                        }
                    }
                }, { scanShop.setValue(null to null) })
        }
    }

    /**
     * Only a successful response with a body changes the flag. Other responses and request errors
     * leave isEReceiptBannerActive as it was.
     */
    fun isNeedShowBannerEReceipt() {
        composite += actionsRepo.fetchRawResponse()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        val active = JSONObject(body.string()).getJSONObject("data").getBoolean("active")
                        // The flag is read from the data object's active field in the raw JSON
                        // body.
                        _isEReceiptBannerActive.postValue(active)
                    }
                }
            }, {
                Log.e("TAG", it.localizedMessage ?: "")
            })
    }

    fun isNeedShowExpressCashBox() {
        // Only an active value of exactly 1 enables the express cash box. A null value counts as
        // 0, so it disables it, and so does any other number, such as 2.
        composite += actionsRepo.getExpressCashBox()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ entity ->
                _isExpressCashBoxActive.setValue((entity.active ?: 0) == 1)
            }, {
                Log.e("TAG", it.localizedMessage ?: "")
            })
    }

    /**
     * Each call posts exactly one Result: the balance on success or the throwable on failure.
     */
    fun getChipsBalance() {
        composite += chipsMeltavoRepository.getChipsAmount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { chipsBalance.postValue(Result.failure(it)) },
                onSuccess = { chipsBalance.postValue(Result.success(it)) }
            )
    }

    fun requestRefreshWithSnack() {
        // Only fires the event. Refreshing is left to whoever observes openShoppingListsEvent.
        _openShoppingListsEvent.setValue(Unit)
    }

    /**
     * The offer is posted as soon as it arrives, before the chips balance is fetched. An offer
     * failure posts its error to meltavoOffer twice and skips the balance request. A balance
     * failure replaces a successful offer in meltavoOffer with that error.
     */
    fun getMeltavoOffer() {
        // The chips request starts only after the offer succeeds, because flatMap needs the
        // offer's value first.
        composite += offerRepository.offer
            .doOnSuccess { meltavoOffer.postValue(Result.success(it)) }
            .doOnError { meltavoOffer.postValue(Result.failure(it)) }
            .flatMap { chipsMeltavoRepository.getChipsAmount() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    meltavoOffer.postValue(Result.failure(it))
                    chipsBalance.postValue(Result.failure(it))
                },
                onSuccess = { chipsBalance.postValue(Result.success(it)) }
            )
    }

    fun sendPushToken(token: String) {
        // Failures are ignored, so a failed registration leaves the last update time unchanged and
        // the token is not marked as sent.
        composite += pushMeltavoRepository.registerPushToken(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onSuccess = { response ->
                    if (response.result?.state != "ValidationError") {
                        // The time is saved unless the state is exactly "ValidationError". A
                        // response with a null result or state therefore also counts as sent.
                        settings.putString("lastFBTokenUpdate", DateTime.now().toString())
                    }
                }
            )
    }

    fun loadMails() {
        // Each emission from the notifications stream replaces the mail list and the unread count
        // in title.
        composite += notificationRepository.getNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleSuccess, this::handleError)
    }

    /**
     * Resets the QR state to idle and sets the crash reporter user id to the card number. An
     * empty id is used when the number is null.
     */
    fun loadQrCode(card: CardInfo) {
        viewModelScope.launch {
            // emit on a MutableStateFlow does not suspend, so Idle is in place before the QR
            // request can report back.
            _screenState.emit(UiResult.Idle)
        }
        FirebaseCrashlytics.getInstance().setUserId(card.number ?: "")
        // The result goes to two places: the barcode string goes to qrCodeNewNumber, and the same
        // string also goes to screenState as Success.
        composite += barcodeMeltavoRepository.getQrCode(card)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    viewModelScope.launch {
                        Log.e("TAG", error.localizedMessage ?: "")
                        _screenState.emit(UiResult.Error(error))
                    }
                },
                onSuccess = { barcode ->
                    viewModelScope.launch {
                        qrCodeNewNumberLiveData.setValue(barcode)
                        // Both values are set inside the same coroutine, so observers see the new
                        // number before or together with the Success state.
                        _screenState.emit(UiResult.Success(barcode))
                    }
                }
            )
    }

    override fun onCleared() {
        // Disposing before super.onCleared stops every Rx chain started here, including the
        // delayed rating checks and the offer streams.
        composite.dispose()
        super.onCleared()
    }

    fun checkCart() {
        // The loading flag is raised before the request and lowered on both outcomes, so it cannot
        // stay true once a result arrives.
        _isCartLoading.setValue(true)
        // The first card must exist and have a number. An empty card list or a null number throws
        // inside flatMap, which ends in onError and cartCheckFailed.
        composite += cardMeltavoRepository.getCards()
            .flatMap { cards ->
                scanAndGoRepository.getCart(cards.firstOrNull()!!.number!!)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    _isCartLoading.setValue(false)
                    _cartCheckFailed.setValue(Unit)
                },
                onSuccess = {
                    _isCartLoading.setValue(false)
                    _cartCheckSucceeded.setValue(Unit)
                }
            )
    }

    /**
     * Keeps at most two cheques from the last three days that have no product rating, each with a
     * time two days after its purchase. They are saved as JSON under "notRatedReceipts" for the
     * receipt work to read.
     */
    fun checkReceiptsNotification() {
        var ratedList: List<RatedProduct>? = null
        // The window runs from exactly three days before now up to now, down to the current time
        // of day.
        val now = Calendar.getInstance(Locale("ru"))
        val threeDaysAgo = Calendar.getInstance(Locale("ru"))
        SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale("ru"))
        val format = SimpleDateFormat("MM/dd/yyyy", Locale("ru"))
        threeDaysAgo.add(Calendar.DATE, -3)
        val dateFrom = threeDaysAgo.time
        val dateTo = now.time
        val weekStart = Calendar.getInstance(Locale("ru"))
        // With Sunday as the first day of the week, setting DAY_OF_WEEK to Sunday moves to the
        // Sunday of the current week and keeps the current time of day.
        weekStart.firstDayOfWeek = Calendar.SUNDAY
        weekStart.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val weekEnd = Calendar.getInstance(Locale("ru"))
        weekEnd.firstDayOfWeek = Calendar.SUNDAY
        weekEnd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        // This ends on the Saturday of the same week, also at the current time of day, so the week
        // bounds keep the time at which this method runs.
        weekEnd.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        // The rated products are fetched first and kept in ratedList, so the cheque filter below
        // sees them when the cheques arrive.
        composite += productCatalogRepository.getRatedProductsByDate(dateFrom, dateTo)
            .flatMap { products ->
                ratedList = products
                // The cheque request covers the same three-day window, sent as month/day/year
                // strings.
                historyMeltavoRepository.getChequesByDate(1000, 0, format.format(dateFrom), format.format(dateTo))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                val notRatedCheques = list?.filter { cheque ->
                    !(ratedList?.map { it.receiptId }?.contains(cheque.id) ?: false)
                }
                // A missing key gives null for savedCheques, so its size is treated as 0 and two
                // cheques can be added.
                val type = object : TypeToken<List<TimedCheque?>?>() {}.type
                val savedCheques: List<TimedCheque?>? =
                    Gson().fromJson(settings.getStringValue("notRatedReceipts", null), type)
                // в списке хранится не больше двух чеков
                if (savedCheques?.size != 2) {
                    // For example, one saved cheque gives count 1, so one new cheque of the
                    // current week is added. Cheques that are already saved are skipped by id.
                    val count = 2 - (savedCheques?.size ?: 0)
                    val currentWeekCheques = notRatedCheques
                        ?.filter { it.date!! > weekStart.time && it.date!! < weekEnd.time }
                        ?.filter { cheque -> savedCheques.orEmpty().none { it?.cheque?.id == cheque.id } }
                        ?.take(count)
                    // The key is rewritten with the saved entries followed by the newly picked cheques.
                    settings.putString(
                        "notRatedReceipts",
                        Gson().toJson(savedCheques.orEmpty() + currentWeekCheques.orEmpty().map { cheque ->
                            val calendar = Calendar.getInstance(Locale("ru"))
                            // Each scheduled time is the purchase date plus two days, formatted as
                            // month/day/year.
                            calendar.time = cheque.date
                            calendar.add(Calendar.DAY_OF_WEEK, 2)
                            val scheduledTime = format.format(calendar.time)
                            TimedCheque(scheduledTime, cheque)
                        })
                    )
                }
            }, {})
    }

    /**
     * Each emission from the notifications stream triggers its own fetchPushId for the same
     * requestId, so more than one Result can be posted.
     */
    fun getNotificationIdByRequest(requestId: Int) {
        // A null push id fails the !!, which ends the stream with a failure Result.
        composite += notificationRepository.getNotifications()
            .flatMapSingle { pushMeltavoRepository.fetchPushId(requestId).map { id -> id!! } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { notificationIdResult.postValue(Result.failure(it)) },
                onNext = { notificationIdResult.postValue(Result.success(it)) }
            )
    }

    private fun subscribeToChosenShop() {
        // The shop stream stays open for the life of the view model, so later changes to the saved
        // shops keep updating chosenShop.
        composite += shopRepository.observeShops()
            .subscribeWithStub { shops ->
                if (shops.isNotEmpty()) {
                    // An empty list leaves chosenShop as it was. Otherwise the first shop in the
                    // list is chosen.
                    chosenShop.postValue(shops.firstOrNull())
                }
            }
    }

    fun loadAffiliateOffers() {
        // The online check runs once, at call time, and picks either the network request or the
        // cached offers.
        val offers =
            if (App.getAppContext().isOnline()) {
                affiliateOfferRepository.getAllAffiliateOffers()
            } else {
                affiliateOfferRepository.getCachedAffiliateOffers()
            }

        // A failure posts an empty list, so a failed reload clears any offers shown before.
        val disposable = offers
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    affiliateOffers.postValue(emptyList())
                },
                onSuccess = {
                    affiliateOffers.postValue(it)
                })

        composite.add(disposable)
    }

    /**
     * Public content for an anonymous user: stories, banners and promos.
     */
    fun loadAnonymousData() {
        fetchStories()
        getBanners()
    }

    /**
     * Runs each time the home screen is shown: whether the e-receipt banner is active.
     */
    fun refresh() {
        isNeedShowBannerEReceipt()
    }

    /**
     * Signed-in user only: the shop for the goods scanner, the rating prompts and the not-rated
     * receipts the daily receipt work reads.
     */
    fun loadUserData() {
        initScanProduct()
        getRatingSettings()
        checkReceiptsNotification()
    }

    /**
     * The favourite-categories limits the home screen caches for the category screens. No request
     * in this tree returns them: the date comes from a CantSelected state when one is set, the
     * count has no source yet.
     */
    val categoryCount = MutableLiveData<Int?>()
    val nextChangeDate = MutableLiveData<String?>()

    /**
     * Any other state, or no state at all, leaves nextChangeDate unchanged.
     */
    fun loadNextChangeDate() {
        (ratedStore.value as? RatingState.CantSelected)?.let { nextChangeDate.value = it.date }
    }

    val scanAndGoAvailable = MutableLiveData<Boolean>()

    /**
     * Scan & Go carts are kept per loyalty card (see checkCart), so it is offered only when the
     * first card has a number. A failed request hides it.
     */
    fun checkScanAndGoAvailability() {
        composite += cardMeltavoRepository.getCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { scanAndGoAvailable.setValue(false) },
                onSuccess = { cards -> scanAndGoAvailable.setValue(cards.firstOrNull()?.number != null) }
            )
    }

    /**
     * The favourite category list is private, so only the date can be read from this state outside
     * the class.
     */
    sealed class RatingState {
        data class CantSelected(
            val date: String,
            private val mainFavoriteList: List<CategoryEntity>
        ) : RatingState()
    }

    companion object {}

    /**
     * Success carries the loaded mails. Error carries the throwable, but the mail loading here
     * posts only Success.
     */
    sealed class MailsState {
        data class Error(val throwable: Throwable) : MailsState()

        data class Success(val mails: List<Mail>) : MailsState()
    }
}
