/*
 * Runs the scan-and-go cart screen: a camera barcode scanner sits above a bottom sheet listing the
 * cart, and each decoded code goes to ScanAndGoCartViewModel, whose LiveData then drives the list,
 * totals, progress dialog, torch icon and fading messages. Scanning is one-shot: scanDisposable
 * holds a single pending decode, re-armed when cartUpdated fires or a "101" result arrives without
 * a barcode, and disposed before swipe-delete or manual entry. Click streams and the permission
 * request share compositeDisposable, which is cleared in onDestroyView. Layout sizes are measured
 * in a posted task after the first layout pass, and sheetOffset ties the sheet's slide to the
 * scanner frame's position.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart

import android.Manifest
import android.animation.Animator
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.BarcodeFormat
import com.jakewharton.rxbinding3.view.clicks
import com.ru.rennonor.R
import com.ru.rennonor.dialog.ProgressDialogNoBackground
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.fragment.scanngo.qr.QrScanType
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.barcodeSingle
import com.ru.rennonor.util.extention.setTextColorRes
import com.ru.rennonor.util.extention.updateMargins
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScanNGoCartBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ScanAndGoCartFragment : Hilt_ScanAndGoCartFragment() {
    private val viewModel by viewModels<ScanAndGoCartViewModel>()

    /**
     * The lambdas read viewModel only when invoked, so building the adapter at construction is
     * fine. The new count is derived from the item's current count, so decrementing an item at 1
     * asks the view model to set 0; onDelete passes an adapter position, not an id.
     */
    private val cartAdapter = CartAdapter(
        onIncrement = { item -> viewModel.setItemCount(item.id, item.count + 1) },
        onDecrement = { item -> viewModel.setItemCount(item.id, item.count - 1) },
        onDelete = { position -> viewModel.removeItem(position) }
    )

    private lateinit var binding: ScanNGoCartBinding

    /**
     * The currently armed single-shot decode; disposing it cancels the pending scan so no code is
     * added while another action is under way.
     */
    private var scanDisposable: Disposable? = null

    /**
     * Owns click, throttle and permission subscriptions tied to this view; cleared when the view
     * is destroyed so they stop touching the old binding.
     */
    private val compositeDisposable = CompositeDisposable()

    private var progressDialog: DialogFragment? = null

    /**
     * Main-thread handler used to defer layout measurement until views have sizes and to delay the
     * data-matrix error message.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_n_go_cart, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        scanDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Camera preview follows the fragment lifecycle: released on pause, resumed on resume.
        binding.scanner.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.scanner.resume()
    }

    override fun onStart() {
        super.onStart()
        // Requested on every start, so returning from system settings re-checks the grant; granted
        // resumes the scanner, refused shows the blocking dialog.
        RxPermissions(this).request(Manifest.permission.CAMERA).subscribe { hasPermission ->
            if (hasPermission) {
                binding.scanner.resume()
            } else {
                showPermissionDialog()
            }
        }.addTo(compositeDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mainActivity = activity as? MainActivity
        mainActivity?.setBottomNavVisible(false)
        mainActivity?.setBottomNavVisible(false)

        // Loads the cart once per view creation; the result arrives through cartState and
        // cartLoaded.
        viewModel.updateCart()

        // Listens on the parent fragment under key "101". A result without "barcode_extra" re-arms
        // the scanner for EAN-13, EAN-8 and Code 128; a result carrying one adds it directly, as
        // if it had been scanned.
        requireParentFragment().setFragmentResultListener("101") { requestKey, result ->
            if (requestKey == "101") {
                val barcode = result.getString("barcode_extra")
                if (barcode == null) {
                    scanDisposable = binding.scanner.barcodeSingle(
                        DefaultDecoderFactory(listOf(BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.CODE_128))
                    ).subscribeBy(onSuccess = { code -> viewModel.addItem(code) })
                } else {
                    viewModel.addItem(barcode)
                }
            }
        }

        // A marked item needs both the barcode and the data matrix; if either is missing nothing
        // is added and an error appears 500 ms later.
        requireParentFragment().setFragmentResultListener("data_matrix_request") { requestKey, result ->
            if (requestKey == "data_matrix_request") {
                val barcode = result.getString("barcode_extra")
                val dataMatrix = result.getString("data_matrix_extra")
                if (barcode == null || dataMatrix == null) {
                    handler.postDelayed({
                        showError("Товар не добавлен! Отсканируйте DATA MATRIX")
                    }, 500L)
                } else {
                    viewModel.addMarkedItem(barcode, dataMatrix)
                }
            }
        }
        // Views are set up before observers attach, so the first rendered state finds the adapter
        // already on the RecyclerView.
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.cartState.observe(viewLifecycleOwner) { renderCartState(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner, ::showError)
        viewModel.cartLoaded.observe(viewLifecycleOwner) { hideHint() }
        // The expanded flag drives the torch; the icon shows the off glyph while the torch is lit
        // and the on glyph otherwise.
        viewModel.expanded.observe(viewLifecycleOwner) { expanded ->
            binding.scanner.setTorch(expanded)
            binding.btnTorch.setImageDrawable(
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    if (expanded) {
                        R.drawable.ic_flash_off_black
                    } else {
                        R.drawable.ic_flash_on_black
                    },
                    null
                )
            )
        }
        // Every cart update re-arms scanning. The old decode is disposed first so only one is ever
        // live, which means one barcode is accepted per update.
        viewModel.cartUpdated.observe(viewLifecycleOwner) {
            scanDisposable?.dispose()
            scanDisposable = binding.scanner.barcodeSingle(
                DefaultDecoderFactory(listOf(BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.CODE_128))
            ).subscribeBy(onSuccess = { code -> viewModel.addItem(code) })
        }
        // Carries a barcode and opens the data-matrix screen for it.
        viewModel.toastMessage.observe(viewLifecycleOwner) { barcode ->
            findNavController().navigate(ScanAndGoCartDirections.actionToDataMatrix(barcode))
        }
    }

    /**
     * Progress follows state.loading. A positive count shows the plural title, totals and pay
     * button; zero or less shows the fixed title and empty layout. Equal totals blank the old
     * price and use the label colour. For example, 500 without and 450 with discount show "500 ₽"
     * and a red "450 ₽". The item list is submitted last.
     */
    private fun renderCartState(state: CartState) {
        if (state.loading) {
            showProgress()
        } else {
            dismissProgress()
        }

        if (state.count > 0) {
            binding.includedBinding.tvTitle.text = requireContext().resources.getQuantityString(
                R.plurals.scan_and_go_item_amount, state.count, state.count
            )
            binding.includedBinding.layoutTotal.isVisible = true
            binding.includedBinding.tvOldPrice.isVisible = true
            binding.includedBinding.tvPrice.isVisible = true
            binding.includedBinding.layoutEmpty.isGone = true
            binding.btnPay.isVisible = true
        } else {
            binding.includedBinding.tvTitle.text = "Корзина"
            binding.includedBinding.layoutTotal.isGone = true
            binding.includedBinding.tvOldPrice.isGone = true
            binding.includedBinding.tvPrice.isGone = true
            binding.includedBinding.layoutEmpty.isVisible = true
            binding.btnPay.isGone = true
        }

        if (state.totalWithDiscount == state.totalWithoutDiscount) {
            binding.includedBinding.tvOldPrice.text = ""
            binding.includedBinding.tvPrice.apply {
                text = "${state.totalWithDiscount} ₽"
                setTextColorRes(R.color.label)
            }
        } else {
            binding.includedBinding.tvOldPrice.text = "${state.totalWithoutDiscount} ₽"
            binding.includedBinding.tvPrice.apply {
                text = "${state.totalWithDiscount} ₽"
                setTextColorRes(R.color.red)
            }
        }

        cartAdapter.submitList(state.items)
    }

    /**
     * Scanner frame's top margin while the sheet is collapsed; stays 0 until the posted
     * measurement runs, and onSlide interpolates from it.
     */
    var sheetOffset = 0
        private set

    private fun setupViews() {
        binding.scanner.cameraSettings.isContinuousFocusEnabled = true

        // Прозрачность layout'ов на ноль для последующих анимаций
        binding.cartLayout.alpha = 0f
        binding.footerLayout.alpha = 0f

        // throttleFirst drops further taps within 500 ms of the first, so a double tap cannot
        // navigate twice.
        binding.btnBack.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { findNavController().navigateUp() }.addTo(compositeDisposable)

        binding.btnEmail.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { showEmailSheet() }.addTo(compositeDisposable)

        binding.btnTorch.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { viewModel.toggleExpanded() }.addTo(compositeDisposable)
        binding.btnEnter.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { showManualBarcodeSheet() }.addTo(compositeDisposable)
        // Pay opens the QR scanner in EXIT mode with the shop id taken from the view model.
        binding.btnPay.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                findNavController().navigate(
                    ScanAndGoCartDirections.actionToQrScanner(QrScanType.EXIT, viewModel.getShopId())
                )
            }.addTo(compositeDisposable)

        binding.includedBinding.rvCart.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cartAdapter

            // Swipe disposes the pending decode before removing the row by adapter position.
            val swipeToDeleteCallback = SwipeToDeleteCallback(requireContext()) { position ->
                scanDisposable?.dispose()
                viewModel.removeItem(position)
            }
            ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(this)
        }

        // Posted so it runs after layout, when the toolbar, root and frame heights are known
        // instead of 0.
        handler.post {
            // Also used as the sheet's peek height, so the collapsed sheet covers exactly this
            // band.
            val itemThreshold = dpToPx(200)
            val toolbarHeight = binding.toolbar.height
            val rootHeight: Int = binding.root.height
            val scannerHeight: Int = binding.barcodeFrame.height

            // Рамка сканера по центру свободного места над свернутой шторкой
            sheetOffset = (rootHeight - toolbarHeight - scannerHeight - itemThreshold) / 2 + (toolbarHeight / 2)
            // Worked: root 1600 px, toolbar 100, frame 600, threshold 400 gives
            // (1600-100-600-400)/2 + 50 = 300 px.
            binding.barcodeFrame.updateMargins(top = sheetOffset)

            binding.includedBinding.root.apply {
                // Sheet height is root minus frame minus toolbar, e.g. 1600-600-100 = 900 px, so
                // when expanded it fills the space below a frame pinned under the toolbar.
                layoutParams = CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    rootHeight - scannerHeight - toolbarHeight
                ).apply {
                    // from() reads the behavior from the view's current params (the new ones are
                    // not yet assigned), so the existing behavior instance is configured and moved
                    // onto the new params.
                    behavior = BottomSheetBehavior.from(binding.includedBinding.root).apply {
                        peekHeight = itemThreshold
                        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                // slideOffset 0 (collapsed) puts the frame at sheetOffset and 1
                                // (expanded) at the toolbar's bottom; at 0.5 with the figures
                                // above, y = 100 + (300-100)*0.5 = 200.
                                binding.barcodeFrame.y = toolbarHeight + (sheetOffset - toolbarHeight) * (1 - slideOffset)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Not cancelable, so the user must choose: open this app's system settings page or leave the
     * screen.
     */
    private fun showPermissionDialog() {
        AlertDialog.Builder(requireContext()).setTitle("Необходимо разрешение")
            .setMessage("Для работы сканера необходимо разрешение на использование камеры")
            .setCancelable(false).setPositiveButton("Перейти в настройки") { _, _ ->
                requireContext().startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                    Uri.parse("package:${requireContext().packageName}")
                ))
            }.setNegativeButton("Отмена") { _, _ ->
                findNavController().navigateUp()
            }.show()
    }

    private var messageAnimation: ViewPropertyAnimator? = null

    /**
     * Cancels a pending fade-out first, so a new message is not hidden early by an older one's
     * timer. The layout fades in over 250 ms, then a fade-out is scheduled 3 s later and stored
     * for cancellation.
     */
    private fun showError(message: String) {
        messageAnimation?.cancel()

        binding.subtitleText.text = message
        binding.cartLayout.animate().apply {
            alpha(1f)
            duration = ANIMATION_DURATION
            startDelay = 0L
            interpolator = LinearInterpolator()
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    messageAnimation = binding.cartLayout.animate().apply {
                        alpha(0f)
                        duration = ANIMATION_DURATION
                        interpolator = LinearInterpolator()
                        startDelay = 3000L
                        // The animator keeps its listener between runs on the same view; clearing
                        // it stops the fade-out's end from starting another fade cycle.
                        setListener(null)
                        start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    private fun showEmailSheet() {
        val sheetDialog = EmailBottomSheetDialogFragment()
        sheetDialog.show(requireFragmentManager(), "email")
    }

    private fun showManualBarcodeSheet() {
        // Stops the pending decode while the manual-entry sheet is open.
        scanDisposable?.dispose()
        val sheetDialog = ManualBarcodeBottomSheetDialogFragment()
        sheetDialog.show(requireFragmentManager(), "manual_barcode")
    }

    private fun showProgress() {
        // Dismisses any shown dialog before creating another, so repeated loading states leave
        // only one progress dialog.
        progressDialog?.dismiss()
        progressDialog = ProgressDialogNoBackground().also {
            it.show(requireFragmentManager(), "progress")
        }
    }

    private fun dismissProgress() {
        progressDialog?.dismiss()
    }

    private var hintAnimation: ViewPropertyAnimator? = null

    /**
     * Runs on cartLoaded: footerLayout fades in, then out after 3 s, using the same
     * cancel-and-reschedule pattern as showError with hintAnimation.
     */
    private fun hideHint() {
        hintAnimation?.cancel()

        binding.footerLayout.animate().apply {
            alpha(1f)
            duration = ANIMATION_DURATION
            startDelay = 0L
            interpolator = LinearInterpolator()
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    hintAnimation = binding.footerLayout.animate().apply {
                        alpha(0f)
                        duration = ANIMATION_DURATION
                        interpolator = LinearInterpolator()
                        startDelay = 3000L
                        setListener(null)
                        start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    companion object {
        /**
         * Fade duration in milliseconds shared by the message and hint animations.
         */
        private const val ANIMATION_DURATION = 250L
        private val TAG = ScanAndGoCartFragment::class.java.simpleName
    }
}
