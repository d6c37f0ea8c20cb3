/*
 * Shows stores on a Google map, grouped by a ClusterManager, with a bottom sheet of store details
 * and a region filter dialog. Store data comes from a StoresViewModel shared with the activity.
 * Its stores result feeds showShops, which fills the cluster manager. StoreMarkerRenderer draws
 * the markers and records each single-store marker in markers, tagged with its store. A marker tap
 * or a change to selectedStore highlights that marker and opens the detail sheet. In forSelect
 * mode a tap is posted back to the view model instead. The store observers are registered only in
 * onMapReady, after the map loads, and onDestroyView clears the shared selection state and drops
 * the cluster manager.
 */
package com.ru.rennonor.ui.main.fragment.shop.shop_map

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.shop.StoresViewModel
import com.ru.rennonor.ui.main.fragment.shop.shops.FragmentShopsDirections
import com.ru.rennonor.util.Region
import com.ru.rennonor.util.Utils
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.setImageFromUrl
import com.ru.rennonor.util.hideProgress
import com.ru.rennonor.util.hideSoftKeyboard
import com.ru.rennonor.util.isKeyboardOpened
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.permission.GEO_PERMISSIONS
import com.ru.rennonor.util.permission.PermissionHelper
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgress
import com.rennonor.data.model.entity.StoreDTOEntity
import app.session.MeltavoPreferences
import app.core.Result
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ClusterMarkerBinding
import app.databinding.ShopMapBinding
import java.util.Locale
import javax.inject.Inject

/**
 * Receives the map-ready callback and the cluster and cluster-item click callbacks, which
 * setupClusterManager registers on the ClusterManager.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentShopMap :
    Hilt_FragmentShopMap(),
    OnMapReadyCallback,
    ClusterManager.OnClusterClickListener<StoreDTOEntity>,
    ClusterManager.OnClusterItemClickListener<StoreDTOEntity> {

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding is usable only between those
     * calls.
     */
    private var _binding: ShopMapBinding? = null
    /**
     * The !! throws NullPointerException if binding is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var settings: MeltavoPreferences

    @Inject
    lateinit var utils: Utils

    /**
     * Null until onMapReady, so every ?. call on it before then does nothing.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Scoped to the activity, so its values outlive this view; this is why onDestroyView resets
     * the selection fields.
     */
    private val viewModel by activityViewModels<StoresViewModel>()

    /**
     * Single-store markers drawn by the renderer, each tagged with its StoreDTOEntity; the
     * selectedStore observer searches it to find the marker for a store.
     */
    private val markers = mutableListOf<Marker>()

    /**
     * Assigned in setupClusterManager, which runs in onMapReady before any cluster item click can
     * arrive.
     */
    private lateinit var markerRenderer: StoreMarkerRenderer

    /**
     * Built on first use, after injection has set utils; it is the red balloon used for unselected
     * markers.
     */
    private val markerBitmap by lazy { utils.vectorToBitmap(R.drawable.ic_shop_baloon_red) }

    private var clusterManager: ClusterManager<StoreDTOEntity>? = null

    /**
     * Copied from searchText and read only by showShops, so a new search text affects markers only
     * on the next showShops call.
     */
    private var addressFilter: String = ""

    /**
     * Once true, onLocationChanged stops moving the camera, so the first centering is not
     * overridden by later location updates.
     */
    private var locationCentered = false

    /**
     * False when the fragment has no arguments; when true, tapping a store posts it to the view
     * model instead of opening the detail sheet.
     */
    private val forSelect: Boolean by lazy {
        arguments?.getBoolean(FOR_SELECT_ARG, false) ?: false
    }

    private lateinit var detailBehavior: BottomSheetBehavior<FrameLayout>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the data-binding layout access to the view model.
        binding.viewModel = viewModel
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        // Recolors the currently selected marker: white when highlighted is true, red when false;
        // the cast skips the call when selectedMarker holds no Marker.
        viewModel.markerHighlighted.observe(viewLifecycleOwner) {
            (viewModel.selectedMarker.value as? Marker)?.apply {
                setIcon(
                    if (it) utils.vectorToBitmap(R.drawable.ic_shop_baloon_white)
                    else utils.vectorToBitmap(R.drawable.ic_shop_baloon_red)
                )
            }
        }
        // On success the property is copied into storeProperty, which the detail sheet's photo
        // observer reads; progress and null results are ignored.
        viewModel.storePropertyResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> showError(parseError(it.e))
                is Result.Success -> {
                    viewModel.storeProperty.value = it.data
                    binding.storeProperty = it.data
                }
                else -> Unit
            }
        }
        viewModel.mapFadeEvent.observe(viewLifecycleOwner) {
            binding.fadeOnMaps.isVisible = it
        }
        setupButtons()

        // Reacts to a store chosen outside a marker tap. It hides the keyboard first, even when
        // shop is null, and stops there on null, which onDestroyView sets.
        viewModel.selectedStore.observe(viewLifecycleOwner) { shop ->
            activity?.let {
                if (it.isKeyboardOpened()) hideSoftKeyboard()
            }
            if (shop == null) {
                return@observe
            }

            // Zooms to level 16 on the store; nothing moves if the map is not ready or a
            // coordinate is null.
            googleMap?.let {
                shop.latitude?.toDouble()?.let { lat ->
                    shop.longitude?.toDouble()?.let { lon ->
                        it.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), 16f))
                    }
                }
            }
            // Any exception while resetting the previous marker to red is swallowed so the new
            // selection still proceeds.
            try {
                (viewModel.selectedMarker.value as? Marker)?.setIcon(utils.vectorToBitmap(R.drawable.ic_shop_baloon_red))
            } catch (e: Exception) { }

            // Matches by equals on the tag; a store that is currently inside a cluster has no
            // entry here, so no marker is highlighted for it.
            markers.forEach { marker ->
                if ((marker.tag as? StoreDTOEntity) == shop) {
                    viewModel.selectedMarker.value = marker
                    marker.setIcon(utils.vectorToBitmap(R.drawable.ic_shop_baloon_white))
                }
            }

            // The view model takes the id as a string.
            viewModel.selectStoreById(shop.id.toString())
            showShopDetails(shop, viewModel.userLocation.value)
        }
        // Must be set here, before any path calls hideDetailSheet or showShopDetails, since both
        // use the lateinit field; the sheet starts hidden.
        detailBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        detailBehavior.apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        // Without geo permission the zoom button is disabled and dimmed to half opacity.
        viewModel.hasGeoPermission.observe(viewLifecycleOwner) {
            binding.zoomOutButton.isEnabled = it
            binding.zoomOutButton.alpha = if (it) 1f else 0.5f
        }
    }

    private fun setupButtons() {
        binding.apply {
            zoomOutButton.setOnClickListener(this@FragmentShopMap::onZoomClick)
            filterFab.setOnClickListener(this@FragmentShopMap::onRegionFilterClick)
            shopsBottomSheetId.closeButton.setOnClickListener(this@FragmentShopMap::onSheetCloseClick)
        }
    }

    private fun onZoomClick(view: View) {
        moveCamera(16f)
    }

    /**
     * Returns without showing anything until the view model has a non-empty region list.
     */
    private fun onRegionFilterClick(view: View) {
        val regions = viewModel.regions.getValue()
        if (regions.isNullOrEmpty()) {
            return
        }

        analytics.trackEvent("map-shop-select")
        // The dialog opens fully expanded; the method returns if the fragment has no context.
        BottomSheetDialog(context ?: return, R.style.RegionBottomSheetDialogTheme).apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }.apply dialog@{
            setContentView(this@FragmentShopMap.layoutInflater.inflate(R.layout.bottom_sheet_regions, null).apply {
                // The !! throws if the inflated layout lacks the radio group.
                val regionRadioGroup = findViewById<RadioGroup>(R.id.region_radio_group)!!

                // Clears any children the layout already has, so the group holds only the buttons
                // added below, in the same order as the regions list.
                regionRadioGroup.removeAllViews()

                viewModel.regions.value?.forEach {
                    val radioButton = RadioButton(this@dialog.context)
                    radioButton.text = it.name

                    radioButton.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(56)
                    ).apply {
                        layoutDirection = View.LAYOUT_DIRECTION_RTL
                        gravity = Gravity.START
                    }
                    radioButton.gravity = Gravity.START
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    radioButton.setButtonDrawable(R.drawable.custom_radio_button_selector)
                    ViewCompat.setImportantForAccessibility(radioButton, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    regionRadioGroup.addView(radioButton)

                    // The button whose region id equals selectedRegionId starts checked; with no
                    // match none is checked.
                    val checkedItemIndex = viewModel.selectedRegionId.value
                    if (checkedItemIndex == it.id.toInt()) {
                        radioButton.isChecked = true
                    }
                }

                findViewById<AppCompatButton>(R.id.apply_button)!!.setOnClickListener {
                    // Maps the checked button back to a list index, which works because buttons
                    // were added in list order. Example: with nothing checked,
                    // checkedRadioButtonId is -1, findViewById returns null, indexOfChild gives
                    // -1, getOrNull(-1) is null, and region 0 is selected.
                    val checkedIndex = regionRadioGroup
                        .indexOfChild(regionRadioGroup.findViewById<RadioButton>(regionRadioGroup.checkedRadioButtonId))

                    // Falls back to region id 0 when the list, the checked region or the id is null.
                    viewModel.selectRegion(viewModel.regions.value?.getOrNull(checkedIndex)?.id?.toInt() ?: 0)
                    // After applying, the dialog is emptied and cancelled, and the tracked marker
                    // is cleared so no marker stays marked as selected.
                    regionRadioGroup.removeAllViews()
                    this@dialog.cancel()

                    viewModel.selectedMarker.value = null
                }
            })
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    private fun onSheetCloseClick(view: View) {
        hideDetailSheet()
    }

    /**
     * A non-zero stored region id wins. Otherwise the saved region name is looked up in Region; a
     * name that is not a Region constant makes valueOf throw IllegalArgumentException, which is
     * caught, leaving the fallback 20.
     */
    private fun applyStoredRegion() {
        var selected = settings.meltavoRegionId.toInt()
        if (selected == 0) {
            val regionName = settings.getStringValue("region", "") ?: ""
            // Fallback when the stored region name is not a known Region
            selected = 20
            try {
                selected = Region.valueOf(regionName).meltavoStoreRegion
            } catch (e: IllegalArgumentException) {
            }
        }
        viewModel.selectRegion(selected)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        // Tapping empty map hides the detail sheet.
        googleMap.setOnMapClickListener(this@FragmentShopMap::onMapClickHideSheet)
        setupClusterManager(googleMap)
        viewModel.stores.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Failure -> {
                    (activity as? AppCompatActivity)?.hideProgress()
                    showError(parseError(it.e))
                }
                is Result.Progress -> {
                    (activity as? AppCompatActivity)?.showProgress()
                }
                is Result.Success -> {
                    (activity as? AppCompatActivity)?.hideProgress()
                    // An empty success leaves earlier markers and the filter button as they were.
                    // A non-empty one clears every map overlay, re-adds the stores through the
                    // cluster manager, reapplies the stored region and shows the filter button.
                    if (it.data.isNotEmpty()) {
                        this.googleMap?.clear()
                        showShops(it.data)
                        applyStoredRegion()
                        binding.filterFab.isVisible = true
                    }
                }
                else -> Unit
            }
        }

        // Fits the camera to every filtered store that has both coordinates, with 100 px padding.
        viewModel.filteredStores
            .observe(viewLifecycleOwner) { stores ->
                val located = stores.filter { it.latitude != null && it.longitude != null }
                // LatLngBounds.Builder.build throws when no point was included, so an empty list
                // returns before building.
                if (located.isEmpty()) return@observe
                LatLngBounds.Builder().apply {
                    located
                        .forEach {
                            include(
                                LatLng(
                                    it.latitude!!.toDouble(),
                                    it.longitude!!.toDouble()
                                )
                            )
                        }
                    this@FragmentShopMap.googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(build(), 100))
                }
            }

        // Only the first non-null location moves the camera, because onLocationChanged checks
        // locationCentered.
        viewModel.userLocation.observe(viewLifecycleOwner) {
            onLocationChanged(it)
        }
        viewModel.searchText.observe(viewLifecycleOwner) {
            addressFilter = it
        }
        // The first view uses zoom 8; this also requests geo permission when it is missing.
        moveCamera(8f)
    }

    private fun setupClusterManager(map: GoogleMap) {
        // Built once per view. onDestroyView drops the manager, so a recreated map gets a new
        // manager and renderer.
        if (clusterManager == null) {
            clusterManager = ClusterManager<StoreDTOEntity>(requireContext(), map)
            markerRenderer = StoreMarkerRenderer(map, clusterManager)

            clusterManager?.apply {
                renderer = markerRenderer

                setOnClusterClickListener(this@FragmentShopMap)
                setOnClusterItemClickListener(this@FragmentShopMap)

                // The cluster manager needs camera-idle events to re-cluster after zooming, and
                // marker clicks to route them to the cluster and item listeners; replacing these
                // map listeners elsewhere would stop both.
                map.setOnCameraIdleListener(this)
                map.setOnMarkerClickListener(this)
            }
        }
    }

    /**
     * Hides the sheet and zooms to the bounds of the cluster's stores with 100 px padding; an
     * exception from the camera update is only printed. Returning true consumes the click, and a
     * null cluster just consumes it.
     */
    override fun onClusterClick(cluster: Cluster<StoreDTOEntity>?): Boolean {
        hideDetailSheet()

        val centerBuilder = LatLngBounds.builder()

        cluster?.items?.let { items ->
            items.forEach {
                centerBuilder.include(it.position)
            }
            try {
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(centerBuilder.build(), 100))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    /**
     * Resets the previously selected shop's marker to red; getMarker returns null when that shop
     * is now inside a cluster, which skips the reset.
     */
    override fun onClusterItemClick(markerItem: StoreDTOEntity?): Boolean {
        markerRenderer.let {
            val prevShop = it.selectedShop
            val prevMarker = it.getMarker(prevShop)

            if (prevShop != null && prevMarker != null) {
                prevMarker.setIcon(markerBitmap)
            }
        }
        // After these steps a tapped marker is white in normal mode and red in forSelect mode. In
        // forSelect mode the posted selectedStore is delivered later on the main thread, where its
        // observer moves the camera and highlights the marker.
        if (markerItem != null) {
            val marker = markerRenderer.getMarker(markerItem)
            if (marker != null) {
                markerRenderer.selectedShop = markerItem
                viewModel.selectedMarker.value = marker
                marker.setIcon(markerBitmap)
                activity?.let {
                    if (it.isKeyboardOpened()) hideSoftKeyboard()
                }
                try {
                    (viewModel.selectedMarker.value as? Marker)?.setIcon(utils.vectorToBitmap(R.drawable.ic_shop_baloon_red))
                } catch (e: Exception) { }
                if (forSelect) {
                    viewModel.selectedStoreForSelect.postValue(markerItem)
                    viewModel.selectedStore.postValue(markerItem)
                } else {
                    marker.setIcon(utils.vectorToBitmap(R.drawable.ic_shop_baloon_white))
                    viewModel.selectStoreById(markerItem.id.toString())
                    showShopDetails(markerItem, viewModel.userLocation.value)
                }
            }
        }
        // Returning true stops the map's default marker handling.
        return true
    }

    private fun onMapClickHideSheet(latLng: LatLng) {
        hideDetailSheet()
    }

    /**
     * Скрывает шторку с информацией по магазину [detailBehavior].
     */
    private fun hideDetailSheet() {
        detailBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Keeps stores whose lowercased address contains addressFilter; the filter itself is not
     * lowercased here, and stores with a null address are dropped. Example: filter "lenin" matches
     * "Lenina St 5" through "lenina st 5". cluster() then redraws.
     */
    private fun showShops(list: List<StoreDTOEntity>?) {
        clusterManager?.apply {
            clearItems()
            addItems(
                list
                    ?.filter { it.address?.lowercase(Locale.getDefault())?.contains(addressFilter) == true }
            )
            cluster()
        }
    }

    /**
     * Requests geo permission (request code 10001) when it is missing. hasGeoPermission mirrors
     * whether the permission is held.
     */
    private fun moveCamera(zoom: Float) {
        // Records in hasGeoPermission whether permission is held, and requests it when it is not.
        context?.apply {
            if (!PermissionHelper.hasGeoPermissions(this)) {
                viewModel.hasGeoPermission.value = false
                requestPermissions(GEO_PERMISSIONS, 10001)
            } else {
                viewModel.hasGeoPermission.value = true
            }
        }
        // With a known location the camera animates there and locationCentered becomes true, and
        // the blue location dot is turned on only when permission is held.
        viewModel.userLocation.value?.let {
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(it.latitude, it.longitude),
                    zoom
                )
            )
            locationCentered = true
            context?.apply {
                if (PermissionHelper.hasGeoPermissions(this)) {
                    viewModel.hasGeoPermission.value = true
                    googleMap?.isMyLocationEnabled = true
                } else {
                    viewModel.hasGeoPermission.value = false
                }
            }
        } ?: googleMap?.moveCamera(
            // Moscow center when no location is known
            CameraUpdateFactory.newLatLngZoom(LatLng(55.751244, 37.618423), zoom)
        )
    }

    /**
     * Runs on each showShopDetails, attaching another observer to storeProperty each time; a null
     * property changes nothing.
     */
    private fun setupDetailSheet() {
        viewModel.storeProperty.observe(viewLifecycleOwner) { property ->
            property?.also {
                // The photo row is hidden only when both photos are missing; each photo view is
                // shown only when its URL is non-null.
                if (it.photo1 == null && it.photo2 == null) {
                    binding.shopsBottomSheetId.photosContainer.isVisible = false
                } else {
                    binding.shopsBottomSheetId.photosContainer.isVisible = true
                }
                it.photo1?.apply {
                    binding.shopsBottomSheetId.photo1.isVisible = true
                    binding.shopsBottomSheetId.photo1.setImageFromUrl(this)
                }
                    ?: run { binding.shopsBottomSheetId.photo1.isVisible = false }
                it.photo2?.apply {
                    binding.shopsBottomSheetId.photo2.isVisible = true
                    binding.shopsBottomSheetId.photo2.setImageFromUrl(this)
                }
                    ?: run { binding.shopsBottomSheetId.photo2.isVisible = false }
            }
        }
        binding.shopsBottomSheetId.photo1.setOnClickListener(this::onPhoto1Click)
        binding.shopsBottomSheetId.photo2.setOnClickListener(this::onPhoto2Click)
        // Makes links in linkText clickable.
        binding.shopsBottomSheetId.linkText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Opens the first photo full-size in an untitled dialog; returns when the fragment has no
     * context, and shows an empty image when photo1 is null.
     */
    private fun onPhoto1Click(view: View) {
        val dialog = AlertDialog.Builder(context ?: return).create()
        val view = layoutInflater.inflate(R.layout.image_dialog, null)
        val image = view.findViewById<ImageView>(R.id.dialog_image)!!
        viewModel.storeProperty.value?.photo1?.also {
            image.setImageFromUrl(it)
        }
        dialog.setView(view)
        // The no-title feature is requested before show, since a window feature must be set before
        // its content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
    }

    /**
     * Opens the second photo in the same way as onPhoto1Click.
     */
    private fun onPhoto2Click(view: View) {
        val dialog = AlertDialog.Builder(context ?: return).create()
        val view = layoutInflater.inflate(R.layout.image_dialog, null)
        val image = view.findViewById<ImageView>(R.id.dialog_image)!!
        viewModel.storeProperty.value?.photo2?.also {
            image.setImageFromUrl(it)
        }
        dialog.setView(view)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
    }

    /**
     * Moves the camera to the first non-null location without changing zoom, then enables the
     * location dot if permission is held; later calls return early.
     */
    @SuppressLint("MissingPermission")
    fun onLocationChanged(location: Location?) {
        if (location == null || locationCentered) return

        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(location.latitude, location.longitude)
            )
        )
        context?.apply {
            if (PermissionHelper.hasGeoPermissions(this)) {
                viewModel.hasGeoPermission.value = true
                googleMap?.isMyLocationEnabled = true
            } else {
                viewModel.hasGeoPermission.value = false
            }
        }

        locationCentered = true
    }

    /**
     * Does nothing in forSelect mode; otherwise shows the sheet in its collapsed state and fills
     * address and distance.
     */
    private fun showShopDetails(shop: StoreDTOEntity, currentLocation: Location?) {
        if (forSelect) {
            return
        }
        detailBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        setupDetailSheet()

        binding.shopsBottomSheetId.addressText.text = shop.address
        viewModel.shopAddress.postValue(shop.address)

        currentLocation?.apply {
            // distanceTo returns metres; a missing store coordinate becomes 0.0. The provider name
            // given to Location is not used in the calculation.
            val target = Location("temp").apply {
                latitude = shop.latitude?.toDouble() ?: 0.0
                longitude = shop.longitude?.toDouble() ?: 0.0
            }
            val distance = distanceTo(target)

            // Example: 1534.7 m gives "1.53" through "%.2f" of 1.5347 km, and 850.9 m gives "850",
            // since toInt truncates. format uses the default locale, so the decimal separator can
            // differ.
            if (distance > 1000) {
                binding.shopsBottomSheetId.distanceText.text =
                    getString(R.string.kilometres_format, "%.2f".format(distance / 1000))
            } else {
                binding.shopsBottomSheetId.distanceText.text =
                    getString(R.string.metres_format, distance.toInt().toString())
            }
            // The route button is wired only when the user's location is known; without a location
            // the distance is hidden and the listener is left as it was.
            viewModel.distanceLabel.postValue(binding.shopsBottomSheetId.distanceText.text as String)
            binding.shopsBottomSheetId.distanceText.isVisible = true
            binding.shopsBottomSheetId.routeButton.setOnClickListener { onChooseRouteClick(shop, it) }
        } ?: run {
            binding.shopsBottomSheetId.distanceText.isVisible = false
        }
    }

    /**
     * Navigates through the parent fragment's NavController; with no parent fragment nothing
     * happens.
     */
    private fun onChooseRouteClick(shop: StoreDTOEntity, view: View) {
        parentFragment?.findNavController()
            ?.navigate(FragmentShopsDirections.actionGlobalToChooseRouteDialogFragment(shop))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ShopMapBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Clears the shared view-model fields so a recreated view does not restore a stale marker,
     * property or distance. Dropping clusterManager makes setupClusterManager build a new one for
     * the next map, and _binding is cleared only after super.onDestroyView.
     */
    override fun onDestroyView() {
        viewModel.run {
            markerHighlighted.value = false
            storeProperty.value = null
            storePropertyResult.value = null
            selectedStore.value = null
            shopAddress.value = null
            distanceLabel.value = null
            selectedMarker.value = null
        }
        clusterManager = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Inner class, so it uses the fragment's context, inflater, markers list and markerBitmap;
     * requireContext throws if it is built while the fragment is detached.
     */
    inner class StoreMarkerRenderer(
        map: GoogleMap,
        clusterManager: ClusterManager<StoreDTOEntity>?
    ) : DefaultClusterRenderer<StoreDTOEntity>(
        requireContext(),
        map,
        clusterManager
    ) {
        /**
         * Последний выбранный магазин.
         */
        var selectedShop: StoreDTOEntity? = null

        private val iconGenerator = IconGenerator(requireContext())
        /**
         * One inflated layout is reused for every cluster icon; its count text is rewritten before
         * each makeIcon call.
         */
        private val itemBinding = ClusterMarkerBinding.inflate(layoutInflater)

        /**
         * Draws a transparent-backed badge showing the cluster's store count. When the fragment
         * has no view, markerOptions gets no custom icon.
         */
        override fun onBeforeClusterRendered(cluster: Cluster<StoreDTOEntity>, markerOptions: MarkerOptions) {
            view?.context?.apply {
                iconGenerator.setColor(ContextCompat.getColor(this, android.R.color.transparent))
                iconGenerator.setContentView(itemBinding.root)

                itemBinding.textViewCount.text = cluster.size.toString()
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
            }
        }

        /**
         * Any group of two or more stores is drawn as a cluster; a single store is drawn as its
         * own marker.
         */
        override fun shouldRenderAsCluster(cluster: Cluster<StoreDTOEntity>): Boolean = cluster.size > 1

        override fun onBeforeClusterItemRendered(item: StoreDTOEntity, markerOptions: MarkerOptions) {
            markerOptions.icon(markerBitmap)
        }

        /**
         * Keeps one entry per store in markers: any earlier marker tagged with an equal store is
         * dropped before the new marker is tagged and added.
         */
        override fun onClusterItemRendered(clusterItem: StoreDTOEntity, marker: Marker) {
            super.onClusterItemRendered(clusterItem, marker)
            markers.removeAll { it.tag == clusterItem }
            marker.tag = clusterItem
            markers.add(marker)
        }

    }

    companion object {

        private const val FOR_SELECT_ARG = "FOR_SELECT_ARG"

        /**
         * Stores forSelect in the arguments so the lazy forSelect property can read it back.
         */
        fun newInstance(forSelect: Boolean) = FragmentShopMap().apply {
            arguments = bundleOf(FOR_SELECT_ARG to forSelect)
        }
    }
}
