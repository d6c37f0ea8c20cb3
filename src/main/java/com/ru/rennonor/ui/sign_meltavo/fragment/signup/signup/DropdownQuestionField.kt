/*
 * Turns the shared sign-up row into a read-only picker for a question's fixed answers. bind()
 * styles the text box and, when fixed answers exist, makes a click open an AlertDialog that lists
 * them in a RecyclerView. Picking a row goes through FixedAnswerSelectionListener, which writes
 * the answer's name into the box, stores its id in selectedId, marks the field valid and closes
 * the dialog. createAnswer then sends selectedId together with a text that depends on the delivery
 * mode.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChanges
import com.ru.rennonor.R
import com.ru.rennonor.util.dpToPx
import com.rennonor.data.model.remote.meltavo.Answer
import com.rennonor.data.model.remote.meltavo.FixedAnswer
import com.rennonor.data.model.remote.meltavo.Question
import app.databinding.MeltavoSignUpItemBinding
import delivery2.DeliveryModeListener.DeliveryMode
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlin.jvm.internal.Ref

class DropdownQuestionField (
    private val context: Context,
    private val disposables: CompositeDisposable,
    binding: MeltavoSignUpItemBinding,
    question: Question,
    private val navAction: DeliveryMode
) : QuestionField(binding, question, navAction) {
    var selectedValue = ""
    /**
     * Starts at 1 and is also the fallback whenever a chosen fixed answer has a null id, so
     * createAnswer always has one id to send.
     */
    var selectedId = 1L

    override fun createAnswer(): Answer {
        return question.run {
            Answer(this.id, listOf(selectedId), if (navAction == DeliveryMode.SIGN_FOR_DELIVERY) value else binding.editText.text.toString())
        }
    }

    fun bind() {
        // Any change to the text clears a shown error, including the setText done by the selection
        // listener. The subscription lives in the caller's CompositeDisposable.
        disposables += binding.editText.textChanges().subscribe {
            binding.textInputLayout.error = null
        }
        binding.editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_gray, 0)
        binding.editText.setPadding(0,0,dpToPx(10),0)
        // Not focusable and with input type 0, no keyboard opens, so the box only works as a click
        // target for the dialog.
        binding.editText.isFocusable = false
        binding.editText.inputType = 0
        binding.textInputLayout.hint = question.name
        // With no fixed answers, no click listener is set and the field cannot be filled through
        // the dialog.
        question.fixedAnswers?.let { values ->
            binding.editText.setOnClickListener {
                showFixedAnswersDialog(values, this@DropdownQuestionField)
            }
            if (navAction == DeliveryMode.SIGN_FOR_DELIVERY) {
                // In SIGN_FOR_DELIVERY mode the first fixed answer is preselected, with its id
                // falling back to 1.
                selectedId = values[0].id ?: 1L
                value = values[0].name.toString()
            }
        }
    }

    private fun showFixedAnswersDialog(values: List<FixedAnswer>, dropdown: DropdownQuestionField) {
        // The listener has to exist before the dialog is built, so it gets this holder, which is
        // filled only after show() returns.
        val dialogRef = Ref.ObjectRef<AlertDialog>()

        val adapter = SignUpMeltavoFragment.FixedAnswersAdapter(
            values,
            FixedAnswerSelectionListener(dropdown, values, dialogRef)
        )

        val dialogBuilder = AlertDialog.Builder(dropdown.context)
        val dialogView = View.inflate(dropdown.context, R.layout.region_dialog, null)
        val list = dialogView.findViewById<RecyclerView>(R.id.list)!!
        list.layoutManager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
        list.adapter = adapter

        dialogBuilder.setView(dialogView)
        dialogRef.element = dialogBuilder.show()
    }

    class FixedAnswerSelectionListener(
        private val dropdown: DropdownQuestionField,
        private val values: List<FixedAnswer>,
        private val dialogRef: Ref.ObjectRef<AlertDialog>
    ) : SignUpMeltavoFragment.FixedAnswersAdapter.OnFixedAnswerClickListener {
        /**
         * position indexes the same list the adapter shows. Setting valid here does not last,
         * because validate() recomputes it from the text.
         */
        override fun onClick(position: Int) {
            dropdown.binding.editText.setText(values[position].name)
            dropdown.selectedId = values[position].id ?: 1L
            dropdown.valid = true
            // The holder is read only at click time, after show() has filled it; if it were still
            // empty, nothing would be dismissed.
            dialogRef.element?.dismiss()
        }
    }
}
