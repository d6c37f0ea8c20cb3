/*
 * Validates a date text field after each edit and keeps the profile's change state and child
 * birth-date flags in step. Child birth dates must be before today, and an empty focused field
 * always shows a required error. Other dates must fall within the fragment's birth-date range, and
 * show a required error only when the question is required. The text is then compared with the
 * stored answer, reformatted for display, to set the change state.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import android.text.Editable
import com.ru.rennonor.R
import com.ru.rennonor.util.SimpleTextWatcher
import com.rennonor.data.model.remote.meltavo.Question
import app.child.BirthdayChild

class DateTextWatcher internal constructor(
    private val question: Question,
    private val field: ProfileMeltavoFragment.TextQuestionField,
    private val fragment: ProfileMeltavoFragment
) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        // Validation runs only for questions with a logical name; without one, just the change
        // state is updated.
        question.logicalName?.let { logicalName ->
            val childBirthDay = BirthdayChild.fromLabel(logicalName)
            val noRequiredSelection = (childBirthDay == BirthdayChild.BRTH_DAY_CHLD_1 ||
                    childBirthDay == BirthdayChild.BRTH_DAY_CHLD_2 ||
                    childBirthDay == BirthdayChild.BRTH_DAY_CHLD_3)

            val str = s.toString()
            when {
                noRequiredSelection -> {
                    if (str.isNotEmpty() && !fragment.isDateBeforeToday(str)){
                        field.showError(fragment.requireContext().getString(R.string.profile_invalid_date_format))
                    } else if (str.isEmpty() && field.binding.edit.isFocused) {
                        field.showError(fragment.requireContext().getString(R.string.profile_required_field))
                    } else {
                        field.clearError()
                    }
                }
                str.isNotEmpty() && !fragment.isBirthDateInRange(str) -> {
                    field.showError(fragment.requireContext().getString(R.string.profile_invalid_date_format))
                }
                str.isEmpty() && field.binding.edit.isFocused && question.required == true -> {
                    field.showError(fragment.requireContext().getString(R.string.profile_required_field))
                }
                else -> {
                    field.clearError()
                }
            }
        }

        // A missing or unparsable stored answer yields an empty initial, so any non-empty text
        // then counts as a change.
        val initial = try {
            fragment.displayDateFormat.format(fragment.serverDateFormat.parse(question.answer?.value))
        } catch (e: Exception) {
            ""
        }
        field.updateChangeState(s.toString() != initial)

        question.logicalName?.let { logicalName ->
            val isEmpty = s == null || s.isBlank()
            when (BirthdayChild.fromLabel(logicalName)) {
                BirthdayChild.BRTH_DAY_CHLD_1 -> fragment.birthDayChild1Filled.value = !isEmpty
                BirthdayChild.BRTH_DAY_CHLD_2 -> fragment.birthDayChild2Filled.value = !isEmpty
                BirthdayChild.BRTH_DAY_CHLD_3 -> fragment.birthDayChild3Filled.value = !isEmpty
                else -> {}
            }
        }
    }
}
