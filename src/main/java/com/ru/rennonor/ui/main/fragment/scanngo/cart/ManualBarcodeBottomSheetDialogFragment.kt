/*
 * Shows a bottom sheet for typing a barcode by hand and returns it to the parent fragment. Text
 * changes keep Add enabled only for a non-empty entry shorter than 23 characters. Add sets a
 * confirmation flag and dismisses, and Cancel only dismisses. Every close passes through
 * onDismiss, which posts a result under key "101". requireParentFragment throws unless the sheet
 * is shown as a child of another fragment.
 */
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
import io.reactivex.rxkotlin.subscribeBy
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.ru.rennonor.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class ManualBarcodeBottomSheetDialogFragment : Hilt_ManualBarcodeBottomSheetDialogFragment() {

    private val disposables = CompositeDisposable()

    /**
     * Only Add sets this. A Cancel, back press or outside tap leaves it false, so those closes
     * report null.
     */
    private var addConfirmed = false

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
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hands the entered barcode, or null when it is not valid or Add was not pressed, to the parent fragment.
        val barcode = binding.editBarcode.text.toString()
        // A result is sent on every dismissal. For example, Cancel with "123" entered still sends
        // barcode_extra as null.
        requireParentFragment().setFragmentResult(
            "101",
            bundleOf("barcode_extra" to barcode.takeIf { addConfirmed && isBarcodeValid(barcode) }),
        )
        super.onDismiss(dialog)
    }

    private fun setupListeners() = with(binding) {
        disposables.add(
            btnCancel.clicks().throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribeBy(
                onNext = {
                    dismiss()
                }
            )
        )

        // Add marks the entry as confirmed and dismisses. The barcode reaches the parent only through
        // onDismiss.
        disposables.add(
            btnAdd.clicks().throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribeBy(
                onNext = {
                    addConfirmed = true
                    dismiss()
                }
            )
        )

        // The first event checks the empty field, so Add starts disabled.
        disposables.add(
            editBarcode.afterTextChangeEvents()
                    .map(BarcodeTextExtractor).subscribeBy(
                onNext = { btnAdd.isEnabled = isBarcodeValid(it) },
            )
        )
    }

    /**
     * Accepts 1 to 22 characters of any kind: an empty entry fails, 22 characters pass and 23
     * fail.
     */
    private fun isBarcodeValid(barcode: String): Boolean {
        return barcode.isNotEmpty() && barcode.length < 23
    }

}
