/*
 * Shows a bottom sheet that hosts a pager of rating pages for one receipt. The pager is built from
 * the cheque, an optional line, the rating source and a receipt-exists flag read from the
 * arguments. The sheet is sized and expanded once the dialog is shown. Swiping is disabled, so
 * pages change only through the adapter's onDismiss callback. The sheet closes on the close
 * button, when dragged to hidden, in onPause, or when onDismiss reaches the last step.
 */
package com.ru.rennonor.ui.main.fragment.receipt_details

import app.receipt.adapters.ReceiptPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.receipt_details.ReceiptDetailsFragment.RateSource
import com.ru.rennonor.util.extention.getPx
import com.rennonor.data.model.entity.history.ChequeEntity
import com.rennonor.data.model.remote.history.ChequeLineEntity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RateReceiptStoreBinding
import app.extensions.getScreenSize
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.session.MeltavoPreferences

@AndroidEntryPoint
class ReceiptStoreRateBottomSheetFragment : Hilt_ReceiptStoreRateBottomSheetFragment() {
    @Inject lateinit var settings: MeltavoPreferences

    private var chequeLine: ChequeLineEntity? = null
    private var cheque: ChequeEntity? = null
    private var rateOrder: RateSource? = null
    private lateinit var binding: RateReceiptStoreBinding
    private val disposables = CompositeDisposable()
    /**
     * Nullable because arguments may be absent; in that case it becomes null rather than false.
     */
    private var receiptExist: Boolean? = false

    /**
     * Runs from the show listener, once the design_bottom_sheet view exists. The height is the
     * screen height minus getPx(80). For a screen of 2000 and getPx(80) of 240, both the sheet
     * height and the peek height are 1760, and the sheet opens expanded.
     */
    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val sheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        val behavior = BottomSheetBehavior.from(sheet)
        val layoutParams = sheet.layoutParams

        val screenHeights = getScreenSize().second
        val bottomNavHeight = getPx(80)

        layoutParams?.height = screenHeights - bottomNavHeight
        sheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = screenHeights - bottomNavHeight/*** Ограничение по высоте экрана*/

        behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet down to hidden also closes the dialog fragment.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {dismiss()}
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }
        )
    }

    /**
     * Sizing waits for the show listener because the sheet view is looked up inside the shown
     * dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener { dialog ->
            setupBottomSheet(dialog as BottomSheetDialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the dialog, or the rounded theme
        // would not apply.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RateReceiptStoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes current subscriptions but keeps the container usable if the view is
        // created again.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as leaving the app, closes the sheet.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Keys must match the ones the caller used; a missing key or a wrong type becomes null
        // through the safe casts.
        cheque = arguments?.getSerializable("chequeEntity") as? ChequeEntity
        chequeLine = arguments?.getSerializable("chequeLineEntity") as? ChequeLineEntity
        rateOrder = arguments?.getSerializable("rateScreenOrder") as? RateSource
        receiptExist = arguments?.getBoolean("receiptExist", false)

        binding.closeButton.setOnClickListener { dismiss() }
        // With swiping off, only the setCurrentItem call in onDismiss moves the pager.
        binding.viewPager.isUserInputEnabled = false
        // Without a cheque the method returns here, and the pager never gets an adapter.
        val pagerAdapter = ReceiptPagerAdapter(
            parentFragment = this,
            receiptExists = receiptExist,
            rateScreenOrder = rateOrder,
            chequeEntity = cheque ?: return,
            chequeLineEntity = chequeLine,
            onDismiss = {
                if (rateOrder == null || rateOrder == RateSource.PROMO) dismiss()
                else {
                    // Product ratings use two steps: onDismiss on page 0 moves to page 1 with
                    // animation, and onDismiss on page 1 closes the sheet. A null or PROMO source
                    // closes at once.
                    if (binding.viewPager.currentItem == 1) {
                        dismiss()
                    }
                    else binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
                }
            })

        binding.viewPager.apply {
            adapter = pagerAdapter
            // Always starts on the first page, without animation.
            setCurrentItem(0, false)
        }
    }
}
