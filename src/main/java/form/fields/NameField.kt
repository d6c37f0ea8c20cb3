/*
 * A free-text name field that counts as filled only with more than two characters after trimming.
 * For example, " Al " trims to 2 characters and is not dirty, while "Ann" is.
 */
package form.fields

import android.text.InputType
import app.binding.MeltavoSignUpItemBinding
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields
import io.reactivex.disposables.CompositeDisposable

class NameField(
    disposable: CompositeDisposable,
    binding: MeltavoSignUpItemBinding,
    override val question: MandatoryFields,
    override val changeListener: FieldChangeListener?
) : TextField(disposable, binding, question, changeListener) {

    override val isDirty: Boolean
        get() = binding.editText.text.toString().trim().length > 2

    override fun bind() {
        // super.bind sets the hint and the error-clearing subscription before the input type is
        // changed here.
        super.bind()
        changeListener?.let {
            binding.editText.addTextChangedListener(it)
        }
        binding
            .editText
            .inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    }

    override fun validate() = showError()
}
