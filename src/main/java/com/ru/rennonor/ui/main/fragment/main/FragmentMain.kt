/*
 * Builds the home screen for both signed-in and anonymous users. onCreate asks the activity-scoped
 * view models to start loading data. onViewCreated binds the layout and registers observers that
 * fill each card from LiveData and flows. It also attaches click listeners that navigate or record
 * analytics events. The data lives in view models shared with the activity, while observers are
 * tied to viewLifecycleOwner, so a recreated view re-registers them against data that survived. A
 * few fields cache the last emitted values for click handlers, and onResume/onPause start and stop
 * the promo banner auto scroll through a main-looper Handler guarded by isScreenResumed.
 */
package com.ru.rennonor.ui.main.fragment.main

import app.offer.OffersAdapter
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.AppProvider
import app.di.RepositoryProvider
import balancewidgets.BalanceWidgetsAdapter
import balancewidgets.SpaceItemDecoration
import app.ui.home.BannerAdapter
import feature.bonus.BonusWidgetMapper
import feature.bonus.DateFormatter
import com.bumptech.glide.Glide
import com.ru.rennonor.R
import com.ru.rennonor.feature_fortune_wheel.presentation.FortuneWheelViewModel
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.MainViewModel
import com.ru.rennonor.ui.main.fragment.affiliate_offers.affiliate_offer_detail.HorizontalMarginItemDecoration
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragmentViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.ui.main.fragment.referral_program_details.ReferralProgramViewModel
import com.ru.rennonor.ui.main.fragment.scanngo.qr.QrScanType
import com.ru.rennonor.ui.sign.SignActivity
import com.ru.rennonor.util.Utils
import com.ru.rennonor.util.directLinkToBrowser
import app.extensions.dpToPx
import com.ru.rennonor.util.extention.addEmptySpaceDivider
import com.ru.rennonor.util.extention.fromHtml
import com.ru.rennonor.util.extention.makeGone
import com.ru.rennonor.util.extention.makeVisible
import com.ru.rennonor.util.extention.px
import com.ru.rennonor.util.extention.setOnDebounceClickListener
import com.ru.rennonor.util.extention.showCustomToast
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showInfo
import com.ru.rennonor.util.showProgressDialog
import com.rennonor.data.model.MeltavoUserState
import com.rennonor.data.model.remote.Mail
import com.rennonor.data.model.remote.WheelScoreModel
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.meltavo.offer.OfferUi
import com.rennonor.data.model.remote.meltavo.profile.Profile
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.rennonor.data.model.remote.user.DeliveryUserState
import com.rennonor.data.model.remote.rennonor_dostavka_banners.RennonorDostavkaBannerConfig
import com.rennonor.data.model.remote.rennonor_dostavka_banners.RennonorDostavkaScreens
import com.rennonor.deeplinkprocessor.DeepLinkViewModel
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.addresses.utils.DeliveryServiceState
import com.rennonor.delivery.ui.catalog.ui.DeliveryUserViewModel
import com.rennonor.user.BalanceViewModel
import com.rennonor.user.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainFragmentBinding
import navigation.Destination
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import delivery.UserRepository
import delivery2.DeliveryModeHolder
import delivery2.DeliveryModeListener
import app.catalog2.SpecialCategoryAdapter
import app.receipt.adapters.PromoAdapter
import app.receipt.adapters.StoryPreviewAdapter
import app.core.Result
import resource.Resource
import app.di2.MainNavDirections
import delivery.store.UserPreferences
import app.core.Either
import app.session.MeltavoPreferences
import analytics.AnalyticsTracker

@AndroidEntryPoint
class FragmentMain : Hilt_FragmentMain() {

    // region variables
    @Inject
    lateinit var utils: Utils

    /**
     * Read for the anonymous check, the one-time promo alert flag, watched story ids, the
     * scan-and-go shop id and the transfer code; also written by the category count and next
     * change date observers.
     */
    @Inject
    lateinit var settings: MeltavoPreferences

    /**
     * Source of currentUser, whose id is appended to the fortune wheel URL.
     */
    @Inject
    lateinit var userManager: UserRepository

    /**
     * Its selectedAddressFlow feeds the delivery redirect banner built in setupComposeBanner.
     */
    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Last value from referralUrl; while null the link and share views are hidden and their click
     * handlers do nothing.
     */
    private var referralLink: String? = null
    /**
     * Set only when a score passes every visibility check in observeFortuneWheel; a later failing
     * score hides the container but leaves this value in place.
     */
    private var wheelScore: WheelScoreModel? = null
    /**
     * Assigned in onCreateView; any access before that throws, which is why the handler callback
     * checks isScreenResumed first.
     */
    lateinit var binding: MainFragmentBinding
    /**
     * Assigned in onViewCreated, so listeners and observers registered afterwards can use it.
     */
    lateinit var navController: NavController
    /**
     * True only between onResume and onPause, so a delayed handler message that arrives after
     * pause does not start the auto scroll.
     */
    private var isScreenResumed: Boolean = false
    /**
     * Last non-null mail; the footerTextOne click opens its details and is a no-op until one
     * arrives.
     */
    private var lastMail: Mail? = null
    /**
     * Last config built from the banner model; the ratingInclude click opens its url and is
     * ignored while this is null.
     */
    private var dostavkaBannerConfig: RennonorDostavkaBannerConfig? = null

    /**
     * activityViewModels scopes these to the host activity, so their data outlives this fragment's
     * view and is shared with other screens of the same activity.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()
    private val userViewModel: UserViewModel by activityViewModels()
    private val balanceViewModel: BalanceViewModel by activityViewModels()
    val addressViewModel: AddressViewModel by activityViewModels()
    val deepLinkViewModel: DeepLinkViewModel by activityViewModels()
    private val referralProgramViewModel: ReferralProgramViewModel by activityViewModels()
    private val dostavkaBannerViewModel: RennonorDostavkaBannerViewModel by activityViewModels()
    private val fortuneWheelViewModel: FortuneWheelViewModel by activityViewModels()
    private val productCategoriesViewModel: ProductCategoriesFragmentViewModel by activityViewModels()
    private val productDetailsViewModel: ProductDetailsFragmentViewModel by activityViewModels()
    private val deliveryUserViewModel: DeliveryUserViewModel by activityViewModels()

    /**
     * Navigation action id picked by the email data observer and used by the infoInclude click.
     */
    private var pendingActionId: Int = -1
    /**
     * Kept so the previous callback can be unregistered when the offers list emits again; without
     * it each emission would add another callback to the pager.
     */
    private var partnersPageCallback: PartnersPageCallback? = null
    /**
     * Copied from DeliveryModeHolder.mode in initViews; DEFAULT until the view is created.
     */
    var deliveryMode: DeliveryModeListener.DeliveryMode = DeliveryModeListener.DeliveryMode.DEFAULT

    // Starts the promo banners auto scroll once the screen is resumed
    private val handler: Handler = Handler(
        Looper.getMainLooper(),
        Handler.Callback { _ ->
            if (isScreenResumed) {
                binding.loopingPager.startAutoScroll()
            }
            true
        }
    )
    // endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        // Loads run here rather than in onViewCreated, so they happen once per fragment instance
        // and not again when only the view is recreated; anonymous users get just
        // loadAnonymousData.
        super.onCreate(savedInstanceState)
        if (!isAnonymous()) {
            mainViewModel.apply {
                loadMails()
                fetchStories()
                getBanners()
                loadNextChangeDate()
                loadAffiliateOffers()
                getMeltavoOffer()
                getChipsBalance()
            }
            userViewModel.getMeltavoUser()
            balanceViewModel.loadBalance()
        } else {
            mainViewModel.loadAnonymousData()
        }
        // Lives in the companion object, so the flag is shared by every instance for the life of
        // the process.
        isFirstLaunch = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate<MainFragmentBinding>(
            inflater,
            R.layout.fragment_main,
            container,
            false
        ).apply {
            // Ties data-binding LiveData updates to the view lifecycle so they stop when the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onPause() {
        // The pending start message is removed before stopping; otherwise a message queued by
        // onResume less than 500 ms earlier could restart the scroll after pause.
        handler.removeMessages(13439)
        binding.loopingPager.stopAutoScroll()
        isScreenResumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Set before the message is posted so the handler sees the resumed state when it fires.
        isScreenResumed = true
        dostavkaBannerViewModel.refreshBanner()
        // Clears any earlier pending message so repeated resumes never queue two starts; 13439 is
        // the code used both here and in onPause.
        handler.removeMessages(13439)
        val message = Message()
        message.what = 13439
        handler.sendMessageDelayed(message, 500)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed before initViews, whose listeners and observers navigate with it.
        navController = findNavController()

        // Gives the layout's binding expressions access to mainViewModel.
        binding.setViewModel(mainViewModel)

        // initViews registers every observer and listener; refresh then runs on each view
        // creation, unlike the loads started in onCreate.
        initViews(binding)
        mainViewModel.refresh()

        if (!isAnonymous()) {
            mainViewModel.loadUserData()
        }


        // getFirstName is read when the composable is composed, and the click goes through
        // OpenLkNavigationAction, which holds this fragment.
        binding.footerComposeView.setContent {
           Greeting(
               nameLv = userViewModel.getFirstName(),
               onClick = OpenLkNavigationAction(this)
           )
        }
        (activity as? MainActivity)?.setBottomNavVisible(true)
        (activity as MainActivity).setStatusBarColor(android.R.color.transparent)
    }
// region common

    private fun isAnonymous(): Boolean = settings.userState == MeltavoUserState.ANONYMOUS

    /**
     * Not cached: each access asks userManager again, so the wheel URL uses the user known at
     * click time.
     */
    private val currentUser: User?
        get() = userManager.getMeltavoUser()

    /**
     * Sets up every section of the screen in one pass; the delivery mode is copied first so later
     * setup sees the current value.
     */
    private fun initViews(binding: MainFragmentBinding) {
        deliveryMode = DeliveryModeHolder.mode
        setupWindowInsets()
        setupScrollListener()
        observeMainInfo(binding)
        setupAffiliateOffers(binding)
        initSalesProductsList(binding)
        setupPromoBanners(binding)
        setupCategories(binding)

        initListeners(binding)
        observeFortuneWheel(binding)
        observeMainData(binding)
        setupComposeBanner()

        // The alert shows once: the flag is cleared right after, so later view creations and
        // launches skip it.
        val showInfo = settings.shouldShowPromoAlert
        if (showInfo) {
            showInfo(
                "200 бонусов по промокоду BURGER будут начислены в течение 20 минут"
            )
            settings.shouldShowPromoAlert = false
        }

        if (!isAnonymous()) {
            // Signed-in users get the header moved up by (-54).px and the referral observers;
            // anonymous users keep the header at its layout position.
            this.binding.headerContainer.translationY = (-54).px.toFloat()
            observeReferralLink(binding)
        } else {
            this.binding.headerContainer.translationY = 0f
        }
        // The scan card is shown only to signed-in users.
        this.binding.fourthCard.isVisible = !isAnonymous()
    }

    // endregion

    // region loyalty
    private fun setupComposeBanner() {
        // stateIn with SharingStarted.Eagerly starts collecting at once with null as the initial
        // value; its sharing coroutine is a child of this launch, so it stops when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            val cardState = userPreferences.selectedAddressFlow.stateIn(this, SharingStarted.Eagerly, null)
            binding.composeView.setContent {
                DeliveryRedirectContent(cardState, this@FragmentMain).Content()
            }
        }
    }

    /**
     * The bonus card loads in the fragment lifecycleScope, and any exception is logged instead of
     * crashing; card visibility is set right away, bannerInclude for signed-in users and firstCard
     * for anonymous ones.
     */
    private fun initBonusCard() {
        if (!isAnonymous()) {
            lifecycleScope.launch {
                try {
                    loadBonusCard()
                } catch (e: Exception) {
                    Logger.tag("FragmentMain").log(e.stackTraceToString())
                }
            }
        }
        binding.bannerInclude.root.isVisible = !isAnonymous()
        binding.firstCard.isVisible = isAnonymous()
    }

    /**
     * Formats the bonus balance with a space as the grouping separator and up to two decimals,
     * e.g. 12345.5 gives "12 345" plus the default locale's decimal separator and "5".
     */
    private suspend fun loadBonusCard() {
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = ' '
        val format: Format = DecimalFormat("###,###.##", symbols)
        val bonusModule = RepositoryProvider(AppProvider.instance())
        val bonuses = bonusModule.rep.getUserBonuses()
        val bonusCard = binding.bannerInclude
        bonusCard.tvTitle.text = "Карта покупателя"
        bonusCard.tvDescription.text = "Подробнее"
        bonusCard.tvDescription.setOnClickListener {
            analytics.trackEvent("QR From Main Click")
            (activity as MainActivity).showQrCard()
        }
        // Bonus balance in the currency with id 1
        val balance = bonuses.firstOrNull { it.currency.id == 1 }?.balance
        // A missing currency entry or null balance shows as 0.
        bonusCard.tvCount.text = format.format(balance ?: 0)

        // The widget list is hidden when the mapper returns nothing; orientation 0 below is
        // LinearLayoutManager.HORIZONTAL.
        val widgets = BonusWidgetMapper(bonusModule.rep, DateFormatter.DateFormatterImpl()).loadWidgetModels()
        binding.listView.visibility = if (widgets.isNotEmpty()) View.VISIBLE else View.GONE
        if (widgets.isNotEmpty()) {
            binding.listView.layoutManager = LinearLayoutManager(requireContext(), 0, false)
            binding.listView.adapter = BalanceWidgetsAdapter(widgets, BonusWidgetClickHandler(this))
            binding.listView.addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.balance_widget_space_size),
                    widgets.size - 1
                )
            )
        }
        Logger.tag("FragmentMain")
            .log(BonusWidgetMapper(bonusModule.rep, DateFormatter.DateFormatterImpl()).loadWidgetModels().toString())
    }
    // endregion


    // region observers
    private fun observeMainData(binding: MainFragmentBinding) {
        // Called from here so the bonus card setup runs once per view creation, together with the
        // other observers.
        initBonusCard()

        viewLifecycleOwner.lifecycleScope.launch {
            deepLinkViewModel.getHomeFlowStream().collect(MapClickCollector(this@FragmentMain))
        }

        // A null current email points the info banner at the profile screen; a present email
        // points it at purchase history and changes the subtitle.
        userViewModel.getEmailData().observe(viewLifecycleOwner) { email ->
            if (email?.currentEmail == null) {
                pendingActionId = R.id.action_fragmentMain_to_profileMeltavoFragment
            } else {
                binding.infoInclude.subtitle.text = "Храните чеки в мобильном \nприложении"
                pendingActionId = R.id.action_fragmentMain_to_fragmentPurchaseHistory
            }
        }

        balanceViewModel.balanceLiveData.observe(viewLifecycleOwner, BalanceObserver(binding))
        // Builds a MAIN_SCREEN config from each non-null model. With onMain, texts and paddings
        // are applied, but the root is shown only when the title is non-null, so a null title
        // leaves the root's previous visibility. A null model hides only imageContainer.
        dostavkaBannerViewModel.bannerLiveData.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                val config = RennonorDostavkaBannerConfig.create(RennonorDostavkaScreens.MAIN_SCREEN, model)
                dostavkaBannerConfig = config
                if (config.onMain) {
                    binding.ratingInclude.title.text = config.title
                    binding.ratingInclude.title.updatePadding(
                        top = config.titleTopPadding,
                        bottom = config.titleBottomPadding
                    )
                    binding.ratingInclude.description.text = config.description
                    binding.ratingInclude.description.updatePadding(
                        top = config.descrTopPadding,
                        bottom = config.descrBottomPadding
                    )
                    if (config.title != null) {
                        binding.ratingInclude.root.isVisible = true
                        binding.ratingInclude.imageContainer.isVisible = true
                    }
                } else {
                    binding.ratingInclude.root.isVisible = false
                    binding.ratingInclude.imageContainer.isVisible = false
                }
            } else {
                binding.ratingInclude.imageContainer.isVisible = false
            }
        }
        // Each chosen shop launches CatalogClickCoroutine in the view scope, so the work is
        // cancelled if the view is destroyed.
        mainViewModel.apply {
            this.chosenShop.observe(viewLifecycleOwner) { dto ->
                viewLifecycleOwner.lifecycleScope.launch { CatalogClickCoroutine(this@FragmentMain, dto)(this) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handler still running for the previous state when a new
            // one arrives. This runs in the view's scope.
            mainViewModel.screenState.collectLatest(QrStateCollector(this@FragmentMain)::invoke)
        }

        // The card's listener is replaced on each emission, so a click always uses the latest
        // pair; both parts must be non-null to open the product scanner, otherwise the shop picker
        // opens.
        mainViewModel.scanShop.observe(viewLifecycleOwner) { pair ->
            this@FragmentMain.binding.fourthCard.setOnClickListener {
                if (pair.first != null && pair.second != null) {
                    navController.navigate(MainFragmentDirections.toScanProduct())
                } else {
                    findNavController().navigate(MainNavDirections.toSelectShop(true))
                }
                analytics.trackEvent("main_scanner_event")
            }
        }

        // Same action as the tvDescription click in loadBonusCard: record the event and show the
        // QR card.
        this@FragmentMain.binding.bannerInclude.iVQrCode.setOnClickListener {
            analytics.trackEvent("QR From Main Click")
            (activity as MainActivity).showQrCard()
        }

        mainViewModel.isEReceiptBannerActive
            .observe(viewLifecycleOwner, RennonorEreceiptsBannerBinder(binding)::setBannerVisible)

        mainViewModel.banners.observe(viewLifecycleOwner, BannersObserver(binding, this))

        // Watched story ids come from settings as a mutable copy; the adapter is rebuilt on every
        // emission, and a non-empty list also launches a StoriesCollector in the view scope.
        mainViewModel.stories.observe(viewLifecycleOwner) { stories ->
            val watchedSet = settings.getStringSet("watched_stories")?.toMutableList() ?: mutableListOf<String>()
            if (stories.isNotEmpty()) {
                binding.gridList.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = StoryPreviewAdapter(stories, watchedSet, StoriesClickHandler(this@FragmentMain, stories)::openStoriesAt)
                }
                viewLifecycleOwner.lifecycleScope.launch { StoriesCollector(this@FragmentMain, stories).collectStories() }
            }
            binding.gridList.isVisible = stories.isNotEmpty()
        }
        // The shops map (MapClickCollector) opens from the home deep link, collected above.
        userViewModel.getProfileData().observe(viewLifecycleOwner, ProfileObserver(mainViewModel, this))
        // Only non-null counts are persisted, so a null emission keeps the stored value.
        mainViewModel.categoryCount.observe(viewLifecycleOwner) { count: Int? ->
            if (count != null) {
                settings.putInt("category_count", count)
            }
        }
        // Same rule as the count: null dates do not overwrite the stored one.
        mainViewModel.nextChangeDate.observe(viewLifecycleOwner) { date: String? ->
            if (date != null) {
                settings.putString("next_change_date", date)
            }
        }
        // The card stays visible only when both the mail and its message are non-null. A mail with
        // a null message is shown with its subject and then hidden again, but it still becomes
        // lastMail.
        mainViewModel.mail.observe(viewLifecycleOwner) { mail: Mail? ->
            var visibleOrGone: Unit? = null
            if (mail != null) {
                lastMail = mail
                binding.sixthCard.makeVisible()
                binding.footerTextThree.text = mail.subject
                val mailMessage = mail.message
                if (mailMessage != null) {
                    binding.footerTextTwo.fromHtml(mailMessage)
                    visibleOrGone = Unit
                }
            }
            if (visibleOrGone == null) {
                binding.sixthCard.makeGone()
            }
        }

        // Each event records an analytics event and then opens the shopping lists.
        mainViewModel.openShoppingListsEvent.observe(viewLifecycleOwner) {
            analytics.trackEvent("Shopping Lists Click")
            val directions = MainFragmentDirections.toShoppingLists()
            navController.navigate(directions)
        }
        // Success binds the offer card and Failure hides it; any other Result state leaves the
        // card as it was.
        mainViewModel.meltavoOffer.observe(viewLifecycleOwner) { state ->
            if (state is Result.Success) {
                bindMeltavoOffer(binding, state.data)
            } else if (state is Result.Failure) {
                this@FragmentMain.binding.emptyStateInclude.root.makeGone()
            }
        }

        // Drives the progress dialog while checkCart (started from secondCard) is running.
        mainViewModel.isCartLoading.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
        // checkCart ends in one of these two events: the cart screen on success, the QR scanner in
        // ENTER mode with 0 on failure.
        mainViewModel.cartCheckSucceeded.observe(viewLifecycleOwner) {
            navController.navigate(MainFragmentDirections.toScanAndGoCart())
        }
        mainViewModel.cartCheckFailed.observe(viewLifecycleOwner) {
            navController.navigate(MainFragmentDirections.toQrScanner(QrScanType.ENTER, 0))
        }
    }

    private fun observeMainInfo(binding: MainFragmentBinding) {
        mainViewModel.personalOffers.observe(viewLifecycleOwner, PersonalOffersBinder(binding, this))
    }

    @SuppressLint("SetTextI18n")
    private fun observeFortuneWheel(binding: MainFragmentBinding) {
        // Shown only when tries is above 0, kolesoOff is not true (null counts as on) and linkView
        // is non-empty; e.g. tries 3 picks the plural form for 3 and inserts the number.
        fortuneWheelViewModel.scoreLiveData.observe(viewLifecycleOwner) { model ->
            if (model != null && model.tries > 0 && model.kolesoOff != true && model.linkView != null &&
                !model.linkView.isNullOrEmpty()
            ) {
                val quantityString = requireContext().resources.getQuantityString(
                    R.plurals.wheel_fortune_tries_amount,
                    model.tries,
                    model.tries
                )
                binding.productsInclude.btnAvailableChances.text = "Доступно $quantityString"
                binding.productsInclude.container.isVisible = true
                wheelScore = model
            } else {
                binding.productsInclude.container.isVisible = false
            }
        }
    }

    /**
     * Horizontal list of promo products with 8 dp spacing; every onScrolled callback records an
     * event, so one fling sends many.
     */
    private fun initSalesProductsList(binding: MainFragmentBinding) {
        val productListAdapter = PromoAdapter()
        binding.secondaryList.adapter = productListAdapter
        val salesList = binding.secondaryList
        salesList.setHasFixedSize(true)
        salesList.adapter = productListAdapter
        salesList.layoutManager = LinearLayoutManager(salesList.context, LinearLayoutManager.HORIZONTAL, false)
        salesList.addEmptySpaceDivider(8.dpToPx(), paddingEnd = 0)
        salesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                analytics.trackEvent("promo-goods-roll")
            }
        })
        // A non-empty list records the count, fills the adapter and launches collectFocus in the
        // view scope; the section is hidden when the list is empty.
        mainViewModel.promos.observe(viewLifecycleOwner) { promos ->
            if (!promos.isNullOrEmpty()) {
                analytics.trackEvent("promo-goods-" + promos.size)
                productListAdapter.setItems(promos)
                viewLifecycleOwner.lifecycleScope.launch { collectFocus(binding) }
            }
            binding.secondaryLayout.isVisible = !promos.isEmpty()
        }
    }

    /**
     * Configures the partner offers pager each time a non-empty list arrives; a null or empty list
     * leaves the pager and section visibility unchanged.
     */
    private fun setupAffiliateOffers(binding: MainFragmentBinding) {
        mainViewModel.affiliateOffers.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                analytics.trackEvent(String.format("partners-%d", list.size))
                val adapter = OffersAdapter(
                    list,
                    0,
                    PartnerClickListener(this@FragmentMain)
                )

                val pageWidth = resources.getDimension(R.dimen.viewpager_next_item_visible)
                val marginMin = resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
                val itemDecoration = HorizontalMarginItemDecoration(
                    requireContext(),
                    R.dimen.viewpager_current_item_horizontal_margin
                )
                // Neighbour pages are pulled toward the current one by offsetTotal per page; with
                // offsetTotal 60 px the next page (position 1) moves -60 px, so its edge shows
                // beside the current page.
                val offsetTotal = pageWidth + marginMin
                // Shifts neighbour pages so that the next item peeks in
                val pageTransformer = ViewPager2.PageTransformer { page, position ->
                    page.translationX = -offsetTotal * position
                }
                val vp = this@FragmentMain.binding.pager

                // Keeps one neighbour laid out on each side so the peeking page is drawn before it
                // is scrolled to.
                vp.offscreenPageLimit = 1
                vp.adapter = adapter
                vp.setPageTransformer(pageTransformer)
                // Old decorations are removed first; otherwise each emission would stack another
                // margin on the pages.
                while (vp.itemDecorationCount > 0) vp.removeItemDecorationAt(0)
                vp.addItemDecoration(itemDecoration)
                // Unregisters the previous callback before registering the new one so page events
                // are not reported twice.
                partnersPageCallback?.let { vp.unregisterOnPageChangeCallback(it) }
                partnersPageCallback = PartnersPageCallback(this@FragmentMain).also { vp.registerOnPageChangeCallback(it) }

                viewLifecycleOwner.lifecycleScope.launch { PartnersCollector(this@FragmentMain).collectPartners() }
                // Only reached for a non-empty list, so this always shows the section.
                binding.constraintLayout.isVisible = !list.isEmpty()
            }
        }
    }

    /**
     * Vertical list (orientation 1) of special category previews; product and category clicks come
     * back through onProductClick and onSpecialCategoryClick.
     */
    private fun setupCategories(binding: MainFragmentBinding) {
        val adapter = SpecialCategoryAdapter(
            ProductClickReference(this),
            SpecialCategoryClickReference(this)
        )
        val rvCategories = binding.navigationInclude.list
        rvCategories.setHasFixedSize(true)
        rvCategories.adapter = adapter
        rvCategories.layoutManager = LinearLayoutManager(requireContext(), 1, false)

        productCategoriesViewModel.specialCatalogPreviews.observe(viewLifecycleOwner, SpecialCategoriesBinder(adapter, binding))
    }

    /**
     * Stores the selected category in the activity-scoped view model before switching the bottom
     * navigation to the selectShop tab.
     */
    fun onSpecialCategoryClick(categoryId: Int) {
        productCategoriesViewModel.selectCategory(categoryId)
        (requireActivity() as MainActivity)
            .binding
            ?.bottomNavigation
            ?.selectedItemId = R.id.selectShop
    }

    /**
     * Shows progress on start. An Error state hides progress, shows the error and is then dropped.
     * Each other state loads addresses, and flatMapLatest cancels a load still running for an
     * older state. Left shows its error; Right opens the delivery service, going to
     * SELECT_DELIVERY_ADDRESS when the list is null or empty and to CATALOG otherwise. Each call
     * starts a new collection in the view scope.
     */
    fun refreshDeliveryUser() {
        deliveryUserViewModel.observeUser()
            .onStart {
                showProgressDialog()
            }
            .onEach { userState ->
                if (userState is DeliveryUserState.Error) {
                    hideProgressDialog()
                    showError(parseError(userState.throwable))
                }
            }
            .filterNot { it is DeliveryUserState.Error }
            .flatMapLatest { addressViewModel.loadAddresses() }
            .onEach { result ->
                hideProgressDialog()
                if (result is Either.Left) {
                    showError(parseError(result.left))
                } else if (result is Either.Right) {
                    val state = DeliveryServiceState(
                        if (result.right.isNullOrEmpty()) Destination.SELECT_DELIVERY_ADDRESS else Destination.CATALOG
                    )
                    navController.navigate(MainFragmentDirections.toDeliveryService(state))
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A null product is ignored; a non-null one is only passed to the shared view model, and this
     * method does not navigate.
     */
    fun onProductClick(dto: ProductDTO?) {
        dto?.let {

            productDetailsViewModel.setProduct(it)

        }
    }

    /**
     * Only profiles whose region id is 20 get secondCard visibility driven by scanAndGoAvailable
     * and a new availability check; other regions leave secondCard untouched.
     */
    fun handleProfileState(profile: Resource.Success<Profile>) {
        if (profile.data.region?.id == 20) {
            mainViewModel.scanAndGoAvailable.observe(viewLifecycleOwner) {
                binding.secondCard.visibility = if (it) View.VISIBLE else View.GONE
            }
            mainViewModel.checkScanAndGoAvailability()
        }
    }

    /**
     * The referral banner is bound through ReferralBannerBinder; the url observer caches the link
     * and shows the copy and share views only while it is non-null.
     */
    private fun observeReferralLink(binding: MainFragmentBinding) {
        referralProgramViewModel.programResult.observe(viewLifecycleOwner, ReferralBannerBinder(binding)::bindBanner)
        referralProgramViewModel.referralUrl.observe(viewLifecycleOwner) { link: String? ->
            referralLink = link
            binding.priceInclude.linkView.isVisible = link != null
            binding.priceInclude.shareView.isVisible = link != null
        }
    }

    // endregion

    // region click listeners

    private fun initListeners(binding: MainFragmentBinding) {
        // Hides the mail card before opening the details of lastMail.
        binding.footerTextOne.setOnClickListener {
            lastMail?.let { mail ->
                analytics.trackEvent("Notification Details Click")
                binding.sixthCard.makeGone()
                navController.navigate(MainFragmentDirections.toItemDetails(mail.id))
            }
        }
        binding.firstText.setOnClickListener {
            navController.navigate(MainFragmentDirections.toPersonalOffers())
        }
        // The URL is linkView followed by the user id and transfer code, e.g.
        // L?user_id=5&code_transfer=abc for linkView L, id 5 and code abc; a null current user
        // appends the text null.
        binding.productsInclude.btnAvailableChances.setOnClickListener {
            wheelScore?.linkView?.let { linkView ->
                val url = StringBuilder().append(linkView).append("?user_id=")
                    .append(currentUser?.id)
                    .append("&code_transfer=").append(settings.getCodeTransfer()).toString()
                navController.navigate(MainNavDirections.toWebView(url, true))
            }
        }
        binding.priceInclude.root.setOnClickListener {
            navController.navigate(MainFragmentDirections.toReferralProgramDetails())
        }
        // Starts SignActivity with a null argument; the debounce listener drops rapid repeat taps.
        binding.actionButton.setOnDebounceClickListener {
            SignActivity.start(requireActivity(), null)
        }
        binding.frameText.setOnClickListener {
            analytics.trackEvent("promo-goods-all-click")
            openPromoList()
        }
        binding.overlayImage.setOnClickListener {
            analytics.trackEvent("notifications_header_click")
            (activity as? MainActivity)?.openMailingFragment()
        }
        binding.thirdCard.setOnClickListener {
            analytics.trackEvent("click_on_catalog_main")
            (requireActivity() as MainActivity).binding?.bottomNavigation?.selectedItemId = R.id.selectShop
        }
        binding.cartInclude.root.setOnClickListener {
            (requireActivity() as MainActivity).binding?.bottomNavigation?.selectedItemId = R.id.selectShop
        }
        // A null or blank stored shop id opens the scan-and-go info screen; otherwise checkCart
        // runs, and its outcome comes back through the isCartLoading and cartCheck observers.
        binding.secondCard.setOnClickListener {
            val shopId = settings.getScanAndGoShopId()
            if (shopId.isNullOrBlank()) {
                navController.navigate(MainFragmentDirections.toScanAndGoInfo())
            } else {
                mainViewModel.checkCart()
            }
        }
        binding.infoInclude.root.setOnClickListener {
            analytics.trackEvent("event_banner_ebill")
            // pendingActionId is set by the emailData observer. Before its first emission it still
            // holds -1, and the click is ignored.
            if (pendingActionId != -1) {
                navController.navigate(pendingActionId)
            }
        }
        // Copies the cached referral link to the clipboard and shows a green confirmation toast;
        // nothing happens while the link is null.
        binding.priceInclude.linkView.setOnClickListener {
            if (referralLink != null) {
                val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("app_referal_link", referralLink)
                clipboardManager.setPrimaryClip(clipData)
                showCustomToast(
                    requireContext(),
                    layoutInflater,
                    resources.getString(R.string.referral_link_copy_success),
                    ContextCompat.getColor(requireContext(), R.color.green)
                )
                analytics.trackEvent("referral_code_copied")
            }
        }
        // Shares the link as plain text through the system chooser; a null or empty link does
        // nothing.
        binding.priceInclude.shareView.setOnDebounceClickListener {
            val link = referralLink
            if (link != null && link.isNotEmpty()) {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, referralLink)
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, null))
            }
        }
        // Opens the banner config url in a browser, and only after a config has been built.
        binding.ratingInclude.root.setOnClickListener {
            dostavkaBannerConfig?.let { config ->
                analytics.trackEvent("main_delivery_click")
                requireContext().directLinkToBrowser(config.url)
            }
        }
    }

    /**
     * The toolbar's top padding follows the top system bar inset. API 30+ reads it through
     * getInsets(systemBars()), older versions through systemWindowInsetTop. E.g. a 72 px inset
     * sets a 72 px top padding and keeps the other paddings. The insets are returned unconsumed so
     * other views still receive them.
     */
    private fun setupWindowInsets() {
        view?.let {
            binding.toolbar.setOnApplyWindowInsetsListener { view: View, windowInsets: WindowInsets ->
                val top = if (Build.VERSION.SDK_INT >= 30) windowInsets.getInsets(
                    WindowInsets.Type.systemBars()
                ).top else windowInsets.systemWindowInsetTop
                view.setPadding(
                    view.paddingLeft,
                    top,
                    view.paddingRight,
                    view.paddingBottom
                )
                windowInsets
            }
        }
    }

    /**
     * Switches the status bar between transparent and white depending on whether the header is
     * visible, and records a scroll-end event.
     */
    private fun setupScrollListener() {
        val hitRect = Rect()
        // hitRect is only a reusable buffer. getLocalVisibleRect overwrites it and returns false
        // once the header is fully off screen.
        binding.scrollView.getHitRect(hitRect)
        // scrollYOld holds the deepest scroll seen so far. Scrolling 0 to 120 stores 120, a later
        // callback at exactly 120 records the event, and scrolling back to 80 does neither.
        var scrollYOld = -1
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                // Transparent status bar while the header is on screen
                if (binding.headerContainer.getLocalVisibleRect(hitRect)) {
                    (activity as MainActivity).setStatusBarColor(android.R.color.transparent)
                } else {
                    (activity as MainActivity).setWhiteStatusBar()
                }
                if (scrollY > scrollYOld) {
                    scrollYOld = scrollY
                } else if (scrollY == scrollYOld) {
                    analytics.trackEvent("event_main_scroll_end")
                }
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupPromoBanners(binding: MainFragmentBinding) {
        // The page change listener is registered only on API 23 and above. State 1 is
        // ViewPager.SCROLL_STATE_DRAGGING, and lastState lets the drag event fire once per drag
        // rather than on every repeated state report.
        binding.loopingPager.pagerVelocity = 600
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.loopingPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                private var lastState = -1

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    analytics.trackEvent("actions-time-roll")
                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == 1 && this.lastState != state) {
                        analytics.trackEvent("actions-roll")
                    }
                    lastState = state
                }

                override fun onPageSelected(position: Int) {
                }
            })
        }
        // The adapter loops endlessly; click events use a 1-based position, so position 0 records
        // actions-banner-1-click.
        binding.loopingPager.adapter = BannerAdapter(
            activity,
            isInfinite = true,
            onClick = { position: Int ->
                analytics.trackEvent(String.format("actions-banner-%d-click", position + 1))
            }
        )
        // Links the dots indicator to the same pager so it follows page changes.
        binding.dotsIndicator.setViewPager(binding.loopingPager)
    }

    @SuppressLint("SetTextI18n")
    private fun bindMeltavoOffer(binding: MainFragmentBinding, offer: OfferUi) {
        binding.emptyStateInclude.titleText.text = offer.title
        val simpleDateFormat: DateFormat = SimpleDateFormat("d.MM.yy", Locale("ru", "RU"))
        var endText: String? = null
        val beginText: String? = try {
            simpleDateFormat.format(offer.begin)
        } catch (unused: Exception) {
            null
        }
        try {
            endText = simpleDateFormat.format(offer.end)
        } catch (unused: Exception) {
        }
        if (!(beginText == null || endText == null)) {
            binding.emptyStateInclude.descriptionText.text = "$beginText - $endText"
        }
        Glide.with(binding.emptyStateInclude.logoImage).load(offer.image).into(binding.emptyStateInclude.logoImage)
        binding.emptyStateInclude.rootCard.setOnClickListener {
            analytics.trackEvent("Advertising Material Click")
            // Chips count is the Success data taken as a Number and truncated, e.g. 12.9 gives 12;
            // any other state or non-number gives 0.
            val chipsCount = (((mainViewModel.chipsBalance.value as? Result.Success<*>)?.data as Number?)
                ?.toDouble() ?: 0.0).toInt()
            navController.navigate(MainFragmentDirections.toOffer(chipsCount, offer))
        }
        // The card is shown only after its text, image and click handler are set.
        binding.emptyStateInclude.root.makeVisible()
    }

    private fun openPromoList() {
        navController.navigate(MainNavDirections.toPromoList())
    }

    // endregion

    companion object {

        /**
         * Companion storage, so the value is shared across all instances for the life of the
         * process.
         */
        private var isFirstLaunch = true

        /**
         * Five hex color strings, internal so code elsewhere in the module can read them.
         */
        internal val colorPalette = listOf(
            "#F263B9",
            "#12B8EF",
            "#22E2C8",
            "#FFD66C",
            "#9B5DE5"
        )
    }
}
