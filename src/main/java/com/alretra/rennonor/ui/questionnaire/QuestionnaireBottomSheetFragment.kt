/*
 * A bottom sheet that lists the optional questions of a form, sharing an activity-scoped
 * FormViewModel with the form screen. Whenever the regions or the sign-up state emit, the field
 * views are rebuilt. Answers from viewModel.pendingFieldsList are then copied onto the new fields
 * by matching display names, so earlier input survives a rebuild. Pressing save replaces
 * pendingFieldsList with the current fields and closes the sheet. Closing the sheet any other way
 * leaves the previous list unchanged.
 */
package com.alretra.rennonor.ui.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alretra.rennonor.ui.form.FormViewModel
import app.binding.FragmentBottomSheetQuestionnaireBinding
import app.extensions.setDebouncedClickListener
import form.fields.FieldFactory
import form.fields.QuestionField
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.ru.rennonor.R.style as StyleRes

class QuestionnaireBottomSheetFragment : Hilt_QuestionnaireBottomSheetFragment() {

    private var binding: FragmentBottomSheetQuestionnaireBinding? = null
    private val viewModel: FormViewModel by activityViewModels()
    /**
     * This holds every created field, including required ones that are never shown. Save copies
     * all of them into the view model.
     */
    private val fields = arrayListOf<QuestionField>()
    private val fieldBuilder = FieldFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.RegionBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetQuestionnaireBinding
            .inflate(LayoutInflater.from(requireContext()), container, false)
        observeRegions()
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.behavior?.let { behavior ->
            behavior.setSkipCollapsed(true)
            behavior.setState(3)
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        setupSaveButton()
    }

    private fun setupSaveButton() {
        binding!!.saveButton.setDebouncedClickListener {
            // The list is cleared before the add, so each save replaces the saved fields rather
            // than appending duplicates.
            viewModel.pendingFieldsList.clear()
            viewModel.pendingFieldsList.addAll(fields)
            dialog?.dismiss()
        }
    }

    private fun observeRegions() {
        lifecycleScope.launch {
            // combine waits until both flows have emitted once, then runs again on each later
            // emission from either flow.
            combine(
                viewModel.regions,
                viewModel.signUpState
            ) { regions, formState ->
                fields.forEach { binding!!.contentLinearLayout.removeView(it.binding.root) }
                fields.clear()
                val createdFields = fieldBuilder.createFields(
                    parent = binding!!.contentLinearLayout,
                    optionalFields = formState.optionalFields,
                    regions = regions
                )

                // Saved answers are applied before the fields are added. For example, if a saved
                // field named "City" holds an answer, the new "City" field shows that answer right
                // away.
                restoreFieldValues(createdFields)

                fields.addAll(createdFields)

                createdFields.forEach { field ->
                    if (!field.question.required) {
                        binding!!.contentLinearLayout.addView(field.binding.root)
                    }
                }
            }.collectLatest { }
        }
    }

    /**
     * If two new fields share a display name, only the first one gets the answer. Saved fields
     * with no match are ignored.
     */
    private fun restoreFieldValues(newFields: List<QuestionField>) {
        viewModel.pendingFieldsList.forEach { savedField ->
            newFields.firstOrNull { it.question.displayName == savedField.question.displayName }
                ?.apply {
                    setAnswer(savedField.getAnswer())
                }
        }
    }
}
