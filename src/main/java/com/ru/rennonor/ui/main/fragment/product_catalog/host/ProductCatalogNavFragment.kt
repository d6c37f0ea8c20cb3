/*
 * Runs the product catalog screen, which holds a collapsing app bar, a nested navigation host, a
 * search panel with recent queries and product results, a delivery banner and an info bottom
 * sheet. onCreateView inflates the binding and builds the lists. onViewCreated then resolves the
 * outer and nested NavControllers and subscribes to LiveData from four activity-scoped view
 * models. Typed text is held by a main-looper Handler before it reaches the nav view model, and
 * that model's events drive keyboard hiding, skeleton loading, scanner launch and back navigation.
 * Back presses close search first, then pop the nested graph, and pop the outer controller only at
 * the nested start destination.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.host

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.integration.android.IntentIntegrator
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.fragment.main.RennonorDostavkaBannerViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.ProductCategoriesFragmentViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner.ProductScannerActivity
import com.ru.rennonor.util.AutoClearedValue
import com.ru.rennonor.util.directLinkToBrowser
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.addEmptySpaceDivider
import com.ru.rennonor.util.extention.getColorCompat
import com.ru.rennonor.util.extention.getDefaultSkeleton
import com.ru.rennonor.util.extention.isSkeleton
import com.ru.rennonor.util.softInputMode
import com.ru.rennonor.util.hideSoftKeyboard
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.postDelayed
import com.ru.rennonor.util.recyclerview.LinearLayoutManagerWrapper
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showInfo
import com.ru.rennonor.view.SearchToolbar
import com.ethanhua.skeleton.SkeletonScreen
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.rennonor.data.model.remote.rennonor_dostavka_banners.RennonorDostavkaBannerConfig
import com.rennonor.data.model.remote.rennonor_dostavka_banners.RennonorDostavkaScreens
import com.yandex.metrica.YandexMetrica
import app.databinding.FragmentNavProductCatalogBinding
import javax.inject.Inject
import kotlin.math.abs
import app.catalog2.ProductSearchAdapter
import app.catalog2.ProductSearchQueryAdapter
import analytics.AnalyticsTracker

/**
 * Hosts the catalog's toolbar, search and banner, and answers toolbar, visibility and dismiss
 * callbacks through the overridden interface methods at the end of the class.
 */
class ProductCatalogNavFragment : Hilt_ProductCatalogNavFragment(), ProductCatalogNavView, SearchBarView, ProductCatalogNavListener {

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * These view models are scoped to the activity, so their state survives view recreation and is
     * shared with other fragments of the same activity.
     */
    private val navViewModel by activityViewModels<ProductCatalogNavFragmentViewModel>()
    private val categoriesViewModel by activityViewModels<ProductCategoriesFragmentViewModel>()
    private val bannerViewModel by activityViewModels<RennonorDostavkaBannerViewModel>()
    private val detailsViewModel by activityViewModels<ProductDetailsFragmentViewModel>()
    /**
     * Both adapters pass clicks straight to navViewModel through bound function references. They
     * are fields of the fragment, so the same instances are reattached to the new RecyclerViews
     * after the view is recreated.
     */
    private val recentQueriesAdapter by lazy { ProductSearchQueryAdapter(navViewModel::useRecentQuery, navViewModel::removeRecentSearch) }
    private val productsAdapter by lazy { ProductSearchAdapter(navViewModel::selectProduct) }

    /**
     * Set in onCreateView and cleared in onDestroyView. requireBinding throws
     * IllegalStateException outside that window, which is why the delayed callbacks check view ==
     * null first.
     */
    private var binding: FragmentNavProductCatalogBinding? = null
    private val requireBinding get() = checkNotNull(binding)
    /**
     * Assigned in onViewCreated. Calling navigateBack before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    private var navHostFragment: NavHostFragment? = null

    /**
     * Comes from the child NavHostFragment and stays null if that child is missing or is not a
     * NavHostFragment.
     */
    private var hostNavController: NavController? = null
    private var productSearchSkeleton by AutoClearedValue<SkeletonScreen>()
    private var savedSoftInputMode: Int? = null
    /**
     * True when the last banner value was non-null. Only then does updateBannerVisibility touch
     * the banner.
     */
    private var bannerVisible = false

    /**
     * Closing search takes priority over navigation.
     */
    private fun navigateBack() {
        if (navViewModel.searchActive.value == true)
            navViewModel.setSearchActive(false)
        else {
            val currentDestId = hostNavController?.currentDestination?.id
            val startDestId = hostNavController?.graph?.startDestinationId
            // This branch runs only when searchActive is not true. If the value is still null, the
            // outer controller pops even from a nested non-start destination.
            if (currentDestId != startDestId && navViewModel.searchActive.value == false)
                hostNavController?.navigateUp()
            else
                navController.navigateUp()
        }
    }

    /**
     * The callback returns true, so every message is treated as handled. Only the debounced query
     * messages are posted here.
     */
    private val handler = Handler(Looper.getMainLooper()) { message ->
        onSearchMessage(message)
    }

    private fun onSearchMessage(message: Message): Boolean {
        // The cast holds because setupViews is the only place that posts, and it always puts a
        // String in obj.
        navViewModel.onQueryChanged(message.obj as String)
        return true
    }

    /**
     * onScrolled also fires on layout passes while the list is idle, so the keyboard is hidden
     * only during a drag or a fling.
     */
    private val onRecyclerScrolled: (RecyclerView) -> Unit = { view ->
        if (view.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            hideSoftKeyboard()
        }
    }

    /**
     * needToHide true hides the banner and false shows it again, but only when banner data exists.
     */
    private fun updateBannerVisibility(needToHide: Boolean) {
        if (bannerVisible) {
            requireBinding.layoutRennonorDostavkaBannerId.root.isVisible = !needToHide
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding to viewLifecycleOwner makes the layout's data-binding expressions stop observing
        // when the view is destroyed.
        binding = FragmentNavProductCatalogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setNavViewModel(this@ProductCatalogNavFragment.navViewModel)
            setCategoriesViewModel(this@ProductCatalogNavFragment.categoriesViewModel)
        }
        // Must follow the binding assignment, because setupViews reads requireBinding.
        setupViews()

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setBottomNavVisible(true)
    }

    override fun onStop() {
        // Captured before super.onStop, while the window still has the current mode.
        savedSoftInputMode = softInputMode
        super.onStop()
    }

    private fun initProductSearch() {
        requireBinding.resultProducts.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onRecyclerScrolled(recyclerView)
                }
            })
            adapter = productsAdapter
            layoutManager = LinearLayoutManagerWrapper(requireContext())
            addEmptySpaceDivider(dpToPx(2), orientation = RecyclerView.VERTICAL)
            // The skeleton starts hidden. The searching observer later shows or hides it.
            productSearchSkeleton = getDefaultSkeleton(R.layout.item_search_product_skeleton).also { it.hide() }
        }
    }

    private fun initRecentProductSearch() {
        requireBinding.categoriesRecycler.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onRecyclerScrolled(recyclerView)
                }
            })
            adapter = recentQueriesAdapter
            layoutManager = LinearLayoutManagerWrapper(requireContext())
            val height = dpToPx(1)
            addEmptySpaceDivider(height, color = requireContext().getColorCompat(R.color.colorDividerLight))
        }
    }

    /**
     * The lists are set up before the listeners, and both adapters are created lazily here on
     * first access.
     */
    private fun setupViews() = with(requireBinding) {
        savedSoftInputMode = softInputMode
        initRecentProductSearch()
        initProductSearch()
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(this, appBarLayout, verticalOffset)
        })

        // the query is passed on one second after the last change
        searchToolbar.onSearchQueryChanged = object : SearchToolbar.OnSearchQueryChangedListener {
            override fun onQueryChanged(query: String) {
                // Cancelling the pending message restarts the wait on every change. For example,
                // typing "mi" and then "mil" 300 ms apart sends only "mil", 1000 ms after the
                // second change.
                handler.removeMessages(1337)
                val message = Message().apply {
                    what = 1337
                    obj = query
                }
                handler.sendMessageDelayed(message, 1000)
            }
        }
    }

    private fun onAppBarOffsetChanged(
        binding: FragmentNavProductCatalogBinding,
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // The title shows only when the bar is fully collapsed. With totalScrollRange 200, an
        // offset of -200 shows it and -199 hides it.
        val absoluteVerticalOffset = abs(verticalOffset)
        val totalScrollRange = appBarLayout.totalScrollRange
        binding.titleText.isVisible = absoluteVerticalOffset == totalScrollRange
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for other request codes, and contents is null when the
        // scan is cancelled. Both cases fall through to super.
        IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.contents?.let { contents ->
            navViewModel.searchByBarcode(contents)
        } ?: super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openProductScanner(shopDTO: ShopDTO) {
        // Only EAN-8 and EAN-13 codes are accepted. The scan runs in ProductScannerActivity with
        // the shop name passed under the "SHOP_ARG" extra, and its result comes back through
        // onActivityResult.
        IntentIntegrator.forSupportFragment(this).run {
            setDesiredBarcodeFormats("EAN_8", "EAN_13")
            setOrientationLocked(false)
            setBeepEnabled(false)
            setCaptureActivity(ProductScannerActivity::class.java)
            addExtra("SHOP_ARG", shopDTO.name)
            initiateScan()
        }
    }

    /**
     * Collapses the info sheet by setting the overlayFrame behaviour to hidden.
     */
    private fun hideBottomSheet(view: View) {
        val bottomSheet = requireBinding.overlayFrame
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        behaviour.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    private fun onBannerClick(config: RennonorDostavkaBannerConfig, view: View) {
        // The click is reported to analytics before the banner URL opens.
        YandexMetrica.reportEvent("catalog_delivery1_click")
        requireContext().directLinkToBrowser(config.url)
    }

    private fun observeViewModel() {
        // A null value hides the image container. A non-null value that is not meant for the
        // catalog hides the whole banner. Otherwise the texts and paddings are filled, but the
        // banner is shown only when the config has a title.
        bannerViewModel.bannerLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val config = RennonorDostavkaBannerConfig.create(RennonorDostavkaScreens.MAIN_SCREEN, it)
                if (config.onCatalog) {
                    with(requireBinding.layoutRennonorDostavkaBannerId) {
                        title.text = config.title
                        title.updatePadding(top = config.titleTopPadding, bottom = config.titleBottomPadding)
                        description.text = config.description
                        description.updatePadding(top = config.descrTopPadding, bottom = config.descrBottomPadding)
                        banner.setOnClickListener {
                            onBannerClick(config, it)
                        }

                        if (config.title != null) {
                            root.isVisible = true
                            imageContainer.isVisible = true
                        }
                    }
                } else {
                    requireBinding.layoutRennonorDostavkaBannerId.root.isVisible = false
                    requireBinding.layoutRennonorDostavkaBannerId.imageContainer.isGone = true
                }
            } else {
                bannerVisible = false
                requireBinding.layoutRennonorDostavkaBannerId.imageContainer.isGone = true
            }
            // Always set last, so bannerVisible tracks only whether any banner data arrived, not
            // whether the banner is on screen.
            bannerVisible = (it != null)
        }

        with(navViewModel) {
            messageEvent.observe(viewLifecycleOwner) {
                showInfo(it.first, it.second)
            }
            onShowError.observe(viewLifecycleOwner) {
                val msg = parseError(it)
                showError(msg)
            }
            searching.observe(viewLifecycleOwner) { searching ->
                val showSkeleton = searching && !requireBinding.resultProducts.isSkeleton
                when {
                    showSkeleton -> productSearchSkeleton.show()
                    !searching -> productSearchSkeleton.hide()
                }
            }
            clearSearchEvent.observe(viewLifecycleOwner) {
                hideSoftKeyboard()
            }
            finishEvent.observe(viewLifecycleOwner) {
                // Taps on the search icon stay blocked for 400 ms while the back navigation runs.
                requireBinding.searchIcon.isEnabled = false
                navigateBack()
                postDelayed(400) {
                    // The view may be destroyed within the delay, and requireBinding would then
                    // throw.
                    if (view == null) return@postDelayed
                    requireBinding.searchIcon.isEnabled = true
                }
            }
            searchText.observe(viewLifecycleOwner) { text ->
                requireBinding.searchToolbar.searchQuery = text.orEmpty()
            }
            productSelectedEvent.observe(viewLifecycleOwner) {
                // Passes the selected product to the details view model, which is shared across
                // the activity.
                detailsViewModel.setProduct(it)
            }
            shopSelectedEvent.observe(viewLifecycleOwner) {
                analytics.trackEvent("product_scanner_event")
                openProductScanner(it)
            }
            searchQueries.observe(viewLifecycleOwner) { queries ->
                recentQueriesAdapter.submitItems(queries)
                // The scroll waits 100 ms so the adapter can apply the new list first.
                postDelayed(100) {
                    if (view == null) return@postDelayed
                    requireBinding.categoriesRecycler.scrollToPosition(0)
                }
            }
            products.observe(viewLifecycleOwner) { products ->
                productsAdapter.submitItems(products ?: emptyList())
            }
            searchActive.observe(viewLifecycleOwner) { active ->
                when {
                    active == true -> {
                        analytics.trackEvent("directory_search_event")
                        requireBinding.bodyLayout.isVisible = false
                    }
                    active == false -> requireBinding.bodyLayout.isVisible = true
                }
                requireBinding.searchContainer.isVisible = active == true
            }
            query.observe(viewLifecycleOwner) { queryText ->
                requireBinding.searchToolbar.searchQuery = queryText
            }
        }
        // The info sheet starts hidden on every view creation. errorEvent puts its text in the
        // sheet and expands it.
        BottomSheetBehavior.from(requireBinding.overlayFrame).setState(BottomSheetBehavior.STATE_HIDDEN)
        navViewModel.let { model ->
            model.errorEvent.observe(viewLifecycleOwner) {
                requireBinding.infoBottomSheet.infoText.text = it
                BottomSheetBehavior.from(requireBinding.overlayFrame)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        requireBinding.infoBottomSheet.button.setOnClickListener {
            hideBottomSheet(it)
        }
    }

    override fun hideAddressField(needToHide: Boolean) {
        // true swaps the back button and address row for the search icon, and false reverses the
        // swap.
        if (needToHide) {
            requireBinding.searchIcon.visibility = View.VISIBLE
            requireBinding.backButtonIcon.visibility = View.GONE
            requireBinding.addressLayout.visibility = View.GONE
        } else {
            requireBinding.searchIcon.visibility = View.GONE
            requireBinding.backButtonIcon.visibility = View.VISIBLE
            requireBinding.addressLayout.visibility = View.VISIBLE
        }
        updateBannerVisibility(needToHide)
    }

    override fun showTitle(title: String?) {
        requireBinding.titleText.text = title.orEmpty()
    }

    override fun setVisible(visible: Boolean) {
        requireBinding.toolbar.isVisible = visible
    }

    override fun onDismissed() = navigateBack()

    override fun showSubtitle(title: String?) = with(requireBinding) {
        subtitleText.text = title.orEmpty()
        // The body follows the subtitle only when search is explicitly inactive. A null subtitle
        // hides it there.
        if (this@ProductCatalogNavFragment.navViewModel.searchActive.value == false) bodyLayout.isVisible = title != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both controllers are resolved before observeViewModel, because finishEvent calls
        // navigateBack, which needs them.
        navController = findNavController()
        navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_product_catalog)
                as? NavHostFragment
        hostNavController = navHostFragment?.navController
        (activity as? MainActivity)?.setWhiteStatusBar()

        observeViewModel()
        (requireActivity() as MainActivity).binding?.bottomNavigation?.let { navView ->
            val selectShopMenuItem = navView.menu.findItem(R.id.selectShop)
            if (!selectShopMenuItem.isChecked) {
                selectShopMenuItem.isChecked = true
            }
        }
    }

    companion object
}
