/*
 * Hosts a barcode scanning screen. onCreate inflates the layout, sizes the framing rectangle from
 * the display width, and hands the barcode view to a CaptureManager, which starts decoding. Every
 * later lifecycle, permission and state-saving callback is forwarded to that same CaptureManager,
 * so it must be created in onCreate before any of them run. Taps on the flashlight icon switch the
 * torch, and the torch listener callbacks update the icon.
 */
package com.ru.rennonor.ui.scanner

import android.graphics.Point
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.journeyapps.barcodescanner.Size
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.ru.rennonor.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityScannerBinding

@AndroidEntryPoint
class ScannerActivity : Hilt_ScannerActivity(), DecoratedBarcodeView.TorchListener {

    private lateinit var binding: ActivityScannerBinding
    private lateinit var capture: CaptureManager
    /**
     * Records what the last flashlight tap requested; the icon changes only through onTorchOn and
     * onTorchOff.
     */
    private var torchOn = false

    override fun onTorchOff() {
        binding.ivFlashlight.setImageResource(R.drawable.ic_flash_off)
    }

    override fun onTorchOn() {
        binding.ivFlashlight.setImageResource(R.drawable.ic_flash_on)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner)

        val point = Point()
        // Only point.x is used below: for a 1080-pixel-wide display the frame becomes 1080 by 782,
        // because 1080 / 1.38 ≈ 782.6 and toInt() drops the fraction.
        windowManager.defaultDisplay.getSize(point)

        // Framing rectangle spans the full screen width with a fixed aspect ratio
        binding.barcodeView.barcodeView.framingRectSize = Size(point.x, (point.x.toFloat() / 1.38).toInt())

        binding.barcodeView.setTorchListener(this)
        capture = CaptureManager(this, binding.barcodeView)
        // Reads scan options from the launching intent and restores earlier state from
        // savedInstanceState when it is present.
        capture.initializeFromIntent(intent, savedInstanceState)
        // With this off, a missing camera permission shows no dialog from CaptureManager.
        capture.setShowMissingCameraPermissionDialog(false)
        capture.decode()

        setupListeners()
    }

    private fun setupListeners() {
        with(binding) {
            // The cover image and the status text both lead to onBackPressed.
            ivCover.setOnClickListener(::onBackButtonClicked)
            tvStatus.setOnClickListener(::onCloseButtonClicked)
            ivFlashlight.setOnClickListener(::toggleTorch)
        }
    }

    private fun onBackButtonClicked(view: View) {
        onBackPressed()
    }

    private fun onCloseButtonClicked(view: View) {
        onBackPressed()
    }

    private fun toggleTorch(view: View) {
        // The flag is flipped before the call, so successive taps alternate between on and off
        // requests.
        torchOn = !torchOn
        if (torchOn) {
            binding.barcodeView.setTorchOn()
        } else {
            binding.barcodeView.setTorchOff()
        }
    }

    /**
     * Обратная связь при разрешении доступа к камере
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // CaptureManager receives the result before the superclass does.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Relies on capture having been set in onCreate; the lateinit field throws if it has not.
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    public override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Only outState is passed on, so CaptureManager writes nothing into outPersistentState.
        capture.onSaveInstanceState(outState)
    }
}
