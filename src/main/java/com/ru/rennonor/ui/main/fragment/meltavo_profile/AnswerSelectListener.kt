/*
 * Handles a tap in a fixed-answer dialog for a select question. It writes the chosen answer's name
 * into the field, updates the field's changed state, stores the choice as selectedId and dismisses
 * the dialog. For the three child-sex questions, whether the change state is updated also depends
 * on the matching child's birth-date flag, which DateTextWatcher keeps on the fragment. The dialog
 * is read through a shared reference that must be set before the first tap arrives.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import android.app.AlertDialog
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.SignUpMeltavoFragment
import com.rennonor.data.model.remote.meltavo.FixedAnswer
import com.rennonor.data.model.remote.meltavo.Question
import kotlin.jvm.internal.Ref
import app.child.SexChild

class AnswerSelectListener internal constructor(
    private val selectField: ProfileMeltavoFragment.SelectQuestionField,
    private val answers: List<FixedAnswer>, private val question: Question,
    private val dialogRef: Ref.ObjectRef<AlertDialog?>,
    private val fragment: ProfileMeltavoFragment
) : SignUpMeltavoFragment.FixedAnswersAdapter.OnFixedAnswerClickListener {
    override fun onClick(position: Int) {
        selectField.binding.inputField.setText(answers[position].name)
        val logicalNameListener = question.logicalName
        if (logicalNameListener != null) {
            // A logical name that maps to no child-sex label is handled like any other select
            // field, by comparing the picked id with the initial id.
            when (SexChild.fromLabel(logicalNameListener)) {
                null -> selectField.updateChangeState(answers[position].id != selectField.initialId)
                SexChild.SEX_CH_1 -> {
                    // The sex flag is written first because the second check below reads it back.
                    fragment.sexChild1Selected.value =
                        selectField.isSelectionDifferent(answers[position].id)
                    // With the birth date filled, the change state follows the pick. With it
                    // empty, the state is updated only when isSelectionDifferent returned false. A
                    // null birth-date flag updates nothing.
                    if (fragment.birthDayChild1Filled.value == true) {
                        selectField.updateChangeState(answers[position].id != selectField.initialId)
                    } else if (fragment.birthDayChild1Filled.value == false &&
                        fragment.sexChild1Selected.value == false
                    ) {
                        selectField.updateChangeState(answers[position].id != selectField.initialId)
                    }
                }
                SexChild.SEX_CH_2 -> {
                    fragment.sexChild2Selected.value =
                        selectField.isSelectionDifferent(answers[position].id)
                    if (fragment.birthDayChild2Filled.value == true) {
                        selectField.updateChangeState(answers[position].id != selectField.initialId)
                    } else if (fragment.birthDayChild2Filled.value == false &&
                        fragment.sexChild2Selected.value == false
                    ) {
                        selectField.updateChangeState(answers[position].id != selectField.initialId)
                    }
                }
                SexChild.SEX_CH_3 -> {
                    fragment.sexChild3Selected.value =
                        selectField.isSelectionDifferent(answers[position].id)
                    if (fragment.birthDayChild3Filled.value == true) {
                        selectField.updateChangeState(answers[position].id != selectField.initialId)
                    } else if (fragment.birthDayChild3Filled.value == false &&
                        fragment.sexChild3Selected.value == false
                    ) {
                        selectField.updateChangeState(answers[position].id != selectField.initialId)
                    }
                }
                else -> {}
            }
        }
        // A null answer id is stored as 0, the same value CheckboxCheckedListener uses for no
        // selection.
        selectField.selectedId = answers[position].id ?: 0L
        // Throws if the shared dialog reference was never set, so a tap before the dialog exists
        // fails loudly.
        val dialog = dialogRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property dialog has not been initialized")
        dialog.dismiss()
    }
}
