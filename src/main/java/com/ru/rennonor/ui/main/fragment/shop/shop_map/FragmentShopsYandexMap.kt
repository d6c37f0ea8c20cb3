/*
 * Shows stores as clustered placemarks on a Yandex MapKit map, with a bottom sheet of store
 * details and a region picker. onViewCreated takes the map, creates the clusterized collection
 * with this fragment as its cluster listener and then calls observeStores, which subscribes to the
 * activity-scoped StoresViewModel. A successful stores result goes through filterStores into
 * addStoreMarkers and triggers loadStoresForRegion, while the filteredStores observer fits the
 * camera around the stores. A placemark tap or a new selectedStore value turns the old marker red
 * and the new one white, keeps the new one in viewModel.selectedMarker and opens showStoreDetails;
 * in forSelect mode the store is only posted back. Because the view model outlives this view,
 * onDestroyView resets the selection fields, and the MapView and MapKitFactory must receive
 * onStart and onStop along with the fragment.
 */
package com.ru.rennonor.ui.main.fragment.shop.shop_map

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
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
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.image.ImageProvider
import app.core.Result
import app.databinding.FragmentShopsYandexMapBinding
import analytics.AnalyticsTracker
import app.session.MeltavoPreferences
import dagger.hilt.android.AndroidEntryPoint
import delivery.UserRepository
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Implements ClusterListener so the clusterized collection calls onClusterAdded for each cluster
 * it forms, and ClusterTapListener so a tap on any of those clusters lands in onClusterTap.
 */
@AndroidEntryPoint
class FragmentShopsYandexMap : Hilt_FragmentShopsYandexMap(), ClusterListener,
    ClusterTapListener {

    companion object {
        private const val FOR_SELECT_ARG = "FOR_SELECT_ARG"
        /**
         * Close zoom, used when centring on the user or on a single selected store.
         */
        private const val POINT_ZOOM = 16f
        /**
         * Wide zoom, used only for the first move that observeStores makes.
         */
        private const val OVERVIEW_ZOOM = 8f

        /**
         * Puts the flag into the fragment arguments so it survives recreation; the forSelect
         * property reads it lazily.
         */
        fun newInstance(forSelect: Boolean): FragmentShopsYandexMap {
            val fragment = FragmentShopsYandexMap()
            fragment.arguments = bundleOf(Pair(FOR_SELECT_ARG, forSelect))
            return fragment
        }
    }

    private var _binding: FragmentShopsYandexMapBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is set back to
     * null throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var settings: MeltavoPreferences

    @Inject
    lateinit var userManager: UserRepository

    /**
     * Assigned near the end of onViewCreated. The observers registered before that point only
     * receive values once the view lifecycle is started, and the click handlers run later still.
     */
    private lateinit var detailBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Null until onViewCreated, so every map call goes through ?. and does nothing before then.
     */
    private var yandexMap: Map? = null
    /**
     * Set once the camera has been centred on the user, so onLocationChanged ignores later
     * location fixes.
     */
    private var locationCentered = false

    /**
     * One listener shared by every placemark from the latest addStoreMarkers call; it is replaced
     * on each rebuild and cleared in onDestroyView.
     */
    private var tapListener: MapObjectTapListener? = null
    private var clusterCollection: ClusterizedPlacemarkCollection? = null

    /**
     * Defaults to false when the fragment has no arguments, for example when it is created without
     * newInstance.
     */
    private val forSelect: Boolean by lazy {
        arguments?.getBoolean(FOR_SELECT_ARG, false) ?: false
    }

    /**
     * Activity-scoped, so its LiveData values persist across this fragment's view being destroyed
     * and recreated.
     */
    private val viewModel: StoresViewModel by activityViewModels()

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap, or returns null if the
     * resource cannot be resolved. Every marker recolour calls this, so each icon swap creates a
     * fresh bitmap.
     */
    private fun loadBitmap(context: Context, drawableRes: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableRes)
        if (drawable != null) {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
        return null
    }

    private fun hideDetailSheet() {
        detailBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * zoomOutButton re-centres on the user at the close POINT_ZOOM and also re-runs the permission
     * check in moveToLocation.
     */
    private fun setupClickListeners() {
        binding.zoomOutButton.setOnClickListener {
            moveToLocation(POINT_ZOOM)
        }

        binding.filterFab.setOnClickListener {
            showRegionDialog()
        }

        binding.shopsBottomSheetId.closeButton.setOnClickListener {
            hideDetailSheet()
        }
    }

    /**
     * Rebuilds the radio list from viewModel.regions on every open and checks the entry whose id
     * matches selectedRegionId. Apply maps the checked button back to a region by child index,
     * which works because buttons are added in list order. Example: with three regions and the
     * second one checked, index 1 gives regions[1].id.
     */
    private fun showRegionDialog() {
        // With no regions loaded, the filter button does nothing.
        if (viewModel.regions.value.isNullOrEmpty())
            return
        analytics.trackEvent("map-shop-select")
        val dialog = context?.let {
            BottomSheetDialog(
                it,
                R.style.RegionBottomSheetDialogTheme
            )
        }
        // Inflated without a parent; setContentView attaches it to the dialog further down.
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_regions, null)
        dialog?.let { bottomSheet ->
            bottomSheet.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            sheetView?.let { sheet ->
                val rootView = sheet.findViewById<RadioGroup>(R.id.region_radio_group)!!
                // Clears any children already in the group before buttons are added.
                rootView.removeAllViews()

                viewModel.regions.value?.forEach { region ->
                    val radioButton = RadioButton(bottomSheet.context)
                    radioButton.text = region.name
                    // Each row is full width and 56dp tall.
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dpToPx(56)
                    )
                    layoutParams.gravity = Gravity.START
                    layoutParams.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    radioButton.layoutParams = layoutParams
                    radioButton.gravity = Gravity.START
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    radioButton.setButtonDrawable(R.drawable.custom_radio_button_selector)
                    radioButton.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    rootView.addView(radioButton)

                    // region.id is converted to Int for comparison, because selectedRegionId holds
                    // an Int.
                    if (viewModel.selectedRegionId.value == region.id.toInt())
                        radioButton.isChecked = true
                }

                val applyButton = sheet.findViewById<AppCompatButton>(R.id.apply_button)!!
                applyButton.setOnClickListener {
                    val checkedRadioButton = rootView.findViewById<RadioButton>(
                        rootView.checkedRadioButtonId
                    )
                    // If nothing is checked, checkedRadioButtonId is -1, findViewById returns null
                    // and indexOfChild returns -1, so getOrNull yields null and region 0 is
                    // selected.
                    val checkedIndex = rootView.indexOfChild(checkedRadioButton)
                    val regionId = viewModel.regions.value?.getOrNull(checkedIndex)?.id?.toInt() ?: 0
                    viewModel.selectRegion(regionId)

                    rootView.removeAllViews()
                    bottomSheet.cancel()
                    // Clearing selectedMarker stops the markerHighlighted observer and the next
                    // tap from recolouring the placemark that was selected before.
                    viewModel.selectedMarker.value = null
                }
            }
            bottomSheet.setContentView(sheetView)

            // Makes the dialog window paint nothing behind the sheet layout, so only the layout's
            // own background shows.
            bottomSheet.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            bottomSheet.show()
        }
    }

    /**
     * Runs after each non-empty stores result. It prefers the profile region, treats 0 as no
     * profile region, and otherwise maps the saved region name through the Region enum.
     */
    private fun loadStoresForRegion() {
        var regionId = userManager.getProfileRegion().id
        if (regionId == 0) {
            val cachedRegionName = settings.getStringValue("region", "")
            // an unknown saved region falls back to store region 20
            regionId = try {
                // valueOf needs an exact enum constant name, so a null value (turned into "") or
                // an unmatched name throws IllegalArgumentException and goes to the catch.
                Region.valueOf(cachedRegionName ?: "").meltavoStoreRegion
            } catch (_: IllegalArgumentException) {
                20
            }
        }
        viewModel.selectRegion(regionId)
    }

    private fun observeStores() {
        // A tap reported by this map listener hides the detail sheet; returning true marks the tap
        // as handled.
        yandexMap?.addTapListener { _ ->
            hideDetailSheet()
            return@addTapListener true
        }
        // An empty success result leaves the existing markers and the filter button as they were.
        // A non-empty one rebuilds the markers, then re-selects the region, and reveals the filter
        // button.
        viewModel.stores.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Progress -> {
                    (activity as? AppCompatActivity)?.showProgress()
                }
                is Result.Success -> {
                    (activity as? AppCompatActivity)?.hideProgress()
                    if (it.data.isNotEmpty()) {
                        filterStores(it.data)
                        loadStoresForRegion()
                        binding.filterFab.visibility = View.VISIBLE
                    }
                }
                is Result.Failure -> {
                    (activity as? AppCompatActivity)?.hideProgress()
                    this.showError(parseError(it.e))
                }
            }
        }
        // Only moves the camera; markers come from the stores observer. Stores without coordinates
        // are left out of the box. The fitted zoom is reduced by 0.8 to leave a margin, for
        // example 12.0 becomes 11.2, and the move has a zero-length animation, so it jumps.
        viewModel.filteredStores.observe(viewLifecycleOwner) {
            val boundingBoxBuilder = BoundingBoxBuilder()
            it
                .filter { store -> store.latitude != null && store.longitude != null }
                .forEach { store ->
                    boundingBoxBuilder.include(
                        Point(
                            store.latitude!!.toDouble(),
                            store.longitude!!.toDouble()
                        )
                    )
                }
            val boundingBox = boundingBoxBuilder.toBoundingBox()
            val cameraPosition = yandexMap?.cameraPosition(boundingBox)
            val position = CameraPosition(
                cameraPosition!!.target,
                cameraPosition.zoom - 0.8f,
                cameraPosition.azimuth,
                cameraPosition.tilt
            )
            yandexMap?.move(
                position,
                Animation(
                    Animation.Type.SMOOTH,
                    0f
                ), null
            )
        }
        viewModel.userLocation.observe(viewLifecycleOwner) {
            onLocationChanged(it)
        }
        viewModel.searchText.observe(viewLifecycleOwner) {
            // Only records the query; the markers are filtered again only on the next stores
            // success.
            searchQuery = it
        }
        // The first move uses the wide overview zoom and also checks and requests location
        // permission.
        moveToLocation(OVERVIEW_ZOOM)
    }

    /**
     * Keeps stores whose lowercased address contains searchQuery. An empty query keeps every store
     * that has an address, stores with a null address are always dropped, and a null list makes
     * addStoreMarkers return early.
     */
    private fun filterStores(stores: List<StoreDTOEntity>?) {
        addStoreMarkers(
            stores?.filter {
                it.address?.lowercase(Locale.getDefault())
                    ?.contains(searchQuery) ?: false
            }
        )
    }

    /**
     * Mirrors the placemarks in clusterCollection, so the selectedStore observer can find a
     * store's placemark by comparing userData.
     */
    private val placemarks = mutableListOf<PlacemarkMapObject>()

    /**
     * If permission is missing, records false and requests it; otherwise records true. The camera
     * moves only when a user location is already known, and that move also sets locationCentered
     * so onLocationChanged does not override it.
     */
    private fun moveToLocation(zoom: Float) {
        context?.let {
            if (!PermissionHelper.hasGeoPermissions(it)) {
                viewModel.hasGeoPermission.value = false
                requestPermissions(GEO_PERMISSIONS, 10001)
            } else {
                viewModel.hasGeoPermission.value = true
            }
        }

        viewModel.userLocation.value?.let { location ->
            yandexMap?.move(
                CameraPosition(Point(location.latitude, location.longitude), zoom, 0f, 0f),
                Animation(Animation.Type.SMOOTH, 0f),
                null
            )
            locationCentered = true
            context?.let {
                viewModel.hasGeoPermission.value = PermissionHelper.hasGeoPermissions(it)
            }
        }
    }

    private var searchQuery = ""

    /**
     * Clears the list and the collection, then adds one placemark per store. Each placemark
     * carries its store as userData, which the tap listener and onClusterTap cast back. Nothing is
     * drawn while the map or the list is null.
     */
    private fun addStoreMarkers(stores: List<StoreDTOEntity>?) {
        val markerRed: Bitmap? = loadBitmap(requireContext(), R.drawable.ic_shop_baloon_red)

        val placemarkStyle = IconStyle()
        val imgProvider = ImageProvider.fromBitmap(markerRed)

        if (yandexMap == null) return
        if (stores == null) return
        placemarks.clear()
        clusterCollection?.clear()
        // Turns the previously selected marker red, stores the tapped one and posts selectedStore.
        // That post also runs the selectedStore observer in onViewCreated, which moves the camera
        // and recolours the marker even in forSelect mode.
        tapListener = MapObjectTapListener { mapObject, _ ->
            if (mapObject is PlacemarkMapObject) {
                // The cast holds because addStoreMarkers gives every placemark a StoreDTOEntity as
                // userData.
                val shop = mapObject.userData as StoreDTOEntity
                if (activity?.isKeyboardOpened() == true)
                    hideSoftKeyboard()

                // Any exception while recolouring the previous marker is ignored, and the
                // selection still proceeds.
                try {
                    val markerDefault = loadBitmap(requireContext(), R.drawable.ic_shop_baloon_red)
                    (viewModel.selectedMarker.value as? PlacemarkMapObject)?.setIcon(
                        ImageProvider.fromBitmap(
                            markerDefault
                        )
                    )
                } catch (_: Exception) {
                }
                viewModel.selectedMarker.value = mapObject
                viewModel.selectedStore.postValue(shop)

                // In select mode the store is reported through selectedStoreForSelect and the detail
                // sheet is not opened.
                if (forSelect) {
                    viewModel.selectedStoreForSelect.postValue(shop)
                    viewModel.selectedStore.postValue(shop)
                } else {
                    mapObject.setIcon(
                        ImageProvider.fromBitmap(
                            loadBitmap(
                                requireContext(), R.drawable.ic_shop_baloon_white
                            )
                        )
                    )
                    viewModel.selectStoreById(shop.id.toString())
                    showStoreDetails(shop, viewModel.userLocation.value)
                }
            }
            // Reports the tap as handled.
            true
        }

        // A store with a missing coordinate is placed at 0.0 on that axis; for example, a null
        // latitude puts it on the equator.
        stores.forEach {
            val placemark = clusterCollection?.addPlacemark(
                Point(
                    it.latitude?.toDouble() ?: 0.0,
                    it.longitude?.toDouble() ?: 0.0
                ),
                imgProvider,
                placemarkStyle
            )
            placemark?.userData = it
            tapListener?.let { listener ->
                placemark?.addTapListener(
                    listener
                )
            }
            placemark?.run {
                placemarks.add(this)
            }
        }
        // MapKit clusters placemarks within a 60-unit screen radius, but only below zoom 15. At
        // POINT_ZOOM (16), therefore, every store is drawn separately. Each call produces fresh
        // clusters, which are passed to onClusterAdded.
        clusterCollection?.clusterPlacemarks(60.0, 15)
    }

    /**
     * Runs from showStoreDetails. The photos container is hidden only when both photo URLs are
     * null, and each photo view is shown only when its own URL is present.
     */
    private fun observeStoreProperties() {
        viewModel.storeProperty.observe(viewLifecycleOwner) { result ->
            result?.let { storeProps ->
                if (storeProps.photo1 == null
                    && storeProps.photo2 == null) {
                    binding.shopsBottomSheetId.photosContainer.visibility = View.GONE
                } else {
                    binding.shopsBottomSheetId.photosContainer.visibility = View.VISIBLE
                }
                storeProps.photo1?.let {
                    binding.shopsBottomSheetId.photo1.visibility = View.VISIBLE
                    binding.shopsBottomSheetId.photo1.setImageFromUrl(it)
                } ?: binding.shopsBottomSheetId.photo1.run { visibility = View.GONE }
                storeProps.photo2?.let {
                    binding.shopsBottomSheetId.photo2.visibility = View.VISIBLE
                    binding.shopsBottomSheetId.photo2.setImageFromUrl(it)
                } ?: binding.shopsBottomSheetId.photo2.run { visibility = View.GONE }
            }
        }
        // Shows the first photo in a dialog without a title; no image is set if storeProperty holds
        // nothing.
        binding.shopsBottomSheetId.photo1.setOnClickListener {
            val dialog = context?.let {
                AlertDialog.Builder(it).create()
            }
            val dialogView =
                layoutInflater.inflate(R.layout.image_dialog, null)
            val dialogImageView = dialogView.findViewById<ImageView>(R.id.dialog_image)!!
            viewModel.storeProperty.value?.let {
                if (it.photo1 != null)
                    dialogImageView.setImageFromUrl(it.photo1!!)
            }
            dialog?.setView(dialogView)

            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.show()
        }
        binding.shopsBottomSheetId.photo2.setOnClickListener {
            val dialog = context?.let {
                AlertDialog.Builder(it).create()
            }
            val dialogView =
                layoutInflater.inflate(R.layout.image_dialog, null)
            val dialogImageView = dialogView.findViewById<ImageView>(R.id.dialog_image)!!
            viewModel.storeProperty.value?.let {
                if (it.photo2 != null)
                    dialogImageView.setImageFromUrl(it.photo2!!)
            }
            dialog?.setView(dialogView)

            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.show()
        }
        // Makes links in linkText clickable instead of plain text.
        binding.shopsBottomSheetId.linkText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Does nothing in forSelect mode. COLLAPSED brings the sheet up from HIDDEN to its peek
     * height. The distance is measured with Location.distanceTo in metres; above 1000 it is shown
     * in kilometres with two decimals in the default locale, so 2345.6 becomes "2.35", and
     * otherwise as whole metres, so 999.9 becomes "999".
     */
    private fun showStoreDetails(store: StoreDTOEntity, userLocation: Location?) {
        if (forSelect)
            return
        detailBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        observeStoreProperties()
        binding.shopsBottomSheetId.addressText.text = store.address
        viewModel.shopAddress.postValue(store.address)
        if (userLocation != null) {
            // The provider string is a label only; just the coordinates are used for the distance.
            val storeLocation = Location("temp")
            storeLocation.apply {
                latitude = store.latitude?.toDouble() ?: 0.0
                longitude = store.longitude?.toDouble() ?: 0.0
            }
            val distance = userLocation.distanceTo(storeLocation)
            if (distance > 1000f) {
                val formattedKilometers = String.format(
                    "%.2f", distance / 1000
                )
                binding.shopsBottomSheetId.distanceText.text =
                    getString(R.string.kilometres_format, formattedKilometers)
            } else {
                binding.shopsBottomSheetId.distanceText.text =
                    getString(R.string.metres_format, distance.toInt().toString())
            }
            // Shares the rendered text through the view model so other observers can show the same
            // label.
            viewModel.distanceLabel.postValue(binding.shopsBottomSheetId.distanceText.text.toString())
            binding.shopsBottomSheetId.distanceText.visibility = View.VISIBLE

            // The route button listener is set only when a user location is known.
            binding.shopsBottomSheetId.routeButton.setOnClickListener {
                // Navigates through the parent fragment's NavController; without a parent
                // fragment, the tap does nothing.
                parentFragment?.run {
                    findNavController().navigate(
                        FragmentShopsDirections.actionGlobalToChooseRouteDialogFragment(
                            store
                        )
                    )
                }
            }
        } else {
            binding.shopsBottomSheetId.distanceText.visibility = View.GONE
        }
    }

    /**
     * Gives each new cluster an icon showing its placemark count and routes its taps to
     * onClusterTap.
     */
    override fun onClusterAdded(cluster: Cluster) {
        cluster.appearance.setIcon(ClusterIconProvider(cluster.size.toString()))
        cluster.addClusterTapListener(this)
    }

    /**
     * Fits the camera to the cluster's stores that have coordinates, with zoom reduced by 0.8,
     * animated over 0.5 seconds. Returns true so the tap counts as handled.
     */
    override fun onClusterTap(cluster: Cluster): Boolean {
        val boundingBoxBuilder = BoundingBoxBuilder()
        cluster.placemarks
            .map {
                it.userData as StoreDTOEntity
            }
            .filter {
                it.latitude != null && it.longitude != null
            }
            .forEach {
                boundingBoxBuilder.include(
                    Point(
                        it.latitude!!.toDouble(),
                        it.longitude!!.toDouble()
                    )
                )
            }
        val boundingBox = boundingBoxBuilder.toBoundingBox()
        val cameraPosition = yandexMap?.cameraPosition(boundingBox)
        val position = CameraPosition(
            cameraPosition!!.target,
            cameraPosition.zoom - 0.8f,
            cameraPosition.azimuth,
            cameraPosition.tilt
        )
        yandexMap?.move(
            position,
            Animation(
                Animation.Type.SMOOTH,
                0.5f
            ), null
        )
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShopsYandexMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Resets the selection fields of the activity-scoped view model so a recreated view starts
     * with nothing selected, then removes every map object, including the cluster collection. The
     * binding is cleared last.
     */
    override fun onDestroyView() {
        viewModel.markerHighlighted.value = false
        viewModel.storeProperty.value = null
        viewModel.storePropertyResult.value = null
        viewModel.selectedStore.value = null
        viewModel.shopAddress.value = null
        viewModel.distanceLabel.value = null
        viewModel.selectedMarker.value = null
        yandexMap?.mapObjects?.clear()
        tapListener = null
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("MissingPermission")
    fun onLocationChanged(location: Location?) {
        if (location != null && !locationCentered) {
            yandexMap?.move(
                CameraPosition(
                    Point(location.latitude, location.longitude),
                    POINT_ZOOM, 0f, 0f
                ),
                Animation(Animation.Type.SMOOTH, 0f),
                null
            )
            context?.let {
                viewModel.hasGeoPermission.value = PermissionHelper.hasGeoPermissions(it)
            }
            locationCentered = true
        }
    }

    override fun onStart() {
        super.onStart()
        // MapKit needs both the MapView and the MapKitFactory instance started with the fragment
        // for the map to render.
        binding.mapview.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()
        // Matching stop calls for the start calls in onStart.
        binding.mapview.onStop()
        MapKitFactory.getInstance().onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The map and cluster collection must exist before observeStores; otherwise
        // addStoreMarkers returns early, or adds nothing when the collection is null.
        yandexMap = binding.mapview.map
        yandexMap?.let {
            clusterCollection = it.mapObjects.addClusterizedPlacemarkCollection(this)
        }
        observeStores()
        // Turns the currently selected marker white when highlighted and red otherwise; with no
        // selected marker, it does nothing.
        viewModel.markerHighlighted.observe(viewLifecycleOwner) { isHighlighted ->
            viewModel.selectedMarker.value.let {
                (it as? PlacemarkMapObject)?.let { marker ->
                    if (isHighlighted) {
                        marker.setIcon(
                            ImageProvider.fromBitmap(
                                loadBitmap(
                                    requireContext(), R.drawable.ic_shop_baloon_white
                                )
                            )
                        )
                    } else {
                        marker.setIcon(
                            ImageProvider.fromBitmap(
                                loadBitmap(
                                    requireContext(), R.drawable.ic_shop_baloon_red
                                )
                            )
                        )
                    }
                }
            }
        }
        // Copies a loaded store property into the view model and the binding; Progress is ignored.
        viewModel.storePropertyResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Progress -> {
                }
                is Result.Success -> {
                    viewModel.storeProperty.value = it.data
                    binding.storeProperty = it.data
                }
                is Result.Failure -> {
                    this.showError(parseError(it.e))
                }
                else -> Unit
            }
        }
        setupClickListeners()
        viewModel.mapFadeEvent.observe(viewLifecycleOwner) {
            // Shows or hides the fade overlay on the map.
            binding.fadeOnMaps.isVisible = it
        }
        // Hides the keyboard, ignores null (onDestroyView sets it), centres on the store at
        // POINT_ZOOM over one second, then swaps marker colours and opens the details.
        viewModel.selectedStore.observe(viewLifecycleOwner) { store ->
            (activity)?.let {
                if (it.isKeyboardOpened())
                    hideSoftKeyboard()
            }
            if (store == null) {
                return@observe
            }

            if (store.latitude != null && store.longitude != null) {
                yandexMap?.move(
                    CameraPosition(
                        Point(
                            checkNotNull(store.latitude?.toDouble()),
                            checkNotNull(store.longitude?.toDouble())
                        ), POINT_ZOOM, 0f, 0f
                    ),
                    Animation(Animation.Type.SMOOTH, 1f),
                    null
                )
            }
            try {
                (viewModel.selectedMarker.value as? PlacemarkMapObject)?.setIcon(
                    ImageProvider.fromBitmap(
                        loadBitmap(
                            requireContext(), R.drawable.ic_shop_baloon_red
                        )
                    )
                )
            } catch (_: Exception) { }

            // Matching uses userData == store, that is equals. If no placemark matches,
            // selectedMarker keeps its previous placemark, which has just been turned red.
            placemarks.forEach { placemark ->
                if (placemark.userData == store) {
                    viewModel.selectedMarker.value = placemark
                    placemark.setIcon(
                        ImageProvider.fromBitmap(
                            loadBitmap(
                                requireContext(), R.drawable.ic_shop_baloon_white
                            )
                        )
                    )
                }
            }
            // Requests the store's properties; the result arrives through storePropertyResult.
            viewModel.selectStoreById(store.id.toString())
            showStoreDetails(store, viewModel.userLocation.value)
        }

        detailBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // The detail sheet starts hidden until a store is selected.
        detailBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        detailBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
        })

        // Without location permission, the zoom button is disabled and drawn at half opacity.
        viewModel.hasGeoPermission.observe(viewLifecycleOwner) {
            binding.zoomOutButton.isEnabled = it
            binding.zoomOutButton.alpha = if (it) 1f else 0.5f
        }
    }

    /**
     * Draws a round cluster badge with the count as text. getId depends only on the text, so
     * MapKit can reuse one image for every cluster with the same count.
     */
    inner class ClusterIconProvider(private val text: String) : ImageProvider() {
        override fun getId(): String {
            return "text_$text"
        }

        override fun getImage(): Bitmap {
            // Uses the system display metrics, not the fragment's context, to scale text and rings
            // by density.
            val metrics = Resources.getSystem().displayMetrics

            val textPaint = Paint().also {
                it.textSize = 13 * metrics.density
                it.color = Color.WHITE
                it.textAlign = Paint.Align.CENTER
                it.style = Paint.Style.FILL
                it.isAntiAlias = true
            }

            val widthF = textPaint.measureText(text)
            val textMetrics = textPaint.fontMetrics
            val heightF = abs(textMetrics.bottom) + abs(textMetrics.top)

            // The text radius is half the diagonal of the text box. Example: a 14 by 30 px box
            // gives sqrt(196 + 900) / 2 ≈ 16.55, then +3dp and +3dp at density 2 give 22.55 and
            // 28.55, and a bitmap width of (57.1 + 0.5).toInt() = 57.
            val textRadius = sqrt(widthF * widthF + heightF * heightF) / 2
            val internalRadius = textRadius + 3 * metrics.density

            val externalRadius = internalRadius + 3 * metrics.density
            val width = (2 * externalRadius + 0.5).toInt()

            val bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)

            val backPaint = Paint().also {
                it.isAntiAlias = true
                it.color = Color.parseColor("#FFFFFF")
            }

            val centreX = (width / 2).toFloat()
            val centreY = (width / 2).toFloat()

            val canvas = Canvas(bitmap)
            canvas.drawCircle(centreX, centreY, externalRadius, backPaint)

            backPaint.color = Color.parseColor("#F95A28")
            // Painting the smaller circle over the larger white one leaves a white ring 3dp wide
            // around the coloured fill.
            canvas.drawCircle(centreX, centreY, internalRadius, backPaint)
            // Shifting the baseline by minus half of (ascent + descent) centres the glyphs
            // vertically. Example: ascent -25 and descent 7 move the baseline 9 px below the
            // centre.
            canvas.drawText(
                text,
                centreX,
                centreY - (textMetrics.ascent + textMetrics.descent) / 2,
                textPaint
            )
            return bitmap
        }
    }
}
