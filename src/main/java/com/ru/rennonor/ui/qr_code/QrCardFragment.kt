/*
 * Shows the user's card in a bottom-sheet dialog that hosts its own navigation graph in the child
 * container fCV. Screen brightness is raised to full in onCreate and handed back in onDismiss,
 * both on the host activity's window. The close button and the back key both lead to
 * onBackButtonClick, which steps back from the bonus description destination and otherwise
 * dismisses the dialog. When shown, the sheet is sized to nearly full height and expanded, and
 * dragging it hidden dismisses it. binding and navController hold values only from view creation
 * until onDestroyView.
 */
package com.ru.rennonor.ui.qr_code

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ru.rennonor.R
import com.ru.rennonor.util.extention.getPx
import app.session.MeltavoPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BottomSheetShowCardBinding
import app.extensions.getScreenSize
import javax.inject.Inject
import loyalty.QrCodeRepository
import androidx.navigation.NavController

@AndroidEntryPoint
class QrCardFragment : Hilt_QrCardFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through safe calls.
     */
    private var binding: BottomSheetShowCardBinding? = null

    @Inject
    lateinit var userSession: QrCodeRepository

    @Inject
    lateinit var qrCodeRepository: MeltavoPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
        // Maximum screen brightness while the card is shown
        val window = activity?.window
        // Window attributes take effect only when assigned back, so the same object is changed and
        // then set again on the window.
        val layoutParams = window?.attributes
        layoutParams?.screenBrightness = 1f
        window?.attributes = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return BottomSheetShowCardBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.fCV) as NavHostFragment
        // Held in the field declared at the end of the class, so the back handling can look at the
        // current destination.
        navController = navHostFragment.navController
        // The close button, and the back key through performClick, both end in onBackButtonClick.
        binding?.btnClose?.setOnClickListener(::onBackButtonClick)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // -1 hands the brightness back to the system
        val window = activity?.window
        val layoutParams = window?.attributes
        layoutParams?.screenBrightness = -1f
        window?.attributes = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so view references are dropped here.
        navController = null
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits until the dialog is shown; key events are caught so that back follows the
        // close-button logic.
        dialog.setOnShowListener(this::onDialogShow)
        dialog.setOnKeyListener(this::onDialogKey)
        return dialog
    }

    private fun onDialogShow(di: DialogInterface) {
        setupBottomSheet(di as BottomSheetDialog)
    }

    // Releasing the back key acts like the close button
    private fun onDialogKey(di: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Only the key-up event is consumed. Any other event returns false and is left to the
        // dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
            // If the view is already destroyed, binding is null and nothing is clicked, though the
            // event is still consumed.
            binding?.btnClose?.performClick()
            return true
        }
        return false
    }

    private fun onBackButtonClick(view: View) {
        // A local copy of the mutable property lets the null check smart-cast it.
        val navController = navController
        if (navController != null) {
            val currentDestinationId = navController.currentDestination?.id
            // On bonusDescriptionFragment, back returns to the previous screen inside the sheet;
            // on any other destination, or with no destination, the whole sheet closes.
            if (currentDestinationId != null && currentDestinationId == R.id.bonusDescriptionFragment) {
                navController.navigateUp()
            } else {
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet: FrameLayout =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val bottomSheetLayoutParams = bottomSheet.layoutParams
        // Example: if getScreenSize().second is 2000 and getPx(60) returns 165, the sheet is 1835
        // pixels tall.
        val height =
            getScreenSize().second - getPx(60)
        bottomSheetLayoutParams?.height = height
        bottomSheet.layoutParams = bottomSheetLayoutParams

        // With the peek height equal to the full height, the sheet has no shorter stop between
        // expanded and hidden.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.setPeekHeight(height)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A sheet dragged hidden would otherwise leave an invisible dialog open, and
                // onDismiss would not bring the brightness back.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

        })
    }

    /**
     * Assigned in onViewCreated and cleared in onDestroyView; null makes onBackButtonClick
     * dismiss.
     */
    private var navController: NavController? = null
}
