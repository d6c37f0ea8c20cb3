/*
 * Shows bonus details in a bottom-sheet dialog that hosts its own navigation graph in the child
 * container fCV. After creating the view, it reads a MainBonusWidgetModel serialized under the
 * "data" argument and, if one is present, sends the child NavController to the bonus description
 * with a bundle built from the model. When the dialog is shown, the sheet is stretched to nearly
 * full height and expanded, and dragging it hidden dismisses the dialog. binding and navController
 * hold values only from view creation until onDestroyView.
 */
package com.ru.rennonor.ui.qr_code

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.NavHostFragment
import app.bonus2.BelleDorBundleModel
import bundle.BundleMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alretra.balance.v2.ui.bonus.widget.main.adapter.model.MainBonusWidgetModel
import com.ru.rennonor.R
import com.ru.rennonor.util.extention.getPx
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BonusesDetailsBottomSheetBinding
import app.extensions.getScreenSize
import androidx.navigation.NavController

@AndroidEntryPoint
class BonusesDetailsBottomSheetFragment : Hilt_BonusesDetailsBottomSheetFragment() {

    private var binding: BonusesDetailsBottomSheetBinding? = null
    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing the sheet waits for the show callback, so that the dialog's content, including
        // the sheet container, is in place.
        dialog.setOnShowListener { this.onDialogShow(it) }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoordinatorLayout {
        // The binding is kept so that onViewCreated can reach the close button; its root is a
        // CoordinatorLayout.
        return BonusesDetailsBottomSheetBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so view references are dropped here.
        navController = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This needs a NavHostFragment in the layout under fCV; without one, the cast throws.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.fCV) as NavHostFragment
        navController = navHostFragment.navController
        binding?.closeButton?.setOnClickListener { this.onCloseClick(it) }

        // API 33 added the typed getSerializable. Older versions use the untyped form with a safe
        // cast, so an argument of the wrong type gives null instead of an exception.
        val model = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                "data",
                MainBonusWidgetModel::class.java
            )
        } else {
            arguments?.getSerializable("data") as? MainBonusWidgetModel
        }
        // Without a model, the sheet stays on the nav graph's start destination.
        if (model != null) {
            navigateToBonusDetails(model)
        }
    }

    private fun navigateToBonusDetails(model: MainBonusWidgetModel) {
        // The action must be defined for the current destination, or NavController throws; the
        // bundle carries id, image as text, start and end time.
        navController?.navigate(
            R.id.action_allBonusFragment_to_bonusDescriptionFragment,
            BundleMapper().toBundle(
                BelleDorBundleModel(
                    model.id,
                    model.image.toString(),
                    model.startTime,
                    model.endTime
                )
            )
        )
    }

    private fun onDialogShow(di: DialogInterface) {
        // The cast throws if the shown dialog is not a BottomSheetDialog.
        setupBottomSheet(di as BottomSheetDialog)
    }

    private fun onCloseClick(view: View) {
        dismiss()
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

        // With the peek height equal to the full height, there is no shorter collapsed stop, so
        // dragging down goes straight toward hidden.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.setPeekHeight(height)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A sheet dragged hidden would otherwise leave an invisible dialog open.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

        })
    }
}
