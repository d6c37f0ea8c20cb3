/*
 * Shows a back-camera preview and scans frames for EAN-13 barcodes, returning the first value
 * found. Creating the view asks for camera permission; a grant runs setupUi and startCamera, which
 * waits for the camera provider and then binds a preview and an image analyzer to the fragment's
 * lifecycle. Frames go through scanBarcode on one background thread, and the first decoded value
 * is saved, posted as the result that setBarcodeResultListener reads, and followed by navigating
 * back, once per view thanks to barcodeHandled.
 */
package com.alretra.rennonor.ui.scanning.barcode

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import barcode.BarcodePrefStore
import prefs.PreferencesStore
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ScanningBarcodeFragmentBinding
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

@ExperimentalGetImage
@AndroidEntryPoint
class ScanningBarcodeFragment : Hilt_ScanningBarcodeFragment() {

    private val viewModel: ScanningBarcodeViewModel by activityViewModels()
    private lateinit var binding: ScanningBarcodeFragmentBinding
    /**
     * Set by the first decoded barcode so frames decoded later do not save, post or navigate
     * again.
     */
    private var barcodeHandled = false
    /**
     * Registered as a field initializer because the result API needs registration before the
     * fragment starts; a denial closes the screen instead of opening the camera.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            setupUi()
        } else {
            findNavController().navigateUp()
        }
    }

    companion object {

        private fun bindCameraUseCases(
            cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
            scanningBarcodeFragment: ScanningBarcodeFragment,
        ) {

            // Called from the future's listener, so the provider is ready and get() does not block
            // the main thread.
            val cameraProvider = cameraProviderFuture.get()

            val preview: Preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(scanningBarcodeFragment.binding.cameraPreview.surfaceProvider)
                }

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Preview and analysis are bound in separate calls to the fragment's own lifecycle
                // rather than the view's; a failure in either call is caught below and only
                // logged.
                val camera = cameraProvider.bindToLifecycle(
                    scanningBarcodeFragment,
                    cameraSelector,
                    preview,
                )

                // Set only after binding succeeds, so before then, or after a failed bind, the
                // flash button does nothing.
                scanningBarcodeFragment.binding.cameraFlashImage.setOnClickListener { flashView ->
                    if (camera.cameraInfo.hasFlashUnit()) {
                        // Torch state 1 means the torch is on; any other or unknown state turns it on
                        val currentTorchState: Int? = camera.cameraInfo.torchState.value
                        camera.cameraControl.enableTorch(currentTorchState?.let { it != 1 } ?: true)
                    }
                }

                val options =
                    BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(Barcode.FORMAT_EAN_13)
                        .build()

                val barcodeScanner = BarcodeScanning.getClient(options)
                val analysisExecutor = Executors.newSingleThreadExecutor()
                // Scanner and executor are released when the fragment itself is destroyed, the
                // same lifecycle the camera is bound to.
                scanningBarcodeFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        barcodeScanner.close()
                        analysisExecutor.shutdown()
                    }
                })

                val imageAnalyzer = ImageAnalysis.Builder()
                    .build()
                    .also {
                        // The single-thread executor hands frames to scanBarcode one at a time,
                        // off the main thread.
                        it.setAnalyzer(
                            analysisExecutor
                        ) { imageProxy ->
                            scanningBarcodeFragment.scanBarcode(barcodeScanner, imageProxy)
                        }
                    }

                cameraProvider.bindToLifecycle(scanningBarcodeFragment, cameraSelector, imageAnalyzer)
            } catch (exc: IllegalStateException) {
                Log.e("BarcodeCode", exc.message.orEmpty())
            } catch (exc: IllegalArgumentException) {
                Log.e("BarcodeCode", exc.message.orEmpty())
            }
        }
    }

    private fun scanBarcode(
        barcodeScanner: BarcodeScanner,
        imageProxy: ImageProxy
    ) {
        imageProxy.image?.let { mediaImage ->
            val image = InputImage.fromMediaImage(
                mediaImage,
                imageProxy.imageInfo.rotationDegrees
            )
            // Listeners added without an executor run on the main thread, where the view check
            // guards viewLifecycleOwner, which throws once the view is gone; only the first
            // barcode in a frame is used.
            barcodeScanner.process(image)
                .addOnSuccessListener { barcodes ->
                    barcodes.getOrNull(0)?.rawValue?.also { barcodeValue ->
                        if (view != null && !barcodeHandled) {
                            // Set before the coroutine starts so frames decoded while it runs are
                            // ignored.
                            barcodeHandled = true
                            viewLifecycleOwner.lifecycleScope.launch {
                                BarcodePrefStore(PreferencesStore.getSharedPreferences()).saveBarcode(barcodeValue)
                                // These keys must match the ones setBarcodeResultListener reads,
                                // or the caller gets no result or a null value.
                                this@ScanningBarcodeFragment.setFragmentResult(
                                    "BarcodeRequestKey",
                                    bundleOf("BarcodeBundleKey" to barcodeValue)
                                )
                                findNavController().navigateUp()
                            }
                        }
                    }
                }
                ?.addOnFailureListener { exception ->
                    Log.e("BarcodeCode", exception.message.orEmpty())
                }
                ?.addOnCompleteListener {
                    // Closing the proxy after success or failure lets the analyzer deliver the
                    // next frame.
                    closeImageProxy(imageProxy, it)
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScanningBarcodeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared for each new view so returning here scans again; permission is requested on
        // every view creation.
        barcodeHandled = false
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun setupUi() {
        binding.closeImage.setOnClickListener { findNavController().navigateUp() }
        startCamera()
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // Runs on the main thread once the provider future completes.
        cameraProviderFuture.addListener({
            bindCameraUseCases(cameraProviderFuture, this)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Closes the media image first, then the proxy that wraps it.
     */
    private fun closeImageProxy(
        imageProxy: ImageProxy,
        task: Task<out Any>
    ) {
        imageProxy.image?.let { mediaImage ->
            mediaImage.close()
        }
        imageProxy.close()
    }

}
