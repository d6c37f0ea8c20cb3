/*
 * Lets the user pick a store on a two-tab map and list pager, narrow the stores with a search
 * field and confirm the choice, then routes onward according to the navigation arguments. State is
 * shared through the activity-scoped StoresViewModel. The fragment writes the search text and the
 * GPS location into it, observes selectedStoreForSelect to open the selection sheet, and observes
 * onShopConfirmed to decide where to navigate. The GPS tracker is created when the view is set up
 * and follows the pause, resume and destroy callbacks. When the view is torn down, the fragment
 * resets the view model's selection fields and drops its Rx subscriptions.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.select_shop

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.fragment.product_catalog.host.ProductCatalogNavView
import com.ru.rennonor.ui.main.fragment.shop.StoresViewModel
import com.ru.rennonor.util.AutoClearedValue
import com.ru.rennonor.util.extention.getAsBottomSheetBehavior
import com.ru.rennonor.util.extention.getPx
import com.ru.rennonor.util.extention.hide
import com.ru.rennonor.util.extention.show
import com.ru.rennonor.util.deviceWidth
import com.ru.rennonor.util.hideSoftKeyboard
import com.ru.rennonor.util.gps.GPSTracker
import com.ru.rennonor.util.isKeyboardOpened
import com.ru.rennonor.util.permission.PermissionHandler
import com.ru.rennonor.util.permission.PermissionListener
import com.ru.rennonor.util.rx.RxEditText
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.yandex.metrica.YandexMetrica
import app.session.MeltavoPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSelectShopBinding
import app.receipt.adapters.ShopsPagerAdapter
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * PermissionHandler lets other code request runtime permissions through this fragment.
 * LocationListener receives the updates from the GPSTracker it registers with.
 */
@AndroidEntryPoint
class SelectShopFragment : Hilt_SelectShopFragment(), PermissionHandler, LocationListener {

    /**
     * Holds the local_scan_shop_id and local_scan_shop_name entries that are written when the
     * fragment is opened for product scanning.
     */
    @Inject
    lateinit var settings: MeltavoPreferences
    private lateinit var binding: FragmentSelectShopBinding
    private var permissionListener: PermissionListener? = null
    /**
     * Created in setupViews, so it exists only after a view was built; onDestroy checks
     * isInitialized for that reason.
     */
    private lateinit var gpsTracker: GPSTracker

    interface ShopSelectListener {
        fun onShopSelected(shopDTO: ShopDTO)
    }

    /**
     * Both listeners are resolved in onAttach and stay null when neither the host fragment nor the
     * activity implements the interface, so calls through them are skipped.
     */
    private var shopSelectListener: ShopSelectListener? = null
    private var hostShopListener: ProductCatalogNavView? = null

    /**
     * Scoped to the activity, so its values outlive this fragment's view; onDestroyView resets
     * them for that reason.
     */
    private val viewModel: StoresViewModel by activityViewModels()

    private var navController: NavController by AutoClearedValue()
    private val fragArgs: SelectShopFragmentArgs by navArgs()
    /**
     * Cleared rather than disposed in onDestroyView, so the same container keeps working when the
     * view is recreated.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listeners come from the fragment hosting the NavHostFragment, otherwise from the activity
        val hostFragment = (requireParentFragment() as? NavHostFragment)?.parentFragment

        // The host fragment takes precedence over the activity. requireParentFragment throws when
        // this fragment has no parent fragment, so it must be hosted inside one.
        if (hostFragment is ShopSelectListener) {
            shopSelectListener = hostFragment
        } else if (context is ShopSelectListener) {
            shopSelectListener = context
        }
        if (hostFragment is ProductCatalogNavView) {
            hostShopListener = hostFragment
        } else if (context is ProductCatalogNavView) {
            hostShopListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_shop, container,
            false
        )
        // Ties data-bound observers to the view's lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        (activity as? MainActivity)?.setWhiteStatusBar()
        setupViews()
    }

    override fun onDestroy() {
        if (::gpsTracker.isInitialized) gpsTracker.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clears the selection left in the longer-lived view model, so the next opening starts
        // with no store selected and no sheet shown for a stale store.
        viewModel.markerHighlighted.value = false
        viewModel.storeProperty.value = null
        viewModel.storePropertyResult.value = null
        viewModel.selectedStore.value = null
        viewModel.shopAddress.value = null
        viewModel.distanceLabel.value = null
        viewModel.selectedMarker.value = null
        viewModel.selectedStoreForSelect.value = null

        disposables.clear()

        super.onDestroyView()
    }

    private fun setupViews() = with(binding) {
        // Each of the two tabs gets half the screen width minus 22.getPx(). If that call returns
        // 66 on a screen 1080 wide, the result is 540 - 66 = 474.
        val tabWidth = requireActivity().deviceWidth / 2 - 22.getPx()
        binding.tabLayout.requiredTabWidth = tabWidth

        (requireActivity() as? MainActivity)?.binding?.bottomNavigation?.let {
            // Marks the selectShop bottom-navigation item as checked when this screen is reached
            // by other routes, writing only when it is not already checked.
            val item = it.menu.findItem(R.id.selectShop)
            if (item.isChecked.not()) {
                item.isChecked = true
            }
        }

        // Records in the view model when the user hides the search sheet, for example with the
        // close button or by dragging it down.
        bottomSheetSearchShop.getAsBottomSheetBehavior().addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    viewModel.isSearchSheetShown.postValue(false)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        hostShopListener?.hideAddressField()
        hostShopListener?.showTitle(null)
        hostShopListener?.showSubtitle(null)

        // A new tracker is created for each view, with this fragment as its listener, so every
        // location fix reaches onLocationChanged.
        gpsTracker = GPSTracker(activity as Context)
        gpsTracker.addListener(this@SelectShopFragment)

        viewPager.adapter = ShopsPagerAdapter(
            this@SelectShopFragment,
            true,
            (requireActivity() as MainActivity).isServicesAvailable()
        )
        // Swiping is disabled, so the page changes only through the tabs.
        viewPager.isUserInputEnabled = false

        val tabTitles = listOf<String>(getString(R.string.select_shop_map), getString(R.string.select_shop_list))

        // The title list has two entries, so the adapter must supply at most two pages or
        // tabTitles[pos] fails.
        TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
            tab.text = tabTitles[pos]
            binding.viewPager.setCurrentItem(tab.position, true)
        }.attach()

        viewModel.loadStores()

        // Null values, such as those written by onDestroyView, are ignored. A real selection
        // closes the keyboard, shows the store name in the header and swaps the search sheet for
        // the selection sheet.
        viewModel.selectedStoreForSelect.observe(viewLifecycleOwner, { selectedShop ->
            selectedShop?.let { shop ->
                activity?.let {
                    if (it.isKeyboardOpened()) hideSoftKeyboard()
                }

                tabsHeader.selectedShopText.text = shop.name

                showSelectShopSheet()
            }
        })

        // Starts from an empty filter, so a search left from an earlier visit does not narrow the
        // new list.
        viewModel.searchText.postValue("")

        // The flags are checked in order: isForQR, then isReselect, then isForScanProduct, then
        // the default. If both isForQR and isReselect are set, only the QR listener is called and
        // no navigation happens.
        viewModel.onShopConfirmed.observe(viewLifecycleOwner, { selectedShop ->
            if (fragArgs.isForQR) {
                shopSelectListener?.onShopSelected(selectedShop)
            } else if (fragArgs.isReselect) {
                navController.navigateUp()
            } else if (fragArgs.isForScanProduct) {
                // Read before the new values are written, so null means no scan store was ever
                // chosen. Only in that case does the flow go on to the scan screen after
                // returning.
                val prevStore = settings.getStringValue(
                    "local_scan_shop_id",
                    null
                )
                val newStoreId: String? = selectedShop.shopCode
                // A null code or name leaves the previously stored value in place instead of
                // erasing it.
                if (newStoreId != null) {
                    settings.putString(
                        "local_scan_shop_id",
                        newStoreId
                    )
                }

                val newStoreName: String? = selectedShop.name
                if (newStoreName != null) {
                    settings.putString(
                        "local_scan_shop_name",
                        newStoreName
                    )
                }

                navController.navigateUp()
                if (prevStore == null) {
                    navController.navigate(R.id.fragmentScanProduct)
                }

            } else {
                navController.navigateUp()
                navController.navigate(R.id.toProductCatalog)
            }
        })

        // Emits only after 500 ms without typing, so typing quickly posts once. Duplicates are
        // dropped before trimming, so "Abc" followed by "abc " both pass and both post "abc".
        // postValue is used because debounce emits on an Rx background scheduler.
        RxEditText.from(search)
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .map { it.trim().lowercase(Locale.ROOT) }
            .subscribe { viewModel.searchText.postValue(it) }
            .let { disposables.add(it) }

        search.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> v.clearFocus()
            }
            // Returning false keeps the keyboard's default handling after the focus is cleared.
            false
        }

        tabsHeader.chooseStoreButton.setOnClickListener {
            YandexMetrica.reportEvent("click_choose_store_on_catalog")
            // Does nothing until a store has been selected.
            val selectedShop = viewModel.selectedStoreForSelect.value ?: return@setOnClickListener
            viewModel.confirmShop(selectedShop, !fragArgs.isForQR)
        }

        tabsHolder.closeButton.setOnClickListener {
            bottomSheetSearchShop.getAsBottomSheetBehavior().hide()
        }

        showSearchSheet()
    }

    override fun onLocationChanged(location: Location) {
        viewModel.userLocation.postValue(location)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    /**
     * The listener is stored for onRequestPermissionsResult. Below Android M no request is made,
     * so the listener is never called back. Code 10001 must match the check in the result handler.
     */
    override fun requestPermissions(permissions: Array<String>, permissionListener: PermissionListener?) {
        this.permissionListener = permissionListener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 10001)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only our own request code is handled. An empty grantResults array, as from an
        // interrupted request, counts as denied.
        if (requestCode == 10001) permissionListener?.onPermissionResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The tracker is paused before the superclass call, and onResume restarts it only after the
     * fragment has resumed.
     */
    override fun onPause() {
        gpsTracker.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        gpsTracker.onResume()
    }

    /**
     * Hiding the sheet first and then showing it resets it to its shown state, even if it was
     * already open. As an extension on the binding, it can be called inside with(binding).
     */
    private fun FragmentSelectShopBinding.showSearchSheet() {
        bottomSheetSearchShop.getAsBottomSheetBehavior().hide()
        viewModel.isSearchSheetShown.postValue(true)
        bottomSheetSearchShop.visibility = View.VISIBLE
        bottomSheetSearchShop.getAsBottomSheetBehavior().show()
    }

    /**
     * Only the search sheet is hidden here. The selection sheet is shown on top and made visible
     * before its behavior is asked to show it.
     */
    private fun showSelectShopSheet() = with(binding) {
        bottomSheetSearchShop.getAsBottomSheetBehavior().hide()
        bottomSheetSelectShop.visibility = View.VISIBLE
        bottomSheetSelectShop.getAsBottomSheetBehavior().show()
    }

    companion object

}
