package form.fields

import android.graphics.Color
import android.text.InputType
import app.binding.SignUpItemBinding
import app.extensions.colorSubstring
import app.extensions.dpToPxRounded
import app.resources2.DrawableResources
import app.resources2.StringIds
import app.rx.DisposableUtils
import app.rxbinding.TextViewRxBindings
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields
import io.reactivex.disposables.CompositeDisposable

abstract class PickerField(
    private val disposable: CompositeDisposable,
    binding: SignUpItemBinding,
    question: MandatoryFields,
    private val listener: FieldChangeListener?
) : CartState(binding, question, listener) {

    abstract val changeListener: FieldChangeListener?

    override fun bind() {
        val editText = binding.editText
        // Any text change clears the error currently shown.
        DisposableUtils.add(
            disposable,
            TextViewRxBindings.textChanges(editText)
                .subscribe { binding.inputLayout.error = null }
        )
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            DrawableResources.ic_arrow_gray,
            0
        )

        // Sets 10dp on the right and zero on the other sides, which replaces any earlier padding.
        editText.setPadding(0, 0, 10.dpToPxRounded(), 0)

        // Without focus or an input type no keyboard opens. The text is set only by code.
        editText.isFocusable = false
        editText.inputType = InputType.TYPE_NULL

        // Required questions show the string with its asterisk in red.
        binding.inputLayout.hint =
            if (question.required)
                colorSubstring(
                    context.getString(StringIds.required_field, question.displayName),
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
