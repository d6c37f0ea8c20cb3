/*
 * Shows the shops bottom sheet as a dialog that opens fully expanded and closes itself when
 * dragged away. onCreateDialog installs a show listener, which reaches the sheet's internal
 * container and configures its behavior. Hiding the sheet cancels the dialog, and onCancel then
 * posts markerHighlighted as true to the activity-scoped StoresViewModel that the map screen also
 * uses.
 */
package com.ru.rennonor.ui.main.fragment.shop.shop_map

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.shop.StoresViewModel
import app.databinding.ShopsBottomSheetBinding
import javax.inject.Inject
import app.session.MeltavoPreferences

class ShopMapBottomSheetFragment : Hilt_ShopMapBottomSheetFragment() {


    private var binding: ShopsBottomSheetBinding? = null
    private val viewModel by activityViewModels<StoresViewModel>()
    @Inject lateinit var appPreferences: MeltavoPreferences

    companion object{
        private fun ShopMapBottomSheetFragment.onDialogShow(dialogInterface: DialogInterface) {
            (dialogInterface as BottomSheetDialog).configureBottomSheet()
        }
    }

    /**
     * Runs only from the show listener, because the design_bottom_sheet container exists in the
     * dialog's layout only once it is shown; the cast throws if that view is absent.
     */
    private fun BottomSheetDialog.configureBottomSheet() {
        val bottomSheetInternal = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

        BottomSheetBehavior.from(bottomSheetInternal).apply {
            val layoutParams = bottomSheetInternal.layoutParams

            bottomSheetInternal.layoutParams = layoutParams
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = -1
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                // Without this, a sheet swiped to hidden would leave the dialog window open;
                // cancel() goes through onCancel, so the highlight flag is still posted.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dialog?.cancel()
                    }
                }
            })
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { onDialogShow(it) }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // postValue is asynchronous, so observers see the change on a later main-thread pass,
        // after the dialog has begun closing.
        viewModel.markerHighlighted.postValue(true)

        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<ShopsBottomSheetBinding>(inflater, R.layout.shops_bottom_sheet, container, false).apply {
            binding = this
        }.root
    }


}
