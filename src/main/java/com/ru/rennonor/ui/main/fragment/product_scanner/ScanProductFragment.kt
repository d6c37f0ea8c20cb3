/*
 * Runs a barcode scanner screen that decodes EAN-13, EAN-8 and CODE-128 codes from the camera and
 * passes each decoded value to ScanProductViewModel. Results come back as LiveData: a found
 * product goes to the activity-scoped ProductDetailsFragmentViewModel, the progress flag switches
 * the torch, and error messages open a bottom sheet. Camera permission is requested on every
 * onStart, and the scanner resumes on grant and on onResume and pauses on onPause. Click and scan
 * subscriptions are disposed in onDestroyView, where the view binding is also released.
 */
package com.ru.rennonor.ui.main.fragment.product_scanner

import analytics.AnalyticsTracker
import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.Size
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.fragment.product_catalog.product_details.ProductDetailsFragmentViewModel
import com.ru.rennonor.util.extention.barcodeObservable
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentScanProductBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import app.session.MeltavoPreferences
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

@AndroidEntryPoint
class ScanProductFragment : Hilt_ScanProductFragment(), DecoratedBarcodeView.TorchListener {
    @Inject
    lateinit var settings: MeltavoPreferences

    @Inject
    lateinit var analytics: AnalyticsTracker

    private var _binding: FragmentScanProductBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; using it outside that
     * span throws.
     */
    private val binding get() = _binding!!

    /**
     * Holds the click and permission subscriptions; cleared rather than disposed, so it can take
     * new subscriptions if the view is recreated.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val torchViewModel by viewModels<ScanProductViewModel>()
    /**
     * Both delegates are scoped to this fragment with the same class and no distinct key, so they
     * resolve to one ScanProductViewModel instance.
     */
    private val scanViewModel by viewModels<ScanProductViewModel>()
    /**
     * Scoped to the activity, so a product set here can be read by other fragments of the same
     * activity.
     */
    private val productDetailsViewModel: ProductDetailsFragmentViewModel by activityViewModels()

    /**
     * Kept apart from disposables because it is created once per view in onViewCreated and
     * disposed on its own in onDestroyView.
     */
    private var scanSubscription: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScanProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mainActivity = activity as? MainActivity

        mainActivity?.setWhiteStatusBar()
        mainActivity?.setBottomNavVisible(false)

        val point = Point()
        requireActivity().windowManager?.defaultDisplay?.getSize(point)
        val width = point.x
        val ratio = 1.38

        // The framing box spans the full display width and has a height of width divided by 1.38;
        // for example, a width of 1080 gives 1080 / 1.38 = 782.6, which toInt truncates to 782.
        binding.scanner.framingRectSize = Size(width, (width.toFloat() / ratio).toInt())

        scanSubscription = binding.scanner.barcodeObservable(
            DefaultDecoderFactory(
                listOf(
                    BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8,
                    BarcodeFormat.CODE_128
                )
            )
        ).subscribeBy(onNext = {
            scanViewModel.scanBarcode(it)
        })
        // Listeners are attached after the scan subscription, and both are attached before the
        // LiveData observers.
        setupClickListeners()

        observeViewModels()
    }

    override fun onStart() {
        super.onStart()
        // On a grant the scanner resumes; on a denial a non-cancelable dialog opens whose buttons
        // lead either to app settings or back out of this screen.
        disposables += RxPermissions(this).request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                if (granted) {
                    binding.scanner.resume()
                } else showPermissionDialog()
            }
    }

    override fun onPause() {
        super.onPause()
        binding.scanner.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.scanner.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        // Stops barcode decoding before the binding is dropped, so that no scan result arrives for
        // a destroyed view.
        scanSubscription?.dispose()
        _binding = null
    }

    private fun observeViewModels() {
        // Both this observer and the one on scanViewModel.inProgress call setTorchEnabled, so each
        // change to the progress flag sets the torch and its icon.
        torchViewModel.inProgress.observe(viewLifecycleOwner) {
            setTorchEnabled(it)
        }
        scanViewModel.productResult.observe(viewLifecycleOwner) {
            productDetailsViewModel.setProduct(it)
        }
        scanViewModel.inProgress.observe(viewLifecycleOwner) {
            setTorchEnabled(it)
        }
        scanViewModel.errorMessage.observe(viewLifecycleOwner) {
            // isCollapsed starts false and changes only through the sheet callback, so errors are
            // shown until the sheet is seen to collapse, and after that only when the sheet is
            // expanded again.
            if (!isCollapsed) {
                showProductSheet(it)
            }
        }
    }

    companion object {
        private val TAG = ScanProductFragment::class.java.simpleName
    }

    private fun setupClickListeners() {
        // A null default means the title shows empty text when the preference has never been
        // written.
        val deviceId = settings.getStringValue("local_scan_shop_name", null)
        binding.scanner.cameraSettings.isContinuousFocusEnabled = true

        // throttleFirst keeps only the first click in each 500 ms window, so a fast double tap
        // triggers a single navigation.
        disposables += binding.btnBack.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = {
                findNavController().navigateUp()
            })

        disposables += binding.btnTorch.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = { torchViewModel.toggleProgress() })

        disposables += binding.changeShop.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = {
                showShopDialog()
                analytics.trackEvent("scanner-shop-select")
            })

        // Hides the sheet without changing isCollapsed, which only reacts to the expanded and
        // collapsed states.
        binding.includedToolbar.button.setOnClickListener {
            BottomSheetBehavior.from(binding.bottomSheet).state =
                BottomSheetBehavior.STATE_HIDDEN
        }

        binding.tvTitle.text = deviceId
    }

    private fun showProductSheet(message: String) {
        // sheetAnimator is never assigned in this class, so this cancel only has an effect if an
        // animator is set elsewhere.
        sheetAnimator?.cancel()
        binding.includedToolbar.infoText.text = message
        // The sheet is made visible before its state is set to expanded, so the expansion is
        // applied to a shown view.
        binding.bottomSheet.visibility = View.VISIBLE
        val bottomSheetBehaviour =
            BottomSheetBehavior.from(binding.bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        // Removes the callback added by the previous call, so that each sheet behavior has at most
        // one state callback from this method.
        sheetCallback?.let { bottomSheetBehaviour.removeBottomSheetCallback(it) }
        bottomSheetBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    isCollapsed = false
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    isCollapsed = true
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        }.also { sheetCallback = it })
    }

    private var sheetAnimator: ViewPropertyAnimator? = null
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var isCollapsed: Boolean = false

    private fun setTorchEnabled(enable: Boolean) {
        binding.scanner.setTorch(enable)
        binding.btnTorch.setImageDrawable(
            ResourcesCompat.getDrawable(
                requireContext().resources,
                if (!enable) R.drawable.ic_flash_on else R.drawable.ic_flash_off,
                null
            )
        )
    }

    private fun onShopConfirmed() {

    }

    private fun showPermissionDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Необходимо разрешение")
            .setMessage("Для работы сканера необходимо разрешение на использование камеры")
            .setCancelable(false)
            .setPositiveButton("Перейти в настройки") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package: URI opens the system settings page of this app, where the user
                    // can grant camera access.
                    data = Uri.parse("package:${requireContext().packageName}")
                }
                requireContext().startActivity(intent)
            }
            .setNegativeButton("Отмена") { _, _ ->
                findNavController().navigateUp()
            }
            .show()
    }

    private fun showShopDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setTitle("Мой магазин")
            .setMessage(scanViewModel.shopName)
            .setCancelable(true)
            .setPositiveButton("ВЕРНО") { dialog, _ ->
                dialog.dismiss()
                onShopConfirmed()
            }
            .setNegativeButton("ИЗМЕНИТЬ") { _, _ ->
                findNavController().navigate(
                    ScanProductFragmentDirections.actionToSelectShop(true)
                )
            }
        val dialog = dialogBuilder.create()
        // Button colors are set in the show listener because getButton returns the buttons only
        // once the dialog has been shown.
        dialog.setOnShowListener { _ ->
            with(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
            {
                setTextColor(Color.parseColor("#673AB7"))
            }

            with(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
            {
                setTextColor(Color.parseColor("#673AB7"))
            }
        }
        dialog.show()
    }

    override fun onTorchOff() {

    }

    override fun onTorchOn() {

    }
}
