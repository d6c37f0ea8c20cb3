/*
 * Base for typed fields: the answer's value is the input's current text in both branches of
 * getAnswer. bind sets the hint, which marks required questions, clears the error on each edit and
 * attaches the change listener.
 */
package form.fields

import android.graphics.Color
import app.answer.Answer
import app.binding.MeltavoSignUpItemBinding
import app.extensions.colorSubstring
import app.resources2.StringIds
import app.rxbinding.TextViewRxBindings
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields
import io.reactivex.disposables.CompositeDisposable

abstract class TextField(
    private val disposable: CompositeDisposable,
    binding: MeltavoSignUpItemBinding,
    question: MandatoryFields,
    private val listener: FieldChangeListener?
) : QuestionField(binding, question, listener) {

    private var savedAnswer: Answer? = null

    abstract val changeListener: FieldChangeListener?

    override fun setAnswer(answer: Answer?) {
        savedAnswer = answer
        // After bind, writing the text fires the attached listeners, so restoring an answer
        // notifies the form. A null answer clears the input.
        binding.editText.setText(savedAnswer?.value)
    }

    override fun getAnswer(): Answer =
        savedAnswer?.copy(value = binding.editText.text.toString())
            ?: Answer(binding.editText.text.toString())

    override fun bind() {
        val editText = binding.editText
        disposable.add(
            TextViewRxBindings.textChanges(editText)
                .subscribe { binding.inputLayout.error = null }
        )
        binding.inputLayout.hint =
            if (question.required)
                context.getString(StringIds.required_field, question.displayName).colorSubstring(
                    Color.RED,
                    "*"
                )
            else
                question.displayName
        changeListener?.let {
            editText.addTextChangedListener(it)
        }
    }
}
