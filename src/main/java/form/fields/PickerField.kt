/*
 * Base for fields whose value is picked rather than typed. bind turns the shared text input into a
 * non-editable display marked with an arrow, whose text subclasses set themselves. It also ties
 * error clearing and the change listener to that input's text changes.
 */
package form.fields

import android.graphics.Color
import android.text.InputType
import app.binding.MeltavoSignUpItemBinding
import app.extensions.colorSubstring
import app.extensions.dpToPxRounded
import app.resources2.DrawableResources
import app.resources2.StringIds
import app.rxbinding.TextViewRxBindings
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields
import io.reactivex.disposables.CompositeDisposable

abstract class PickerField(
    private val disposable: CompositeDisposable,
    binding: MeltavoSignUpItemBinding,
    question: MandatoryFields,
    private val listener: FieldChangeListener?
) : QuestionField(binding, question, listener) {

    abstract val changeListener: FieldChangeListener?

    override fun bind() {
        val editText = binding.editText
        // Any text change clears the error, including a programmatic setText from a subclass. The
        // subscription lives until the given CompositeDisposable is cleared.
        disposable.add(
            TextViewRxBindings.textChanges(editText)
                .subscribe { binding.inputLayout.error = null }
        )
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            DrawableResources.ic_arrow_gray,
            0
        )

        // setPadding replaces all four paddings, so only the right side keeps 10 dp.
        editText.setPadding(0, 0, 10.dpToPxRounded(), 0)

        // With no focus and TYPE_NULL, a tap opens no keyboard, which leaves clicks to subclasses.
        editText.isFocusable = false
        editText.inputType = InputType.TYPE_NULL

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
