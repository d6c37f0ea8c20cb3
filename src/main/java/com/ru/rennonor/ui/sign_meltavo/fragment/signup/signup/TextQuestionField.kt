/*
 * A typed-input question row: bind() picks the keyboard and mask from questionType, shows a pencil
 * icon and clears errors as the user types. createAnswer sends value, which validate() sets from
 * the trimmed text. In SIGN_FOR_DELIVERY mode it sends pendingValue instead, and only the
 * pendingValue declaration sets that field in this class.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup

import android.content.Context
import android.text.InputType
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.widget.textChanges
import com.ru.rennonor.R
import com.ru.rennonor.util.dpToPx
import com.ru.rennonor.util.extention.setDateMask
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.Question
import app.databinding.MeltavoSignUpItemBinding
import delivery2.DeliveryModeListener.DeliveryMode
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class TextQuestionField (
    private val context: Context,
    private val disposables: CompositeDisposable,
    binding: MeltavoSignUpItemBinding,
    question: Question,
    private val navAction: DeliveryMode
) : QuestionField(binding, question, navAction) {

    override fun createAnswer(): Answer {
        return question.run {
            Answer(this.id, value =  if (navAction == DeliveryMode.SIGN_FOR_DELIVERY) pendingValue else value)
        }
    }
    var pendingValue = ""

    fun bind () {
        // The subscription is handed to the caller's CompositeDisposable, which owns its disposal.
        disposables += binding.editText.textChanges().subscribe {
            binding.textInputLayout.error = null
        }
        binding.textInputLayout.hint = question.name
        // The mask formats dates, and the phone input class brings up a digit pad for typing them.
        if (question.questionType == "Date") {
            binding.editText.setDateMask()
            binding.editText.inputType = InputType.TYPE_CLASS_PHONE
        }
        if (question.questionType == "Int") {
            binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
        }
        if (question.questionType == "Double") {
            // The two constants have no bits in common, so adding them equals OR-ing them, which
            // gives a number keyboard that also allows a decimal point.
            binding.editText.inputType = InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        // Any questionType not matched above keeps the edit text's existing input type.
        if (question.questionType == "String") {
            value = ""
        }
        // The layout's end icon is turned off and replaced by a pencil drawable, and the right
        // padding leaves room for it.
        binding.textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        binding.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pencil, 0)
        binding.editText.setPadding(0,0,dpToPx(10),0)
    }
}
