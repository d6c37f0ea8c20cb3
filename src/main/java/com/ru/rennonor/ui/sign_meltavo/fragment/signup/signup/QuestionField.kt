/*
 * Base for one sign-up question row: it keeps the current text in value and the result of the last
 * check in valid. validate() must run before showError() and createAnswer(), because it refreshes
 * value from the edit text and sets valid. The BirthDay question gets a date check and a reformat,
 * and every other question gets a required check.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup

import com.ru.rennonor.util.parseStringToServerDateWithoutTime
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.Question
import app.databinding.MeltavoSignUpItemBinding
import delivery2.DeliveryModeListener.DeliveryMode
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime

abstract class QuestionField (
    protected val binding: MeltavoSignUpItemBinding,
    protected val question: Question,
    navAction: DeliveryMode
) {
    var value = ""
    /**
     * A field starts out valid in SIGN_FOR_DELIVERY mode and invalid in DEFAULT mode until
     * validate() runs.
     */
    var valid = when(navAction){
        DeliveryMode.SIGN_FOR_DELIVERY -> true
        DeliveryMode.DEFAULT -> false
    }

    fun validate() {
        value = binding.editText.text.toString().trim()
        // An empty birthday counts as valid, because the question is optional here.
        if (question.logicalName == "BirthDay") {
            if (value.isEmpty()) {
                valid = true
                return
            }
            // Three checks must all pass: a strict dd.MM.yyyy parse, a date more than 14 and less
            // than 150 years before now, and a regex that only accepts years starting with 19 or
            // 20. A date only 10 years back fails the second check.
            valid = try {
                val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                formatter.isLenient = false
                val date = formatter.parse(value)
                if (date.after(DateTime.now().minusYears(150).toDate())
                    && date.before(DateTime.now().minusYears(14).toDate())
                ) {
                    val pattern =
                        "^\\s*(3[01]|[12][0-9]|0?[1-9])\\.(1[012]|0?[1-9])\\.((?:19|20)\\d{2})\\s*\$"
                    if (pattern.toRegex().matches(value)) {
                        binding.textInputLayout.error = null
                        true
                    } else
                        false
                } else false

            } catch (e : Exception) {
                false
            }
            // This runs whether or not the date passed the checks, and it leaves value empty when
            // conversion returns null.
            value = parseStringToServerDateWithoutTime(value) ?: ""
        } else {
            // A null required counts as optional; a required question fails only when the trimmed
            // text is blank.
            valid = question.required != true || value.isNotBlank()
        }
    }

    fun showError() {
        if (!valid) {
            binding.textInputLayout.error = "Поле заполнено некорректно"
        }
    }

    abstract fun createAnswer(): Answer
}
