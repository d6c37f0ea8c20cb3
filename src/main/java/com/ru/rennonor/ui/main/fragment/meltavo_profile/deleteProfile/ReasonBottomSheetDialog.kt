/*
 * Shows a non-cancelable bottom sheet where the user picks why they are deleting their profile.
 * Each fixed reason passes the confirm code from the fragment arguments and a localized reason
 * string to the activity-scoped view model's deleteProfile, then reports a YandexMetrica event.
 * The "other" option opens an alert dialog whose free text, or a generic fallback, becomes the
 * reason. Create it through newInstance so the confirm code is set before any button is tapped.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ru.rennonor.R
import com.ru.rennonor.util.extention.setOnDebounceClickListener
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DeleteProfileReasonDialogBinding

@AndroidEntryPoint
class ReasonBottomSheetDialog : Hilt_ReasonBottomSheetDialog() {
    private lateinit var binding: DeleteProfileReasonDialogBinding
    /**
     * Assigned only in onViewCreated from the "confirmCode" argument; reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var confirmCode: String
    /**
     * Scoped to the hosting activity, so any screen observing this view model also sees the
     * deleteProfile outcome.
     */
    private val viewModel by activityViewModels<DeleteMeltavoProfileCodeViewModel>()

    /**
     * The binding is stored here because onViewCreated reads it right after.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DeleteProfileReasonDialogBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialogTheme)
        // Back presses and outside taps do not dismiss the sheet, so the user must choose a
        // reason.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            it.getString("confirmCode")?.let { code ->
                confirmCode = code
            }
        }

        binding.apply {
            // Each fixed reason sends its string resource text as the reason, then logs an event
            // named for that reason.
            reasonFirst.setOnDebounceClickListener {
                viewModel.deleteProfile(confirmCode, resources.getString(R.string.delete_profile_reason_first))
                YandexMetrica.reportEvent("Click_deregistration_expensive")
            }

            reasonSecond.setOnDebounceClickListener {
                viewModel.deleteProfile(confirmCode, resources.getString(R.string.delete_profile_reason_second))
                YandexMetrica.reportEvent("Click_deregistration_not_suitable_store")
            }

            reasonThird.setOnDebounceClickListener {
                viewModel.deleteProfile(confirmCode, resources.getString(R.string.delete_profile_reason_third))
                YandexMetrica.reportEvent("Click_deregistration_dissatisfied_service")
            }

            reasonFourth.setOnDebounceClickListener {
                viewModel.deleteProfile(confirmCode, resources.getString(R.string.delete_profile_reason_fourth))
                YandexMetrica.reportEvent("Click_deregistration_not_agree_loyalty_program")
            }

            // Unlike the other options, this one does not delete right away; deletion waits for
            // the text dialog.
            reasonOther.setOnDebounceClickListener {
                showOtherReasonDialog()
                YandexMetrica.reportEvent("Click_deregistration_other")
            }
        }
    }

    companion object {
        /**
         * Putting the code in the arguments bundle lets it survive fragment recreation.
         */
        fun newInstance(confirmCode: String): ReasonBottomSheetDialog {
            return ReasonBottomSheetDialog().apply {
                arguments = bundleOf("confirmCode" to confirmCode)
            }
        }
    }

    private fun showOtherReasonDialog() {
        val customView = View.inflate(context, R.layout.other_reason_dialog, null)
        // The !! throws if the inflated layout has no view with this id.
        val input: EditText = customView.findViewById<EditText>(R.id.other_reason_input)!!
        input.hint = resources.getString(R.string.delete_profile_reason_other_input_hint)
        input.minLines = 3
        input.inputType = InputType.TYPE_CLASS_TEXT
        AlertDialog.Builder(context).apply {
            setTitle(R.string.delete_profile_reason_other)
            setView(input)
            setView(customView)
            // Only the two buttons can close this dialog.
            setCancelable(false)

            // An empty input falls back to the generic "other" reason text
            setPositiveButton("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c") { v, _ ->
                viewModel.deleteProfile(confirmCode, if (input.text.isEmpty()) {
                    resources.getString(R.string.delete_profile_reason_other)
                } else {
                    input.text.toString()
                })
            }

            // This button sends no reason and starts no deletion.
            setNegativeButton("\u041e\u0442\u043c\u0435\u043d\u0430") {
                    v, _ -> dialog?.dismiss()
            }

            show()
        }
    }
}
