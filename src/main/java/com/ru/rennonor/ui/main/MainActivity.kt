/*
 * Hosts the app's main screen: it inflates the layout, sends each incoming intent (deep link,
 * order link, notification extra, referral link) to navigation, a bottom sheet or the delivery
 * view model, and wires up the bottom navigation and the floating QR button. observeViewModels
 * turns view-model emissions into bottom sheets, or into delayed messages on two main-looper
 * handlers that hold the rate-app and rate-store prompts for ten seconds; onDestroy clears both.
 * Background work goes through WorkManager. The push token is re-sent at most weekly. In-app
 * updates register this activity as the install-state listener. onCreate has to set the content
 * view before the intent handlers run, and onNewIntent repeats the same four handlers for later
 * intents.
 */
package com.ru.rennonor.ui.main

import analytics.AnalyticsTracker
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ru.rennonor.App
import com.ru.rennonor.R
import com.ru.rennonor.feature_fortune_wheel.presentation.FortuneWheelViewModel
import com.ru.rennonor.ui.main.fragment.main.MainFragmentDirections
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavListener
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsBottomSheetDialogFragment
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.ui.main.fragment.rating.app.RatingAppBottomSheetDialogFragment
import com.ru.rennonor.ui.main.fragment.rating.product.RatingProductBottomSheetDialogFragment
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptDetailsFragment
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptStoreRateBottomSheetFragment
import com.ru.rennonor.ui.qr_code.BonusesDetailsBottomSheetFragment
import com.ru.rennonor.ui.qr_code.QrCardFragment
import com.ru.rennonor.ui.qr_code.ShowCardInfoForAnonymousUserBottomSheetFragment
import com.ru.rennonor.ui.sign.SignActivity
import com.ru.rennonor.util.Utils
import com.ru.rennonor.util.extention.customSetupWithNavController
import com.ru.rennonor.util.extention.disableTooltip
import com.ru.rennonor.util.extention.makeGone
import com.ru.rennonor.util.extention.makeVisible
import com.ru.rennonor.util.extention.setOnDebounceClickListener
import com.ru.rennonor.util.extention.showCustomToast
import com.ru.rennonor.util.isOnline
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.toastLong
import com.ru.rennonor.util.workmanager.AppRateNotifyWork
import com.ru.rennonor.util.workmanager.ReceiptNotifyWork
import com.rennonor.data.model.MeltavoUserState
import com.rennonor.data.model.entity.history.ChequeEntity
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.history.ChequeLineEntity
import com.rennonor.data.model.remote.meltavo.CardInfo
import com.rennonor.data.model.remote.meltavo.cheque.Cheque
import com.rennonor.data.model.remote.user.DeliveryUser
import resource.Resource
import app.core.Result
import com.rennonor.delivery.ui.DeliveryViewModel
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.addresses.utils.DeliveryServiceState
import com.rennonor.delivery.ui.catalog.ui.DeliveryUserViewModel
import com.rennonor.delivery.ui.chat.JivoChatActivity
import com.rennonor.user.UserViewModel
import com.yandex.metrica.YandexMetrica
import app.deeplink2.ProcessorChain
import navigation.Destination
import navigation.Routes
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.databinding.MainActivityBinding
import app.databinding.RateForStoreLayoutBinding
import org.joda.time.DateTime
import org.joda.time.Interval
import app.session.MeltavoPreferences
import app.session.prefs.UserBarcodePrefs
import app.AppProvider
import app.session.ProfileActions
import app.push.TokenProvider
import delivery.UserRepository
import delivery.store.UserPreferences
import app.ui.details.VisibilityListener
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the install-state listener for flexible in-app updates, and as the VisibilityListener
 * through which other screens show or hide the bottom navigation via onVisibilityChanged.
 */
class MainActivity : BaseMainActivity(), InstallStateUpdatedListener, ProductCatalogNavListener,
    Serializable, VisibilityListener {

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var deeplinkHandler: javax.inject.Provider<ProcessorChain>

    @Inject
    lateinit var settings: MeltavoPreferences

    @Inject
    lateinit var userManager: UserRepository

    @Inject
    lateinit var appConfiguration: ProfileActions

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var pushTokenProvider: TokenProvider

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Resolved on first use, so it only works after setContentView has placed
     * nav_host_fragment_main; the cast throws if that container holds a fragment other than a
     * NavHostFragment.
     */
    val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController
    }

    /**
     * Each view model is created lazily on first access and lives in this activity's view model
     * store, so it survives configuration changes while the activity object does not.
     */
    internal val mainViewModel by viewModels<MainViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    internal val addressViewModel by viewModels<AddressViewModel>()
    private val fortuneWheelViewModel by viewModels<FortuneWheelViewModel>()
    private val productDetailsViewModel by viewModels<ProductDetailsFragmentViewModel>()
    private val deliveryViewModel by viewModels<DeliveryViewModel>()
    internal val deliveryUserViewModel by viewModels<DeliveryUserViewModel>()
    /**
     * Nulled in onDestroy, which is why every access in this class goes through safe calls;
     * outside code can read it but only this class assigns it.
     */
    var binding: MainActivityBinding? = null
        private set
    /**
     * Assigned only by checkForAppUpdate, so other code must check isInitialized before touching
     * it, as onDestroy does.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    private var launchIntent: Intent? = null
    private var currentUser: DeliveryUser? = null
    /**
     * Set to true when the product details sheet is shown and back to false by onDismissed; while
     * it is true, further productSelectedSubject emissions are ignored, so the sheets do not
     * stack.
     */
    private var productDetailsOpen = false
    /**
     * Holds the Play services check result from onCreate and is exposed through
     * isServicesAvailable.
     */
    private var servicesAvailable = false
    /**
     * The receipt waiting for a store rating. receiptHandler writes it after the delay, the
     * panel's title reads it, and the panel's click listener passes its three parts to the rating
     * sheet.
     */
    internal var pendingReceipt: Triple<ChequeEntity, ChequeLineEntity, ReceiptDetailsFragment.RateSource>? = null
    /**
     * The callback ignores the message contents and schedules the app-rate work for any message
     * that reaches this handler; returning true marks the message as handled.
     */
    private val rateAppHandler by lazy {
        Handler(Looper.getMainLooper()) {
            scheduleAppRateWork()
            true
        }
    }

    /**
     * The message object goes through a cast to the receipt triple and is dropped if the cast
     * fails. The panel fades in only when ratedSettings already holds a value, but pendingReceipt
     * is stored either way.
     */
    private val receiptHandler by lazy {
        Handler(Looper.getMainLooper()) { message ->
            (message.obj as? Triple<ChequeEntity, ChequeLineEntity, ReceiptDetailsFragment.RateSource>)?.let { triple ->
                pendingReceipt = triple
                mainViewModel.ratedSettings.value?.let {
                    // Fades the rate-for-store panel in over 250 ms, starting from the alpha of 0
                    // set in setupBottomNavigation.
                    binding?.rateForStoreLayout?.root?.animate()
                        ?.alpha(1f)
                        ?.setDuration(250)
                        ?.setStartDelay(0)
                        ?.setInterpolator(LinearInterpolator())
                        ?.setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                // The title is filled at animation start so it shows the store of
                                // the receipt that was just stored in pendingReceipt.
                                binding?.rateForStoreLayout?.title?.text = pendingReceipt?.first?.storeName
                            }
                        })
                        ?.start()
                }
            }

            true
        }
    }

    /**
     * Only receives broadcasts between onStart and onStop, where it is registered and
     * unregistered. Each broadcast keeps its intent in launchIntent and reloads the mail list.
     */
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            launchIntent = intent
            mainViewModel.loadMails()
        }
    }

    /** Deeplink */
    private fun handleDeeplink(intent: Intent) {
        // Intents without a data URI are ignored; the Provider supplies the chain that handles the
        // URI.
        intent.data?.let {
            deeplinkHandler.get().handle(it)
        }
    }

    private fun observeViewModels() {
        // Each new user emission makes the main view model re-read the date of the last rated
        // purchase.
        userViewModel.getUser().observe(this) {
            mainViewModel.acceptDateOfLastRatedPurchase()
        }

        lifecycleScope.launch {
            settings.observeEvents().collectLatest {
            }
        }

        lifecycleScope.launch {
            // Delivery states go to a DeliveryEventCollector bound to this activity; collectLatest
            // cancels a state that is still being handled when a newer one arrives.
            deliveryViewModel.deliveryStateFlow().collectLatest(DeliveryEventCollector(this@MainActivity)::invoke)
        }

        binding?.rateForStoreLayout?.apply {
            // Opens the store-rating sheet for the pending receipt, then hides the panel by
            // setting its alpha to 0; the panel is hidden even when no receipt is pending.
            root.setOnDebounceClickListener {
                pendingReceipt?.let { receipt ->
                    ReceiptStoreRateBottomSheetFragment().apply {
                        arguments = bundleOf(
                            "chequeEntity" to receipt.first,
                            "chequeLineEntity" to receipt.second,
                            "rateScreenOrder" to receipt.third
                        )
                    }.show(supportFragmentManager, "ReceiptStoreRateBottomSheetFragment")
                }
                root.alpha = 0f
            }
            // The first star counts as a skip: it stores the skip date and fades the panel out.
            starOne.setOnClickListener { view ->
                onSkipStoreRateClicked(this@MainActivity, this, view)
            }
        }

        // Only the first mail in the list counts. If it is unread it is posted as the current
        // mail, if it is read, null is posted. An empty list leaves the current mail unchanged,
        // and an error is only logged.
        mainViewModel.mails.observe(this) {
            if (it is MainViewModel.MailsState.Success) {
                if (it.mails.isNotEmpty()) {
                    if (it.mails.first().isRead == false) {
                        mainViewModel.mail.postValue(it.mails.first())
                    } else {
                        mainViewModel.mail.postValue(null)
                    }
                }
            } else if (it is MainViewModel.MailsState.Error) {
                Log.e("MainActivity", it.throwable.message.toString())
            }
        }

        // The QR sheet shows the first card's number from the user barcode preference.
        userViewModel.getCardNumber().observe(this, UserBarcodePrefs(AppProvider.instance())::setBarcode)
        // Only a successful, non-empty card list matters. The first card feeds both the QR code
        // and the fortune wheel, whose settings are requested after its card number is set.
        userViewModel.getCardsData().observe(this) {
            if (it is Resource.Success) {
                if (it.data.isNotEmpty()) {
                    mainViewModel.loadQrCode(it.data.first())

                    fortuneWheelViewModel.setupCardNumber(it.data.first().number.toString())
                    fortuneWheelViewModel.getWheelSettings()
                }
            }
        }

        // On success it navigates to the mailing list first and then to the item, so both screens
        // end up on the back stack.
        mainViewModel.notificationIdResult.observe(this) { result ->
            if (result is Result.Success) {
                openMailingFragment()
                openMailingDetails(result.data)
            }
        }

        // productDetailsOpen keeps a second details sheet from opening until onDismissed resets
        // the flag.
        productDetailsViewModel.productSelectedSubject.observe(this) {
            if (!productDetailsOpen) {
                val fragment = ProductDetailsBottomSheetDialogFragment()
                fragment.show(supportFragmentManager, "productDetails")

                productDetailsOpen = true
            }
        }

        // Each emission opens a new product-rating sheet with the pair's two values as its
        // arguments.
        productDetailsViewModel.productRatingSubject.observe(this) {
            val fragment =
                RatingProductBottomSheetDialogFragment()
            val bundle = bundleOf(
                "ratingKey" to it.first,
                "ratingKey2" to it.second
            )

            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "RatingProductBottomSheetDialogFragment")
        }

        // Same sheet as for product ratings, but the first value goes under the promo-page key, so
        // the sheet can tell the two cases apart.
        productDetailsViewModel.promoRatingSubject.observe(this) {
            val fragment =
                RatingProductBottomSheetDialogFragment()
            val bundle = bundleOf(
                "onRatePromoPage" to it.first,
                "ratingKey2" to it.second
            )

            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "RatingProductBottomSheetDialogFragment")
        }

        // Opened straight from product details with receiptExist set to true. The sheet cannot be
        // dismissed by tapping outside, and it reuses the tag of the product-rating sheet.
        productDetailsViewModel.receiptRatingSubject.observe(this) {
            val fragment =
                ReceiptStoreRateBottomSheetFragment()
            val bundle = bundleOf(
                "chequeEntity" to it.first,
                "chequeLineEntity" to it.second,
                "rateScreenOrder" to it.third,
                "receiptExist" to true
            )

            fragment.arguments = bundle
            fragment.isCancelable = false
            fragment.show(supportFragmentManager, "RatingProductBottomSheetDialogFragment")
        }

        mainViewModel.showAppRating.observe(this) { visible ->
            // Each true emission restarts the 10 s countdown. A false emission cancels a message
            // that is already pending.
            rateAppHandler.removeMessages(MESSAGE_RATE_APP)
            if (visible) {
                // The boolean stored in obj is not read; rateAppHandler only schedules the work
                // once the 10000 ms have passed.
                rateAppHandler.sendMessageDelayed(Message().apply {
                    what = MESSAGE_RATE_APP
                    obj = visible
                }, 10000L)
            }
        }

        // Each new receipt event cancels the pending one and starts a new 10000 ms wait. Two
        // events 3 s apart therefore show only the second receipt, 10 s after it arrived.
        mainViewModel.receiptDetailsEvent.observe(this) {
            receiptHandler.removeMessages(MESSAGE_FOR_RATE_RECEIPT)
            receiptHandler.sendMessageDelayed(Message().apply {
                what = MESSAGE_FOR_RATE_RECEIPT
                obj = it
            }, 10000L)
        }

        lifecycleScope.launch {
            mainViewModel.initPersonalGreetFlow().collect {
            }
        }
    }

    /**
     * Records a skipped store rating. Today's date is stored under the skip key as a two-digit
     * month, two-digit day and four-digit year, the last-rated value is cleared to an empty
     * string, and the panel fades out over 250 ms.
     */
    private fun onSkipStoreRateClicked(
        activity: MainActivity,
        binding: RateForStoreLayoutBinding,
        view: View
    ) {
        val now = Date()
        val sdf: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)

        val date = sdf.format(now)

        settings.putString("lastSkippedStoreRateDaysAgo", date)
        settings.putString("lastRatedStoreDaysAgo", "")

        binding.root.animate()
            .alpha(0.0f)
            .setDuration(250)
            .setInterpolator(LinearInterpolator())
            .setStartDelay(0)
            .setListener(null)
            .start()
    }

    /**
     * The rate panel starts fully transparent so the receipt handler can fade it in later. Bottom
     * menu clicks each launch a MenuItemClickHandler as a coroutine block in lifecycleScope, and
     * analytics goes along to the custom nav setup.
     */
    private fun setupBottomNavigation() {
        binding?.rateForStoreLayout?.apply {
            root.alpha = 0f
            title.text = pendingReceipt?.first?.storeName
        }

        binding?.bottomNavigation?.customSetupWithNavController(navController, { item ->
            lifecycleScope.launch(block = MenuItemClickHandler(item, this))
        }, analytics)

        binding?.bottomNavigation?.disableTooltip()

        // Up navigation is enabled but the home icon is hidden.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    /**
     * Tints the button red. A debounced click shows the anonymous-user info sheet, or reports a
     * metrics event and opens the QR card for signed-in users.
     */
    private fun setupFab() {
        binding?.floatingActionButton?.let {
            it.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red))
            it.setOnDebounceClickListener {
                if (!isAnonymousUser()) {
                    YandexMetrica.reportEvent("QR From Menu Click")
                    showQrCard()
                } else {
                    showAnonymousCardInfoDialog()
                }
            }
        }
    }

    /**
     * Each non-null bonus widget model opens a details sheet with the model as a serializable
     * argument; null values are skipped.
     */
    fun observeBonusWidget() {
        mainViewModel.bonusWidgetModel.observe(this) {
            it?.let {
                BonusesDetailsBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("data", it)
                    }
                }.show(supportFragmentManager, "TAG")
            }
        }
    }

    /**
     * Anonymous status comes only from the stored user state in MeltavoPreferences.
     */
    private fun isAnonymousUser(): Boolean {
        return settings.userState == MeltavoUserState.ANONYMOUS
    }

    /**
     * One intent can trigger more than one route. A myapp URI uses its orderNumber parameter (an
     * empty string if that is missing), an order_id extra emits a second order route, and the chat
     * extra opens the chat activity. Any of these can happen together.
     */
    private fun handleOrderIntent(intent: Intent) {
        if (intent.data?.scheme == "myapp") {
            val orderId = intent.data?.getQueryParameter("orderNumber")
            val deliveryState = DeliveryServiceState(
                Destination.CATALOG,
                Routes.orderDetailsRoute(orderId ?: "")
            )
            deliveryViewModel.emitDeliveryState(deliveryState)
        }

        if (intent.hasExtra("order_id")) {
            intent.getStringExtra("order_id")?.let {
                val deliveryState = DeliveryServiceState(
                    Destination.CATALOG,
                    Routes.orderDetailsRoute(it)
                )
                deliveryViewModel.emitDeliveryState(deliveryState)
            }
        }

        if (intent.hasExtra("jivo_chat_extra_key")) {
            val intent = Intent(this, JivoChatActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * On the referral-to-store path with an id parameter, it shows the referral_link_error toast
     * in red, then clears the intent's data, action and flags so that a later pass over the same
     * intent does not match again. Any exception is logged instead of being thrown.
     */
    private fun handleReferralLink(intent: Intent) {
        val data = intent.data
        try {
            if (data?.path == "/referral-to-store") {
                val storeId = data.getQueryParameter("id")
                if (storeId != null) {
                    val message = resources.getString(R.string.referral_link_error)
                    showCustomToast(
                        this,
                        layoutInflater,
                        message,
                        ContextCompat.getColor(this, R.color.red)
                    )
                    intent.data = null
                    intent.action = null
                    intent.flags = 0
                }
            }
        } catch (e: Exception) {
            Log.e("MainActivity", e.localizedMessage ?: "Something went wrong")
        }
    }

    /**
     * Notification intents are ignored entirely for anonymous users. Each payload is removed from
     * the intent once handled, so that a later pass over the same intent does not reopen the
     * screen.
     */
    private fun handleNotificationIntent(intent: Intent) {
        if (!isAnonymousUser()) {
            if (intent.getStringExtra("objectId") != null) {
                val mailingId = intent.getStringExtra("objectId")
                if (mailingId != null) {
                    // When online, the id is resolved through the view model and
                    // notificationIdResult then opens the details. When offline, only the mailing
                    // list opens and an error toast is shown. toInt expects a decimal id, and any
                    // other value throws NumberFormatException out of this method.
                    if (App.getAppContext().isOnline()) {
                        mainViewModel.getNotificationIdByRequest(mailingId.toInt())
                    } else {
                        openMailingFragment()
                        toastLong("Не удалось обновить список")
                    }
                    intent.removeExtra("objectId")
                }
            }

            if (intent.getSerializableExtra("rate_ereceipt_notification_id") != null) {
                val payload = intent.getSerializableExtra("rate_ereceipt_notification_id")
                if (payload is Cheque) {
                    // Opens the receipt detail screen by cheque number; a missing number is passed
                    // as an empty string.
                    navController.navigate(R.id.action_global_to_fragmentCheckDetail, bundleOf("cheque" to payload.data?.chequeNumber.orEmpty()))
                    intent.removeExtra("rate_ereceipt_notification_id")
                }
            }

            if (intent.action == "rate_app_notification_id") {
                val fragment = RatingAppBottomSheetDialogFragment().apply {
                    isCancelable = false
                }
                fragment.show(this.supportFragmentManager, "RatingAppBottomSheetDialogFragment")
                // Setting the action to an empty string stops the non-cancelable rating sheet from
                // being shown again for this intent.
                intent.action = ""
            }
        }
    }

    /** ServicesCheck */
    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 2404)?.show()
            }
            return false
        }
        return true
    }

    private fun onServicesChecked(servicesInstalled: Boolean) {
        appConfiguration.onConfirm()
    }

    /** PushTokenSub */
    // The push token is re-sent when it has never been sent or was last sent more than 7 days ago
    private fun refreshFirebaseToken() {
        // An empty or unparseable stored value leaves refresh at true. With a parsed time T, a
        // token is requested only when T plus 7 days is earlier than now, so T plus 6 days gives
        // no request and T plus 8 days gives one.
        var refresh = true
        if (settings.getStringValue("lastFBTokenUpdate", "") != "") {
            val lastSubscribed = try {
                DateTime.parse(settings.getStringValue("lastFBTokenUpdate", ""))
            } catch (e: IllegalArgumentException) {
                null
            }
            if (lastSubscribed != null) {
                refresh = lastSubscribed.plusDays(7) < DateTime.now()
            }
        }
        if (refresh) {
            pushTokenProvider.requestToken { token ->
                mainViewModel.sendPushToken(token)
            }
        }
    }

    /** Alert */
    private fun showAnonymousCardInfoDialog() {
        val dialog =
            ShowCardInfoForAnonymousUserBottomSheetFragment()
        dialog.show(supportFragmentManager, "TAG")
    }

    fun showQrCard() {
        if (userViewModel.getCardsData().value is Resource.Success) {
            val value = userViewModel.getCardsData().value as Resource.Success<List<CardInfo>>
            if (value.data.isNotEmpty()) {
                QrCardFragment().show(supportFragmentManager, "TAG")
                return
            }
        }
        showError("Не удалось получить информацию по карте", null)
    }

    /**
     * Formats the time one minute from now as day, hour, minute and second; for example, 14:30:05
     * on the 9th gives "09143105". KEEP leaves an already queued app_rate_work in place and drops
     * the new request.
     */
    private fun scheduleAppRateWork() {
        val workManager = WorkManager.getInstance(this)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.MINUTE, 1)
        val lastRateAppDate = SimpleDateFormat("ddHHmmss", Locale.US).format(calendar.time)
        val workRequest = AppRateNotifyWork.createWork(bundleOf("lastRateAppDate" to lastRateAppDate))
        workManager.enqueueUniqueWork(
            "app_rate_work",
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }

    // Daily receipt check, first run at the next 11:00
    private fun scheduleReceiptNotifications() {
        val workManager = WorkManager.getInstance(this)

        val now = DateTime.now()

        // Before 11:00 the delay runs to 11:00 today, so 09:30 gives 5,400,000 ms. From 11:00
        // onward it runs to 11:00 tomorrow, so 14:00 gives 21 hours.
        val delayTime = if (now.hourOfDay < 11) {
            Interval(now, now.withTimeAtStartOfDay().plusHours(11)).toDurationMillis()
        } else {
            val nextDayAt11 = now.withTimeAtStartOfDay()
                .plusDays(1)
                .plusHours(11)

            Interval(now, nextDayAt11).toDurationMillis()
        }

        // Repeats every 24 hours with the smallest flex WorkManager allows (five minutes) at the
        // end of each period.
        val workRequest = PeriodicWorkRequest.Builder(
            ReceiptNotifyWork::class.java,
            24,
            TimeUnit.HOURS,
            PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS,
            TimeUnit.MILLISECONDS
        )
            .setInitialDelay(delayTime, TimeUnit.MILLISECONDS)
            .addTag("check_ereceipts_periodic")
            .build()

        // REPLACE cancels the existing periodic work and enqueues this one, so every onCreate
        // restarts the schedule from the newly computed 11:00 delay.
        workManager.enqueueUniquePeriodicWork(
            "check_ereceipts_periodic",
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }

    /**
     * Only the DOWNLOADED status matters. It shows an indefinite snackbar whose action installs
     * the update; without a binding nothing is shown.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            binding?.let {
                Snackbar.make(it.coordinatorLayout, "Обновление загружено", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Установить") {
                        onUpdateInstallClicked(this, it)
                    }.show()
            }
        }
    }

    /** Update Snackbar*/
    private fun onUpdateInstallClicked(activity: MainActivity, view: View) {
        // completeUpdate starts installing the downloaded update, and the listener is then
        // unregistered so no further install states reach this activity.
        activity.run {
            appUpdateManager.completeUpdate()
            appUpdateManager.unregisterListener(this)
        }
    }

    /** WrapRussian*/
    private fun Context.updateConfig(): Context {
        val locale = Locale("ru")
        Locale.setDefault(locale)
        val configuration = this.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return this.createConfigurationContext(configuration)
    }

    fun requestNotificationPermission() {
        // The permission exists only from Android 13 (TIRAMISU). Older versions and already
        // granted permissions return without asking, and the request result is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            val requestPermissionLauncher =
                registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) { }
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    fun setRedStatusBar() {
        window?.let {
            // A zero systemUiVisibility clears the light-status-bar flag, so the status bar icons
            // are drawn light on the red background.
            it.statusBarColor = ContextCompat.getColor(it.context, R.color.red)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.decorView.systemUiVisibility = 0
            } else {
                it.decorView.systemUiVisibility = 0
            }
        }
    }

    /**
     * The color argument is a color resource id, resolved through ContextCompat, not a color
     * value.
     */
    fun setStatusBarColor(color: Int) {
        window?.let {
            it.statusBarColor = ContextCompat.getColor(it.context, color)
            it.decorView.systemUiVisibility = 0
        }
    }

    /**
     * From Android M the light-status-bar flag makes the icons dark on white; earlier versions do
     * not support that flag and get zero.
     */
    fun setWhiteStatusBar() {
        window?.let {
            it.statusBarColor = ContextCompat.getColor(it.context, R.color.white)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                it.decorView.systemUiVisibility = 0
            }
        }
    }

    fun setBottomNavVisible(visible: Boolean) {
        // Returns early when the bar is already in the requested state. With no binding the
        // comparison is null against a Boolean and never matches, and the safe calls below then do
        // nothing.
        if (binding?.bottomNavigation?.let { it.visibility == View.VISIBLE } == visible) {
            return
        }
        if (visible) {
            binding?.bottomNavigation?.makeVisible()
        } else {
            binding?.bottomNavigation?.makeGone()
        }
    }

    /** Fragments Action */
    fun openMailingFragment() {
        navController.navigate(R.id.action_global_fragmentMailing)
    }

    private fun openMailingDetails(id: Int) {
        val openMailing =
            MainFragmentDirections.toItemDetails(id)
        navController.navigate(openMailing)
    }

    /**
     * A null or empty address list sends the user to address selection first; otherwise the
     * delivery service opens on the catalog.
     */
    internal fun openDeliveryService(listClientAddress: List<ClientAddress>?) {
        val deliveryServiceState = DeliveryServiceState(
            if (listClientAddress.isNullOrEmpty()) {
                Destination.SELECT_DELIVERY_ADDRESS
            } else {
                Destination.CATALOG
            }
        )
        val directions = MainFragmentDirections.toDeliveryService(deliveryServiceState)
        navController.navigate(directions)
    }

    /** Lifecycle Override */
    override fun attachBaseContext(base: Context) {
        // The base context is swapped for the Russian-locale one. applyOverrideConfiguration
        // throws IllegalStateException when the configuration can no longer be overridden, and
        // that case is ignored.
        super.attachBaseContext(base.updateConfig())
        try {
            this.applyOverrideConfiguration(base.resources.configuration)
        } catch (ignore: IllegalStateException) {
        }
    }

    /**
     * The order matters. User data and mails load only for signed-in users, the binding is set
     * before the intent handlers navigate, and observeViewModels runs after the bottom navigation
     * setup, which hides the rate panel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isAnonymousUser()) {
            userViewModel.getMeltavoUser()
            mainViewModel.loadMails()
        }

        // The nav host must exist before the intent handlers below navigate.
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        intent?.let {
            handleDeeplink(it)
            handleOrderIntent(it)
            handleNotificationIntent(it)
            handleReferralLink(it)
        }

        setupBottomNavigation()
        setupFab()
        refreshFirebaseToken()
        scheduleReceiptNotifications()
        observeViewModels()
        // Reaching the main screen clears the onboarding flag.
        settings.shouldShowOnboarding = false

        // The Play services result is stored before the profile configuration is confirmed.
        servicesAvailable = checkPlayServices()
        onServicesChecked(servicesAvailable)
    }

    /**
     * Removing both pending messages keeps the delayed callbacks from running after the binding is
     * nulled. The update listener is unregistered only if checkForAppUpdate created the manager,
     * and the cached stories set is reset to empty.
     */
    override fun onDestroy() {
        rateAppHandler.removeMessages(MESSAGE_RATE_APP)
        receiptHandler.removeMessages(MESSAGE_FOR_RATE_RECEIPT)
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(this)
        }
        settings.putStringSet("cached_stories", HashSet())
        binding = null
        super.onDestroy()
    }

    /**
     * Later intents go through the same four handlers as in onCreate. setIntent is not called, so
     * the activity's intent property still returns the original intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent.let {
            handleDeeplink(it)
            handleOrderIntent(it)
            handleNotificationIntent(it)
            handleReferralLink(it)
        }
    }

    @SuppressLint("WrongConstant")
    override fun onStart() {
        super.onStart()

        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from within the app.
        ContextCompat.registerReceiver(
            this,
            updateReceiver,
            IntentFilter("UPDATE_MAILING"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()

        // Pairs with the registration in onStart; unregistering without a matching register would
        // throw IllegalArgumentException.
        unregisterReceiver(updateReceiver)
    }

    /**
     * Creates the update manager on every call. A flexible update starts only when one is
     * available and the flexible type is allowed, using request code 400. A failure to launch the
     * flow shows the error_update toast.
     */
    fun checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    appUpdateManager.apply {
                        registerListener(this@MainActivity)
                        startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            this@MainActivity,
                            400
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    this@MainActivity.toastLong(getString(R.string.error_update))
                }
            }
        }
    }

    /**
     * Called when the product details sheet closes, which lets productSelectedSubject open it
     * again.
     */
    override fun onDismissed() {
        productDetailsOpen = false
    }

    /**
     * Clears the stored utility data, sends the push token for the current user if one is set,
     * clears user preferences and opens sign-in. The activity finishes only when finish is true.
     */
    fun logout(finish: Boolean = false) {
        utils.clearAll()

        currentUser?.let { userViewModel.sendFcmToken(it) }

        userPreferences.clearAll()

        SignActivity.start(this)

        if(finish) {
            finish()
        }
    }

    /** Getters/Setters */
    fun isServicesAvailable() = servicesAvailable

    /**
     * Lets other screens toggle the bottom navigation through the VisibilityListener interface.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        setBottomNavVisible(visible)
    }

    /**
     * The two message ids let removeMessages cancel the pending messages of one handler at a time.
     */
    companion object {
        private const val MESSAGE_RATE_APP = 13437
        private const val MESSAGE_FOR_RATE_RECEIPT = 13447

        /**
         * The default flags start a new task and clear the existing one, so the new MainActivity
         * becomes the task's only activity. The action and extras are applied only when given.
         */
        fun newIntent(
            context: Context,
            action: String? = null,
            extras: Bundle? = null,
            flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = flags
            if (action != null) {
                intent.action = action
            }
            if (extras != null) {
                intent.putExtras(extras)
            }
            return intent
        }

        /**
         * Unlike newIntent it takes no extras. Passing null for flags leaves the intent's default
         * flags, which lack FLAG_ACTIVITY_NEW_TASK, so a non-activity context would then fail to
         * start it.
         */
        fun start(
            context: Context,
            action: String? = null,
            flags: Int? = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ) {
            val intent = Intent(context, MainActivity::class.java)
            if (flags != null) {
                intent.flags = flags
            }
            if (action != null) {
                intent.action = action
            }
            context.startActivity(intent)
        }
    }
}
