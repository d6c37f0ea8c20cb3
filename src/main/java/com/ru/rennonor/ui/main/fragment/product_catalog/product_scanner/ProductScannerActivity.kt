package com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.journeyapps.barcodescanner.Size
import app.catalog4.SearchQueryRepository
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.ru.rennonor.R
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityProductScannerBinding

@AndroidEntryPoint
class ProductScannerActivity : Hilt_ProductScannerActivity(), DecoratedBarcodeView.TorchListener {

    companion object {
        /** shop argument */
        private const val SHOP_ARG = "SHOP_ARG"
    }

    //view binding class
    private lateinit var binding: ActivityProductScannerBinding
    private lateinit var captureManager: CaptureManager

    //flash button selection boolean variable
    private var torchOn = false
    /**
     * Read once on first use; null when the intent has no SHOP_ARG extra.
     */
    private val shopArgument by lazy { intent.getStringExtra(SHOP_ARG) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //initialize binding class
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_scanner)
        binding.lifecycleOwner = this
        // Must run before the lifecycle callbacks, which use the lateinit captureManager created
        // here.
        setupViews(savedInstanceState)
        //set click callback for openShopCode method
        binding.rootLayout.setOnClickListener(::openShopCode)
        //reset shop
        SearchQueryRepository.currentShop = null
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        //set ui shop argument
        binding.titleText.text = shopArgument
        val point = Point()
        @Suppress("DEPRECATION")
        val defaultDisplay = windowManager?.defaultDisplay
        defaultDisplay?.getSize(point)
        val screenWidth = point.x

        //framing rect takes the screen width and a height of width / 1.38
        binding.barcodeView.apply {
            // Height is the width divided by 1.38, truncated. A 1080 px wide screen gives a 1080 x
            // 782 frame. If the display is unavailable, the point stays 0,0 and the frame is 0 x
            // 0.
            barcodeView.framingRectSize = Size(screenWidth, (screenWidth.toFloat() / 1.38).toInt())
            // The torch callbacks below come from this listener.
            this.setTorchListener(this@ProductScannerActivity)
        }

        //create the capture manager for the barcode view
        captureManager = CaptureManager(this, binding.barcodeView).apply {
            //here we have hide default missing camera permission dialog.
            setShowMissingCameraPermissionDialog(false)
            //apply the scan settings passed in the intent and the saved state
            initializeFromIntent(intent, savedInstanceState)
            //start decoding barcodes
            decode()
        }
        binding.backButton.setOnClickListener(::toggleTorch)
        binding.flashButton.setOnClickListener(::finishOnClick)
    }

    //we have called finish() activity onclick.
    private fun finishOnClick(view: View) {
        finish()
    }

    private fun openShopCode(view: View) {
        //here we have call startActivityForResult for open ShopCodeActivity
        startActivityForResult(ShopCodeActivity.createIntent(this), 101)
    }

    private fun toggleTorch(view: View) {
        // Tracks the requested torch state. The icon changes only when the view confirms it
        // through onTorchOn or onTorchOff.
        torchOn = !torchOn
        if (torchOn) {
            binding.barcodeView.setTorchOn()
        } else {
            binding.barcodeView.setTorchOff()
        }
    }

    override fun onTorchOn() {
        binding.backButton.setImageResource(R.drawable.ic_flash_on)
    }

    override fun onTorchOff() {
        binding.backButton.setImageResource(R.drawable.ic_flash_off)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 must match the request code used in openShopCode. A cancelled or failed pick changes
        // nothing.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            //shop chosen in ShopCodeActivity
            val shop = data?.getSerializableExtra("SHOP_CODE") as? ShopDTO
            // The safe cast yields null when the extra is missing or not a ShopDTO. The title and
            // the current shop then stay as they were.
            if (shop != null) {
                //show the selected shop name
                binding.titleText.text = shop.name
                //set current shop
                SearchQueryRepository.currentShop = shop
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The capture manager follows the activity lifecycle so the camera opens on resume and is
        // released on pause and destroy.
        captureManager.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }

    /**
     * Forwarded so the capture manager can start the camera once permission is granted. Its own
     * missing-permission dialog is turned off.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
