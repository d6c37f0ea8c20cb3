/*
 * Runs a camera scanner limited to the data matrix format and hands the outcome back through a
 * fragment result, then pops itself off the navigation stack. It requests camera permission on
 * start, and it pauses and resumes the scanner along with the fragment's lifecycle. Whichever exit
 * comes first (a successful decode, the on-screen back button or the system back) sets a result
 * under "data_matrix_request" that carries the barcode navigation argument and either the decoded
 * value or null.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.datamatrix

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.zxing.BarcodeFormat
import com.jakewharton.rxbinding3.view.clicks
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.ru.rennonor.R
import com.ru.rennonor.util.extention.barcodeSingle
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentScanAndGoDataMatrixScannerBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(Fragment::class)
class ScanAndGoDataMatrixFragment : Hilt_ScanAndGoDataMatrixFragment() {
    private lateinit var binding: FragmentScanAndGoDataMatrixScannerBinding
    private val viewModel: ScanAndGoDataMatrixViewModel by viewModels()
    /**
     * The barcode argument is not used for scanning; it is echoed unchanged in every result, so
     * the receiver gets the barcode that opened this screen together with the matrix.
     */
    private val args by navArgs<ScanAndGoDataMatrixFragmentArgs>()
    private val disposables = CompositeDisposable()

    companion object {
        private val TAG: String = ScanAndGoDataMatrixFragment::class.java.simpleName
    }

    override fun onStart() {
        super.onStart()
        // Only a grant resumes the scanner here; a denial emits false, and this subscriber does
        // nothing with it.
        disposables += RxPermissions(this).request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                if (granted) binding.scanner.resume()
            }
    }

    override fun onResume() {
        super.onResume()
        // This resumes on every return to the foreground, and onPause releases the camera each
        // time the fragment leaves it.
        binding.scanner.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.scanner.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This also cancels a pending scan and the permission request, so no result is set after
        // the view is gone.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Leaving without a scan reports a null data matrix to the parent fragment
        requireActivity().onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        with(requireParentFragment()) {
                            // Because the call runs with the parent fragment as receiver, the
                            // result goes to the parent's parentFragmentManager, so a listener for
                            // this key must be registered on that manager.
                            setFragmentResult(
                                "data_matrix_request",
                                bundleOf(
                                    "barcode_extra" to args.barcode,
                                    "data_matrix_extra" to null
                                )
                            )
                        }
                        // The result is set before popping, so the listener sees it when its
                        // destination becomes active again.
                        findNavController().popBackStack()
                    }
                }
            )
        // This mirrors the system back callback, so both back paths report a null data matrix.
        disposables += binding.btnBack.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = {
                with(requireParentFragment()) {
                    setFragmentResult(
                        "data_matrix_request",
                        bundleOf(
                            "barcode_extra" to args.barcode,
                            "data_matrix_extra" to null
                        )
                    )
                }
                findNavController().popBackStack()
            })
        // The decoder factory accepts only DATA_MATRIX, and the result is placed under
        // "data_matrix_extra" in place of null.
        disposables += binding.scanner.barcodeSingle(DefaultDecoderFactory(listOf(BarcodeFormat.DATA_MATRIX)))
            .subscribeBy(onSuccess = {
                with(requireParentFragment()) {
                    setFragmentResult(
                        "data_matrix_request",
                        bundleOf(
                            "barcode_extra" to args.barcode,
                            "data_matrix_extra" to it
                        )
                    )
                }
                findNavController().popBackStack()
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentScanAndGoDataMatrixScannerBinding>(
        inflater,
        R.layout.fragment_scan_and_go_data_matrix_scanner,
        container,
        false
    ).also { binding = it }.root
}
