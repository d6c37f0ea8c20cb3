package com.ru.rennonor.ui.main.fragment.main

import account.UserManager
import affiliates.AffiliateOffersAdapter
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
import apiclient.ApiClient
import balancewidgets.BalanceWidgetsAdapter
import balancewidgets.SpaceItemDecoration
import banners.PromoBannersAdapter
import bonus.BalanceWidgetsParams
import bonus.GetBalanceWidgetsUseCase
import bonusdata.BonusModule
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
import com.ru.rennonor.util.dpToPx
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
import com.rennonor.data.model.entity.actions.toPromoItems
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
import databinding.FragmentMainBinding
import delivery.DeliveryScreen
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
import app.di2.MainNavDirections
import delivery.store.UserPreferences
import products.CategoriesAdapter
import products.ProductsAdapter
import app.core.Either
import result.LoadState
import sorting.Sorting
import sorting.SortingStore
import app.session.MeltavoPreferences
import stories.StoriesAdapter
import analytics.AnalyticsTracker

@AndroidEntryPoint
class FragmentMain : Fragment() {

    // region variables
    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var settings: MeltavoPreferences

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var analytics: AnalyticsTracker

    private var referralLink: String? = null
    private var wheelScore: WheelScoreModel? = null
    lateinit var binding: FragmentMainBinding
    lateinit var navController: NavController
    private var isScreenResumed: Boolean = false
    private var lastMail: Mail? = null
    private var dostavkaBannerConfig: RennonorDostavkaBannerConfig? = null

    private val mainViewModel: MainViewModel by activityViewModels()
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

    private var pendingActionId: Int = -1
    var sortOrder: Sorting.Order = Sorting.Order.DEFAULT

    // Starts the promo banners auto scroll once the screen is resumed
    private val handler: Handler = Handler(
        Looper.getMainLooper(),
        Handler.Callback { _ ->
            if (isScreenResumed) {
                binding.promoBannersContent.startAutoScroll()
            }
            true
        }
    )
    // endregion


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are scoped to the activity, so this data outlives view recreation.
        // Anonymous users get only the anonymous data set.
        if (!isAnonymous()) {
            mainViewModel.apply {
                loadMails()
                loadStories()
                loadPromos()
                loadNextChangeDate()
                loadAffiliateOffers()
                loadMeltavoOffer()
                loadChipsCount()
            }
            userViewModel.loadUser()
            balanceViewModel.loadBalance()
        } else {
            mainViewModel.loadAnonymousData()
        }
        // Lives in the companion object, so it stays false for every later instance in the same
        // process.
        isFirstLaunch = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentMainBinding>(
            inflater,
            R.layout.fragment_main,
            container,
            false
        ).apply {
            // Data-binding observers follow the view's lifecycle, not the fragment's.
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onPause() {
        // The pending start is removed before the flag is cleared, so the banners cannot restart
        // after the pause.
        handler.removeMessages(13439)
        binding.promoBannersContent.stopAutoScroll()
        isScreenResumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isScreenResumed = true
        dostavkaBannerViewModel.loadBanner()
        // Drops any pending start before posting a new one, so a quick pause and resume cannot
        // queue two auto-scroll starts.
        handler.removeMessages(13439)
        val message = Message()
        message.what = 13439
        // Auto scroll begins 500 ms after resume, not at once.
        handler.sendMessageDelayed(message, 500)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before initViews, because the listeners and observers it installs navigate
        // through it.
        navController = findNavController()

        binding.viewModel = mainViewModel

        // Runs after the view model is bound, so observers registered here see the bound state.
        initViews(binding)
        mainViewModel.refresh()

        if (!isAnonymous()) {
            mainViewModel.loadUserData()
        }


        binding.greetingComposeView.setContent {
           Greeting(
               name = userViewModel.userName,
               openLk = {
                   navController.navigate(R.id.action_fragmentMain_to_profileMeltavoFragment)
               }
           )
        }
        (activity as? MainActivity)?.setBottomNavigationVisible(true)
        (activity as MainActivity).setStatusBarColor(android.R.color.transparent)
    }
// region common

    private fun isAnonymous(): Boolean = settings.userState == MeltavoUserState.ANONYMOUS

    private val currentUser: User?
        get() = userManager.getUser()

    private fun initViews(binding: FragmentMainBinding) {
        sortOrder = SortingStore.current()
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

        // The promo bonus notice is shown once. The pending flag is cleared right after it is
        // displayed.
        val showInfo = settings.isPromoBonusInfoPending()
        if (showInfo) {
            showInfo(
                "200 бонусов по промокоду BURGER будут начислены в течение 20 минут"
            )
            settings.setPromoBonusInfoPending(false)
        }

        if (!isAnonymous()) {
            // Signed-in users get the header lifted by 54 converted by px. Anonymous users get no
            // offset.
            this.binding.headerContainer.translationY = (-54).px
            observeReferralLink(binding)
        } else {
            this.binding.headerContainer.translationY = 0f
        }
        this.binding.ivGoodsScanner.isVisible = !isAnonymous()
    }

    // endregion

    // region loyalty
    private fun setupComposeBanner() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Eagerly with a null start gives LoyaltyUI a value before the first card state
            // arrives. Collection ends when the view's scope is cancelled.
            val cardState = userPreferences.cardStateFlow().stateIn(this, SharingStarted.Eagerly, null)
            binding.loyaltyComposeView.setContent {
                LoyaltyUI(cardState, this@FragmentMain)
            }
        }
    }

    private fun initBonusCard() {
        if (!isAnonymous()) {
            // Uses the fragment's scope, not the view's. Any failure while loading is logged and
            // leaves the card fields as they were.
            lifecycleScope.launch {
                try {
                    loadBonusCard()
                } catch (e: Exception) {
                    Logger.tag("FragmentMain").log(e.stackTraceToString())
                }
            }
        }
        // Visibility is set right away, without waiting for the bonus load above.
        binding.iMainBonus.root.isVisible = !isAnonymous()
        binding.anonymousContainerCardInfo.isVisible = isAnonymous()
    }

    private suspend fun loadBonusCard() {
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = ' '
        // Groups thousands with a space and keeps at most two fraction digits. For example,
        // 12345.678 formats as "12 345.68". The decimal separator comes from the default locale's
        // symbols.
        val format: Format = DecimalFormat("###,###.##", symbols)
        val bonusModule = BonusModule(ApiClient.instance)
        val bonuses = bonusModule.repository.getUserBonuses()
        val bonusCard = binding.iMainBonus
        bonusCard.cardTitle.text = "Карта покупателя"
        bonusCard.moreButton.text = "Подробнее"
        bonusCard.moreButton.setOnClickListener {
            analytics.trackEvent("QR From Main Click")
            (activity as MainActivity).showQrCode()
        }
        // Bonus balance in the currency with id 1
        val balance = bonuses.firstOrNull { it.currency.id == 1 }?.balance
        // If no bonus entry has currency id 1, the balance shows as "0".
        bonusCard.bonusBalance.text = format.format(balance ?: 0)

        val widgets = GetBalanceWidgetsUseCase(bonusModule.repository, BalanceWidgetsParams.Default()).execute()
        binding.balanceWidgetsRecycler.visibility = if (widgets.isNotEmpty()) View.VISIBLE else View.GONE
        if (widgets.isNotEmpty()) {
            // Orientation 0 is horizontal.
            binding.balanceWidgetsRecycler.layoutManager = LinearLayoutManager(requireContext(), 0, false)
            binding.balanceWidgetsRecycler.adapter = BalanceWidgetsAdapter(widgets, BalanceWidgetClickListener(this))
            binding.balanceWidgetsRecycler.addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.balance_widget_space_size),
                    widgets.size - 1
                )
            )
        }
        Logger.tag("FragmentMain")
            .log(GetBalanceWidgetsUseCase(bonusModule.repository, BalanceWidgetsParams.Default()).execute().toString())
    }
    // endregion


    // region observers
    private fun observeMainData(binding: FragmentMainBinding) {
        initBonusCard()

        viewLifecycleOwner.lifecycleScope.launch {
            deepLinkViewModel.events.collect(DeepLinkCollector(this@FragmentMain))
        }

        userViewModel.emailData.observe(viewLifecycleOwner) { email ->
            if (email?.currentEmail == null) {
                pendingActionId = R.id.action_fragmentMain_to_profileMeltavoFragment
            } else {
                binding.ebillBanner.description.text = "Храните чеки в мобильном \nприложении"
                pendingActionId = R.id.action_fragmentMain_to_fragmentPurchaseHistory
            }
        }

        balanceViewModel.balance.observe(viewLifecycleOwner, BalanceObserver(binding))
        dostavkaBannerViewModel.banner.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                val config = RennonorDostavkaBannerConfig.create(RennonorDostavkaScreens.MAIN_SCREEN, model)
                dostavkaBannerConfig = config
                if (config.isEnabled) {
                    binding.layoutRennonorDostavkaBannerId.title.text = config.title
                    binding.layoutRennonorDostavkaBannerId.title.updatePadding(
                        top = config.titlePaddingTop,
                        bottom = config.titlePaddingBottom
                    )
                    binding.layoutRennonorDostavkaBannerId.description.text = config.description
                    binding.layoutRennonorDostavkaBannerId.description.updatePadding(
                        top = config.descriptionPaddingTop,
                        bottom = config.descriptionPaddingBottom
                    )
                    // If the config is enabled but has no title, the banner's visibility is left
                    // as it was.
                    if (config.title != null) {
                        binding.layoutRennonorDostavkaBannerId.root.isVisible = true
                        binding.layoutRennonorDostavkaBannerId.imageContainer.isVisible = true
                    }
                } else {
                    binding.layoutRennonorDostavkaBannerId.root.isVisible = false
                    binding.layoutRennonorDostavkaBannerId.imageContainer.isVisible = false
                }
            } else {
                // A null model hides only the image container. The banner root keeps its current
                // visibility.
                binding.layoutRennonorDostavkaBannerId.imageContainer.isVisible = false
            }
        }
        mainViewModel.apply {
            this.selectedShop.observe(viewLifecycleOwner) { dto ->
                viewLifecycleOwner.lifecycleScope.launch(block = ShopChangedHandler(this@FragmentMain, dto))
            }
        }
        lifecycleScope.launch {
            // collectLatest cancels the handler still running for the previous state when a new
            // one arrives. This runs in the fragment's scope, not the view's.
            mainViewModel.screenState.collectLatest(ScreenStateHandler(this@FragmentMain))
        }

        mainViewModel.scannerShop.observe(viewLifecycleOwner) { pair ->
            this@FragmentMain.binding.ivGoodsScanner.setOnClickListener {
                if (pair.first != null && pair.second != null) {
                    navController.navigate(MainFragmentDirections.toScanProduct())
                } else {
                    findNavController().navigate(MainNavDirections.toSelectShop(true))
                }
                analytics.trackEvent("main_scanner_event")
            }
        }

        this@FragmentMain.binding.iMainBonus.qrButton.setOnClickListener {
            analytics.trackEvent("QR From Main Click")
            (activity as MainActivity).showQrCode()
        }

        mainViewModel.headerInfo
            .observe(viewLifecycleOwner, HeaderInfoObserver(binding))

        mainViewModel.stories.observe(viewLifecycleOwner) { stories ->
            val watchedSet = settings.getStringSet2("watched_stories")?.toMutableList() ?: mutableListOf<String>()
            if (stories.isNotEmpty()) {
                binding.storiesRecycler.apply {
                    layoutManager = LinearLayoutManager(context, 0, false)
                    adapter = StoriesAdapter(stories, watchedSet, StoryClickListener(this@FragmentMain, stories))
                }
                viewLifecycleOwner.lifecycleScope.launch(block = StoriesWatchedUpdater(this@FragmentMain, stories))
            }
            // The stories row is hidden whenever the list is empty.
            binding.storiesRecycler.isVisible = stories.isNotEmpty()
        }
        mainViewModel.shopsMap.observe(viewLifecycleOwner, MapClickCollector(binding, this))
        userViewModel.profile.observe(viewLifecycleOwner, ProfileObserver(mainViewModel, this))
        mainViewModel.categoryCount.observe(viewLifecycleOwner) { count: Int? ->
            if (count != null) {
                settings.putInt2("category_count", count)
            }
        }
        mainViewModel.nextChangeDate.observe(viewLifecycleOwner) { str: String? ->
            if (str != null) {
                settings.putString2("next_change_date", str)
            }
        }
        mainViewModel.lastUnreadMail.observe(viewLifecycleOwner) { mail: Mail? ->
            var visibleOrGone: Unit? = null
            if (mail != null) {
                lastMail = mail
                binding.lastUnread.makeVisible()
                binding.lastUnreadTitle.text = mail.title
                val dislikeMessage = mail.shortDescription
                if (dislikeMessage != null) {
                    binding.lastUnreadShortDescription.fromHtml(dislikeMessage)
                    visibleOrGone = Unit
                }
            }
            if (visibleOrGone == null) {
                binding.lastUnread.makeGone()
            }
        }

        mainViewModel.openShoppingListsEvent.observe(viewLifecycleOwner) {
            analytics.trackEvent("Shopping Lists Click")
            val directions = MainFragmentDirections.toShoppingLists()
            navController.navigate(directions)
        }
        mainViewModel.meltavoOffer.observe(viewLifecycleOwner) { state ->
            if (state is LoadState.Success) {
                bindMeltavoOffer(binding, state.data)
            } else if (state is LoadState.Error) {
                this@FragmentMain.binding.meltavoOffer.root.makeGone()
            }
        }

        mainViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
        mainViewModel.openScanAndGoCartEvent.observe(viewLifecycleOwner) {
            navController.navigate(MainFragmentDirections.toScanAndGoCart())
        }
        mainViewModel.openQrEnterEvent.observe(viewLifecycleOwner) {
            navController.navigate(MainFragmentDirections.toQrScanner(QrScanType.ENTER, 0))
        }
    }

    private fun observeMainInfo(binding: FragmentMainBinding) {
        mainViewModel.mainInfo.observe(viewLifecycleOwner, MainInfoObserver(binding, this))
    }

    @SuppressLint("SetTextI18n")
    private fun observeFortuneWheel(binding: FragmentMainBinding) {
        fortuneWheelViewModel.wheelScore.observe(viewLifecycleOwner) { model ->
            if (model != null && model.tries > 0 && model.kolesoOff != true && model.linkView != null &&
                !model.linkView.isNullOrEmpty()
            ) {
                // Picks the plural form for the tries count and inserts that number into it.
                val quantityString = requireContext().resources.getQuantityString(
                    R.plurals.wheel_fortune_tries_amount,
                    model.tries,
                    model.tries
                )
                binding.gamesContainer.gameButton.text = "Доступно $quantityString"
                binding.gamesContainer.gameContainer.isVisible = true
                wheelScore = model
            } else {
                binding.gamesContainer.gameContainer.isVisible = false
            }
        }
    }

    private fun initSalesProductsList(binding: FragmentMainBinding) {
        val productListAdapter = ProductsAdapter(
            true,
            true,
            ProductClickNoop
        )
        binding.salesProductsRecycler.adapter = productListAdapter
        val cfg = binding.salesProductsRecycler
        cfg.setHasFixedSize(true)
        cfg.adapter = productListAdapter
        cfg.layoutManager = LinearLayoutManager(cfg.context, 0, false)
        cfg.addEmptySpaceDivider(8.dpToPx(), endSpace = 0)
        // Fires on every scroll callback, so one fling logs many events.
        cfg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                analytics.trackEvent("promo-goods-roll")
            }
        })
        mainViewModel.promos.observe(viewLifecycleOwner) { promos ->
            if (!promos.isNullOrEmpty()) {
                // The event name carries the list size, for example "promo-goods-5" for five
                // promos.
                analytics.trackEvent("promo-goods-" + promos.size)
                productListAdapter.submitItems(promos.toPromoItems())
                viewLifecycleOwner.lifecycleScope.launch(block = SalesListScroller(this@FragmentMain, binding))
            }
            // The sales block is hidden when the list is empty, even though the branch above skips
            // submitting it.
            binding.salesItemsContainer.isVisible = !promos.isEmpty()
        }
    }

    private fun setupAffiliateOffers(binding: FragmentMainBinding) {
        mainViewModel.affiliateOffers.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                analytics.trackEvent(String.format("partners-%d", list.size))
                val c2: PartnerClickListener = PartnerClickListener(this@FragmentMain)
                val adapter = AffiliateOffersAdapter(
                    list,
                    0,
                    c2
                )

                val pageWidth = resources.getDimension(R.dimen.viewpager_next_item_visible)
                val marginMin = resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
                val itemDecoration = HorizontalMarginItemDecoration(
                    requireContext(),
                    R.dimen.viewpager_current_item_horizontal_margin
                )
                val offsetTotal = pageWidth + marginMin
                // Shifts neighbour pages so that the next item peeks in
                val c = ViewPager2.PageTransformer { view1, position ->
                    view1.translationX = -offsetTotal * position
                }
                val vp = this@FragmentMain.binding.affiliateOffersPager

                // Keeps one neighbour laid out on each side, so the shifted next page is already
                // drawn when it peeks in.
                vp.offscreenPageLimit = 1
                vp.adapter = adapter
                vp.setPageTransformer(c)
                vp.addItemDecoration(itemDecoration)
                vp.registerOnPageChangeCallback(PartnersPageCallback(this@FragmentMain))

                viewLifecycleOwner.lifecycleScope.launch(block = PartnersAutoScroll(this@FragmentMain))
                // Only reached with a non-empty list, so an empty emission leaves the container's
                // visibility as it was.
                binding.affiliateOffersContainer.isVisible = !list.isEmpty()
            }
        }
    }

    private fun setupCategories(binding: FragmentMainBinding) {
        val adapter = CategoriesAdapter(
            CategoryProductClickListener(this),
            CategoryClickListener(this)
        )
        val rvCategories = binding.categoriesLayout.categoriesRecycler
        rvCategories.setHasFixedSize(true)
        rvCategories.adapter = adapter
        // Orientation 1 is vertical.
        rvCategories.layoutManager = LinearLayoutManager(requireContext(), 1, false)

        productCategoriesViewModel.categories.observe(viewLifecycleOwner, CategoriesObserver(adapter, binding))
    }

    private fun selectCategory(categoryId: Int) {
        // Selects the category first, then switches the bottom navigation to the shop tab that
        // shows it.
        productCategoriesViewModel.selectCategory(categoryId)
        (requireActivity() as MainActivity)
            .binding
            ?.bottomNavigation
            ?.selectedItemId = R.id.selectShop
    }

    private fun observeDeliveryState() {
        deliveryUserViewModel.deliveryUserState
            .onStart {
                // Shown when collection begins. Hidden either on an error state or when the
                // address result arrives.
                showProgressDialog()
            }
            .onEach { userState ->
                if (userState is DeliveryUserState.Error) {
                    hideProgressDialog()
                    showError(parseError(userState.error))
                }
            }
            .filterNot { it is DeliveryUserState.Error }
            .flatMapLatest { addressViewModel.loadAddresses() }
            .onEach { result ->
                hideProgressDialog()
                if (result is Either.Left) {
                    showError(parseError(result.value))
                } else if (result is Either.Right) {
                    val state = DeliveryServiceState(
                        if (result.value.isNullOrEmpty()) DeliveryScreen.SELECT_DELIVERY_ADDRESS else DeliveryScreen.CATALOG
                    )
                    navController.navigate(MainFragmentDirections.toDeliveryService(state))
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleProductClick(dto: ProductDTO?) {
        // A null product is ignored.
        dto?.let {

            productDetailsViewModel.setProduct(it)

        }
    }

    private fun handleUserProfile(profile: LoadState.Success<Profile>) {
        // Scan-and-go availability is checked only for region id 20. In other regions the button's
        // visibility is not touched.
        if (profile.data.region?.id == 20) {
            mainViewModel.scanAndGoAvailable.observe(viewLifecycleOwner) {
                binding.btnScanAndGo.visibility = if (it) View.VISIBLE else View.GONE
            }
            mainViewModel.checkScanAndGoAvailability()
        }
    }

    private fun observeReferralLink(binding: FragmentMainBinding) {
        referralProgramViewModel.referralInfo.observe(viewLifecycleOwner, ReferralInfoObserver(binding))
        referralProgramViewModel.referralLink.observe(viewLifecycleOwner) { link: String? ->
            referralLink = link
            // Both copy and share are hidden while there is no link.
            binding.layoutReferralLinkId.copyLink.isVisible = link != null
            binding.layoutReferralLinkId.shareLink.isVisible = link != null
        }
    }

    // endregion

    // region click listeners

    private fun initListeners(binding: FragmentMainBinding) {
        binding.btnLastUnread.setOnClickListener {
            // Does nothing until an unread mail has been stored. The block is hidden before
            // navigating.
            lastMail?.let { mail ->
                analytics.trackEvent("Notification Details Click")
                binding.lastUnread.makeGone()
                navController.navigate(MainFragmentDirections.toItemDetails(mail.ID))
            }
        }
        binding.btnPersonalOffers.setOnClickListener {
            navController.navigate(MainFragmentDirections.toPersonalOffers())
        }
        binding.gamesContainer.gameButton.setOnClickListener {
            wheelScore?.linkView?.let { linkView ->
                val url = StringBuilder().append(linkView).append("?user_id=")
                    .append(currentUser?.id)
                    .append("&code_transfer=").append(settings.getCodeTransfer()).toString()
                navController.navigate(MainNavDirections.toWebView(url, true))
            }
        }
        binding.layoutReferralLinkId.root.setOnClickListener {
            navController.navigate(MainFragmentDirections.toReferralProgramDetails())
        }
        binding.btnSignIn.setOnDebounceClickListener {
            SignActivity.start(requireActivity(), null)
        }
        binding.btnAllPromos.setOnClickListener {
            analytics.trackEvent("promo-goods-all-click")
            openPromoList()
        }
        binding.btnNotifications.setOnClickListener {
            analytics.trackEvent("notifications_header_click")
            (activity as? MainActivity)?.openNotifications()
        }
        binding.btnCatalog.setOnClickListener {
            analytics.trackEvent("click_on_catalog_main")
            (requireActivity() as MainActivity).binding?.bottomNavigation?.selectedItemId = R.id.selectShop
        }
        binding.catalogBanner.root.setOnClickListener {
            (requireActivity() as MainActivity).binding?.bottomNavigation?.selectedItemId = R.id.selectShop
        }
        binding.btnScanAndGo.setOnClickListener {
            val shopId = settings.getScanAndGoShopId()
            // Without a stored shop id, the info screen opens before scan-and-go can start.
            if (shopId.isNullOrBlank()) {
                navController.navigate(MainFragmentDirections.toScanAndGoInfo())
            } else {
                mainViewModel.startScanAndGo()
            }
        }
        binding.btnEbill.setOnClickListener {
            analytics.trackEvent("event_banner_ebill")
            // pendingActionId is set by the emailData observer. Before its first emission it still
            // holds -1.
            navController.navigate(pendingActionId)
        }
        binding.layoutReferralLinkId.copyLink.setOnClickListener {
            // Copying does nothing until a referral link has arrived.
            if (referralLink != null) {
                val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("app_referal_link", referralLink)
                clipboardManager.setPrimaryClip(clipData)
                requireContext().showCustomToast(
                    layoutInflater,
                    resources.getString(R.string.referral_link_copy_success),
                    ContextCompat.getColor(requireContext(), R.color.green)
                )
                analytics.trackEvent("referral_code_copied")
            }
        }
        binding.layoutReferralLinkId.shareLink.setOnDebounceClickListener {
            val link = referralLink
            // Sharing needs a non-empty link. The chooser is opened with no title.
            if (link != null && link.isNotEmpty()) {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, referralLink)
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, null))
            }
        }
        binding.layoutRennonorDostavkaBannerId.root.setOnClickListener {
            // Clicks before the first banner config arrives are ignored.
            dostavkaBannerConfig?.let { config ->
                analytics.trackEvent("main_delivery_click")
                requireContext().directLinkToBrowser(config.link)
            }
        }
    }

    private fun setupWindowInsets() {
        // view is non-null here because this runs from onViewCreated.
        view?.let {
            binding.topBar.setOnApplyWindowInsetsListener { view: View, windowInsets: WindowInsets ->
                val top = if (Build.VERSION.SDK_INT >= 30) windowInsets.getInsets(
                    WindowInsets.Type.systemBars()
                ).top else windowInsets.systemWindowInsetTop
                view.setPadding(
                    view.paddingLeft,
                    top,
                    view.paddingRight,
                    view.paddingBottom
                )
                // The insets are returned unconsumed, so other views still receive them.
                windowInsets
            }
        }
    }

    private fun setupScrollListener() {
        val mReact = Rect()
        // mReact is only a reusable buffer. getLocalVisibleRect overwrites it and returns false
        // once the header is fully off screen.
        binding.scrollView.getHitRect(mReact)
        // Starts at -1 so the first callback always counts as a new maximum. The end-of-scroll
        // event fires when a callback reports the same Y as the highest offset seen so far.
        var scrollYOld = -1
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                // Transparent status bar while the header is on screen
                if (binding.headerContainer.getLocalVisibleRect(mReact)) {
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
    private fun setupPromoBanners(binding: FragmentMainBinding) {
        binding.promoBannersContent.setPagerVelocity(600)
        // The page listener is attached only on API 23 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.promoBannersContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                private var lastState = -1

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Called on every scroll frame, so this logs many events per swipe.
                    analytics.trackEvent("actions-time-roll")
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // State 1 is ViewPager's dragging state. The event is logged once per drag
                    // start, not on every repeat of the same state.
                    if (state == 1 && this.lastState != state) {
                        analytics.trackEvent("actions-roll")
                    }
                    lastState = state
                }

                override fun onPageSelected(position: Int) {
                }
            })
        }
        binding.promoBannersContent.adapter = PromoBannersAdapter(
            activity,
            isCompact = false,
            onBannerClick = { position: Int ->
                analytics.trackEvent(String.format("actions-banner-%d-click", position + 1))
            }
        )
        binding.dotsIndicator.setViewPager(binding.promoBannersContent)
    }

    @SuppressLint("SetTextI18n")
    private fun bindMeltavoOffer(binding: FragmentMainBinding, offer: OfferUi) {
        binding.meltavoOffer.title.text = offer.title
        // Unpadded day, two-digit month and two-digit year, separated by dots.
        val simpleDateFormat: DateFormat = SimpleDateFormat("d.MM.yy", Locale("ru", "RU"))
        var str: String? = null
        val str2: String? = try {
            simpleDateFormat.format(offer.begin)
        } catch (unused: Exception) {
            null
        }
        try {
            str = simpleDateFormat.format(offer.end)
        } catch (unused2: Exception) {
        }
        // The period is set only when both dates format. Otherwise the view keeps its previous
        // text.
        if (!(str2 == null || str == null)) {
            binding.meltavoOffer.period.text = "$str2 - $str"
        }
        Glide.with(binding.meltavoOffer.image).load(offer.image).into(binding.meltavoOffer.image)
        binding.meltavoOffer.btnOffer.setOnClickListener {
            analytics.trackEvent("Advertising Material Click")
            // Uses the chips count only when the last state is Success with a number. Fractions
            // are cut off, so 12.7 becomes 12. Any other state passes 0.
            val chipsCount = (((mainViewModel.chipsCount.value as? LoadState.Success<*>)?.data as Number?)
                ?.toDouble() ?: 0.0).toInt()
            navController.navigate(MainFragmentDirections.toOffer(chipsCount, offer))
        }
        binding.meltavoOffer.root.makeVisible()
    }

    private fun openPromoList() {
        navController.navigate(MainDirections.actionGlobalFragmentPromoList())
    }

    // endregion

    companion object {

        private var isFirstLaunch = true

        private val colors = listOf(
            "#F263B9",
            "#12B8EF",
            "#22E2C8",
            "#FFD66C",
            "#9B5DE5"
        )
    }
}
