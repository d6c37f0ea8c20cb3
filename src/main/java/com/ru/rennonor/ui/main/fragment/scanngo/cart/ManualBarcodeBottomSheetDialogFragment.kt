package com.ru.rennonor.ui.main.fragment.scanngo.cart

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import app.databinding.BottomSheetManualBarcodeBinding
import app.rx.DisposableUtils
import app.rx.RxSubscriber
import app.rxbinding.ClickEvents
import app.rxbinding.TextViewRxBindings
import com.ru.rennonor.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManualBarcodeBottomSheetDialogFragment : Hilt_ManualBarcodeBottomSheetDialogFragment() {

    private val disposables = yv.b_2()

    private lateinit var binding: BottomSheetManualBarcodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ManualBarcodeBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_manual_barcode, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.d()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hands the entered barcode, or null when it is not valid, to the parent fragment.
        val barcode = binding.editBarcode.text.toString()
        // This runs on every dismissal, however the sheet is closed. The parent receives the
        // result under key "101".
        requireParentFragment().setFragmentResult(
            "101",
            bundleOf("barcode_extra" to barcode.takeIf { isBarcodeValid(barcode) }),
        )
    }

    private fun setupListeners() = with(binding) {
        DisposableUtils.a(
            disposables,
            RxSubscriber.g(
                ClickEvents.a(btnCancel).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS),
                onNext = {
                    B()
                }
            )
        )

        // Add runs the same action as Cancel. The barcode reaches the parent only through
        // onDismiss.
        DisposableUtils.a(
            disposables,
            RxSubscriber.g(
                ClickEvents.a(btnAdd).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS),
                onNext = {
                    B()
                }
            )
        )

        // Add's enabled state follows every text change, using the same rule onDismiss applies.
        DisposableUtils.a(
            disposables,
            RxSubscriber.g(
                TextViewRxBindings.a(editBarcode)
                    .map(BarcodeTextExtractor),
                onNext = { btnAdd.isEnabled = isBarcodeValid(it) },
            )
        )
    }

    /**
     * The length must be 1 to 22 characters, e.g. 13 characters passes and 23 fails. Nothing is
     * trimmed, so spaces count.
     */
    private fun isBarcodeValid(barcode: String): Boolean {
        return barcode.isNotEmpty() && barcode.length < 23
    }

}
