/*
 * Hosts a two-page pager of stores, a map and a list, driven by the activity-scoped
 * StoresViewModel, and feeds that ViewModel location, permission and search input. onViewCreated
 * builds the GPS tracker, the pager and its tabs, starts loading stores, and wires a debounced
 * search field into searchText. Location fixes from the tracker arrive through onLocationChanged
 * as userLocation. Permission requests go through requestPermissions, whose result is reported to
 * the stored listener and to hasGeoPermission. Because the ViewModel outlives the view,
 * onDestroyView resets its selection and marker state and drops the search subscription.
 */
package com.ru.rennonor.ui.main.fragment.shop.shops

import app.receipt.adapters.ShopsPagerAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.fragment.shop.StoresViewModel
import com.ru.rennonor.util.extention.getPx
import com.ru.rennonor.util.deviceWidth
import com.ru.rennonor.util.gps.GPSTracker
import com.ru.rennonor.util.permission.PermissionHandler
import com.ru.rennonor.util.permission.PermissionListener
import com.ru.rennonor.util.rx.RxEditText
import com.rennonor.data.model.entity.StoreDTOEntity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentShopsBinding
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class FragmentShops : Hilt_FragmentShops(), PermissionHandler, LocationListener {

    private lateinit var gpsTracker: GPSTracker
    private val viewModel by activityViewModels<StoresViewModel>()

    private val binding get() = _binding!!
    private var _binding: FragmentShopsBinding? = null

    private val disposables = CompositeDisposable()

    private var permissionListener: PermissionListener? = null
    companion object{

        /**
         * Used as the TabLayoutMediator strategy: tab i takes the title at index i, so tabTitles
         * must be in pager order (0 is the map, 1 is the list).
         */
        private fun configureTab(tabTitles: List<String>, shops: FragmentShops, tab: TabLayout.Tab, i: Int) {
            tab.text = tabTitles[i]
            shops.binding.viewPager.setCurrentItem(tab.position, true)
        }

        /**
         * Trims, then lowercases with the device locale, so "  Milk " becomes "milk".
         */
        private fun normalizeQuery(it: String): String {
            return it.trim().lowercase(Locale.getDefault())
        }

        /**
         * Returning false leaves the event unconsumed, so the keyboard's default Done handling
         * still runs after focus is cleared.
         */
        private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
            }
            return false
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
        _binding = FragmentShopsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        gpsTracker.onDestroy()
        super.onDestroy()
    }

    /**
     * Resets the shared selection state so a later visit starts with nothing selected or
     * highlighted; the disposables are cleared before the binding is released, so the search
     * subscription stops together with the view.
     */
    override fun onDestroyView() {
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
        _binding = null
    }
    override fun onLocationChanged(location: Location) {
        viewModel.userLocation.postValue(location)
    }
    override fun onPause() {
        gpsTracker.onPause()
        super.onPause()
    }
    override fun onProviderDisabled(provider: String) {
    }
    override fun onProviderEnabled(provider: String) {
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 10001) {
            // A result is handled only if a listener was registered; otherwise
            // viewModel.hasGeoPermission is not updated.
            permissionListener?.let { listener ->
                val granted = grantResults.isNotEmpty() && grantResults.all { result ->  result == PackageManager.PERMISSION_GRANTED}
                listener.onPermissionResult(granted)
                viewModel.hasGeoPermission.value = granted
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The same request code 10001 is matched in onRequestPermissionsResult; below API 23 no
     * request is issued, so the stored listener is never called.
     */
    override fun requestPermissions(permissions: Array<String>, permissionListener: PermissionListener?) {
        this.permissionListener = permissionListener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 10001)
        }
    }

    override fun onResume() {
        super.onResume()
        gpsTracker.onResume()
    }
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tab gets half the device width minus 22.getPx(), and the value is applied below
        // through requiredTabWidth.
        val tabWidth = requireActivity().deviceWidth / 2 - 22.getPx()
        (activity as MainActivity).setWhiteStatusBar()
        gpsTracker = GPSTracker(activity as Context)
        gpsTracker.addListener(this)

        val isServicesAvailable = (requireActivity() as MainActivity).isServicesAvailable()
        binding.viewPager.adapter = ShopsPagerAdapter(this, isGooglePlayServicesInstalled = isServicesAvailable)
        // Swiping is disabled, so pages change only through the tabs or the selectedStore
        // observer.
        binding.viewPager.isUserInputEnabled = false

        val tabTitles = listOf(
            getString(R.string.select_shop_map),
            getString(R.string.select_shop_list)
        )

        binding.tabLayout.requiredTabWidth = tabWidth

        

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            configureTab(tabTitles, this, tab, i)
        }.attach()

        viewModel.loadStores()

        // Any non-null selection switches to page 0, the map, with animation; a null value, such
        // as the reset in onDestroyView, does nothing.
        viewModel.selectedStore.observe(viewLifecycleOwner, object : Observer<StoreDTOEntity?> {
            override fun onChanged(store: StoreDTOEntity?) {
                store?.apply {
                    binding.viewPager.setCurrentItem(0, true)
                }
            }
        })

        // Clears any earlier filter for the new view before the text watcher starts emitting.
        viewModel.searchText.postValue("")

        // distinctUntilChanged runs on the raw text before normalization, so "Milk" followed by
        // "milk " both pass and post the same query; postValue is needed because debounce emits
        // off the main thread.
        disposables.add(
            RxEditText
                .from(binding.search)
                .debounce(500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .map(::normalizeQuery)
                .subscribe { viewModel.searchText.postValue(it) }
        )
        binding.search.setOnEditorActionListener { v, actionId, event ->
            onSearchAction(v, actionId, event)
        }

    }

}
