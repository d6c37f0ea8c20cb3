/*
 * Hosts a camera QR scanner for a shop. The navigation arguments give the scan type and shop id,
 * and these are copied into the view model before the scanner, the buttons and the observers are
 * set up. Decoded codes go to the view model's handleScan, and the fragment reacts to its LiveData
 * events: it toggles a progress dialog, navigates to the cart or to cart review, or, for an exit
 * event, shows a blocking bottom sheet that leads to cart review. Camera permission is requested
 * in onStart, and the camera is paused and resumed along with the fragment. Every Rx subscription
 * goes into one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.qr

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.BarcodeFormat
import com.jakewharton.rxbinding3.view.clicks
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.util.extention.barcodeSingle
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.showProgressDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import app.databinding.CartRecalculateBottomSheetBinding
import app.databinding.FragmentScanNGoQrScannerBinding

@AndroidEntryPoint
class ScanAndGoQrScannerFragment : Hilt_ScanAndGoQrScannerFragment() {

    private val viewModel: ScanAndGoQrScannerViewModel by viewModels()
    private val args: ScanAndGoQrScannerFragmentArgs by navArgs()
    private lateinit var binding: FragmentScanNGoQrScannerBinding

    /**
     * Holds the scanner, button, permission and sheet subscriptions. It is cleared rather than
     * disposed in onDestroyView, so it still accepts subscriptions if the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Настраивает подписки на наблюдение ViewModel.
     */
    private fun observeViewModel() {
        // Показываем или скрываем диалог загрузки
        viewModel.loading.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
        viewModel.cartEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                ScanAndGoQrScannerFragmentDirections.actionToFragmentScanAndGoCart()
            )
        }
        viewModel.enterIdEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                ScanAndGoQrScannerFragmentDirections.actionToFragmentScanAndGoCartReview(it)
            )
        }
        // The sheet cannot be cancelled, so the only way out is the recalculate button, which
        // dismisses it and opens cart review with the emitted shop id.
        viewModel.exitIdEvent.observe(viewLifecycleOwner) { shopId ->
            // Диалог пересчёта корзины перед переходом к её просмотру
            val dialog = BottomSheetDialog(requireContext(), R.style.RegionBottomSheetDialogTheme)
            val dialogBinding = DataBindingUtil.inflate<CartRecalculateBottomSheetBinding>(
                LayoutInflater.from(requireContext()), R.layout.bottom_sheet_cart_recalculate, null, false
            )
            dialog.setContentView(dialogBinding.root)

            // throttleFirst passes the first click and drops any others for 500 ms, so taps at 0
            // ms and 300 ms navigate only once.
            disposables += dialogBinding.btnRecalculate.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onNext = {
                        dialog.dismiss()
                        findNavController().navigate(
                            ScanAndGoQrScannerFragmentDirections.actionToFragmentScanAndGoCartReview(shopId)
                        )
                    }
                )

            dialog.setCancelable(false)
            dialog.show()
            // Dismisses the sheet when disposables is cleared in onDestroyView, so the dialog does
            // not outlive the view.
            disposables += Disposables.fromAction { dialog.dismiss() }
        }
        // Each cart creation calls setupScanner again, which adds another scan subscription next
        // to the one made in onViewCreated.
        viewModel.cartCreatedEvent.observe(viewLifecycleOwner) {
            setupScanner()
        }
    }

    /**
     * Настройка сканнера для отсканирования QR кода.
     */
    private fun setupScanner() {
        val scanner = binding.barcodeView
        // Only QR_CODE is decoded. Each result goes to the view model, whose LiveData events drive
        // the observers above.
        disposables += scanner.barcodeSingle(DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE)))
            .subscribeBy { scanResult ->
                viewModel.handleScan(scanResult)
            }
    }

    private fun setupUi() {
        // The when covers both QrScanType values; adding a value would need a hint here for the
        // code to compile.
        binding.hintText.text = when (args.type) {
            QrScanType.ENTER -> "Отсканируйте QR магазина\nна входе"
            QrScanType.EXIT  -> "Отсканируйте QR магазина\nна кассе"
        }
        // Cancel always goes to the cart screen, while back pops to the previous destination. Both
        // are throttled to 500 ms like the sheet button.
        disposables += binding.cancelButton
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                findNavController().navigate(
                    ScanAndGoQrScannerFragmentDirections.actionToFragmentScanAndGoCart()
                )
            }
        disposables += binding.backButton
            .clicks()
            .throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribeBy {
                findNavController().navigateUp()
            }
    }

    private fun showPermissionRationale() {
        // The dialog cannot be cancelled, so the user must either open the settings or leave the
        // scanner.
        AlertDialog.Builder(requireContext())
            .setTitle("Необходимо разрешение")
            .setMessage("Для работы сканера необходимо разрешение на использование камеры")
            .setCancelable(false)
            .setPositiveButton("Перейти в настройки") { _, _ -> openAppSettings() }
            .setNegativeButton("Отмена") { _, _ -> navigateBack() }
            .show()
    }

    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI sends the settings screen to this app's own details page, where
            // camera access can be granted.
            data = Uri.parse("package:${requireContext().packageName}")
            requireContext().startActivity(this)
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_scan_n_go_qr_scanner,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes every subscription at once, and the fromAction entry also dismisses an open
        // recalculate sheet.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera while the fragment is not in the foreground; onResume starts it again.
        binding.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    override fun onStart() {
        super.onStart()
        // Asked on every start. If granted, the camera is resumed; otherwise the rationale dialog
        // offers the settings or going back.
        disposables += RxPermissions(this).request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                if (granted) {
                    binding.barcodeView.resume()
                } else {
                    showPermissionRationale()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before setupScanner, so the view model holds the scan type and shop id before any
        // scan result reaches it.
        viewModel.scanType = args.type
        viewModel.selectedId = args.shopId

        (activity as? MainActivity)?.setWhiteStatusBar()

        setupScanner()
        setupUi()
        observeViewModel()
    }
}
