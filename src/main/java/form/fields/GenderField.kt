/*
 * Shows a gender question as a row of radio buttons in place of the picker's text input, which
 * bind hides. bind inflates the group, adds one button per entry in genders and sends checks to
 * onGenderChecked, which maps the checked label back to a GenderModel key in selectedKey.
 * setAnswer goes the other way, from key to model to button, and checking that button lets the
 * RadioGroup listener fill selectedKey. The selection from setAnswer only takes hold after bind,
 * because before it there is no radio group to check.
 */
package form.fields

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.answer.Answer
import app.binding.GenderRadioGroupLayoutBinding
import app.binding.MeltavoSignUpItemBinding
import app.extensions.colorSubstring
import app.extensions.dpToPx
import app.extensions.radioButtonsList
import com.ru.rennonor.R.color as ColorRes
import app.resources2.StringIds
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields
import com.alretra.rennonor.ui.form.GenderModel
import io.reactivex.disposables.CompositeDisposable

class GenderField(
    private val genders: List<GenderModel> = listOf(
        GenderModel.MALE,
        GenderModel.FEMALE
    ),
    disposable: CompositeDisposable,
    binding: MeltavoSignUpItemBinding,
    question: MandatoryFields,
    override val changeListener: FieldChangeListener? = null
) : PickerField(disposable, binding, question, changeListener) {

    private var genderBinding: GenderRadioGroupLayoutBinding? = null
    private var selectedKey: String? = null
    private var savedAnswer: Answer? = null

    /**
     * Copies the stored answer so its other fields survive with the new value. With no stored
     * answer, a fresh Answer holds only the key, which stays null until a button is checked.
     */
    override fun getAnswer(): Answer =
        savedAnswer?.copy(value = selectedKey) ?: Answer(selectedKey)

    override fun setAnswer(answer: Answer?) {
        savedAnswer = answer
        selectGender(fromKey(answer?.value))
    }

    /**
     * True once any key has been picked. A null or empty key counts as untouched.
     */
    override val isDirty: Boolean
        get() = !selectedKey.isNullOrEmpty()

    override fun bind() {
        super.bind()
        val layout = binding.inputLayout
        // The inherited text input is hidden, and the radio group added below takes its place in
        // the same root.
        layout.visibility = View.GONE
        genderBinding = GenderRadioGroupLayoutBinding.inflate(
            LayoutInflater.from(context),
            binding.root,
            false
        )
        for (gender in genders) {
            genderBinding?.genderRadioGroup?.addView(createRadioButton(gender))
        }
        genderBinding?.genderRadioGroup?.setOnCheckedChangeListener(::onGenderChecked)
        genderBinding?.genderTitleTextView?.text =
            if (question.required)
                context.getString(StringIds.required_field, question.displayName).colorSubstring(
                    Color.RED,
                    "*"
                )
            else
                question.displayName

        binding.root.addView(genderBinding?.root)
    }

    override fun validate() = showError()

    private fun onGenderChecked(group: RadioGroup, checkedId: Int) {
        val button = group.findViewById<RadioButton>(checkedId)!!
        // Scans every GenderModel, not just the shown genders, and matches by label. If no label
        // matches, selectedKey keeps its previous value.
        for (genderModel in GenderModel.values()) {
            if (genderModel.displayName == button.text) {
                selectedKey = genderModel.key
            }
        }
        // The hidden text input never changes, so the form is told here.
        changeListener?.onFieldChanged()
    }

    private fun createRadioButton(data: GenderModel): RadioButton =
        RadioButton(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // A 20 dp right margin spaces the buttons apart in the group.
                20.dpToPx().run {
                    setMargins(0, 0, this, 0)
                }
            }
            buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this@GenderField.context, ColorRes.blue)
            )
            text = data.displayName
        }

    /**
     * Returns quietly before bind. A null gender or an unmatched label checks nothing and leaves
     * the current check in place.
     */
    private fun selectGender(gender: GenderModel?) {
        (genderBinding?.genderRadioGroup ?: return)
            .radioButtonsList
            .find { it.text == gender?.displayName }
            ?.isChecked = true
    }

    companion object {

        fun fromKey(value: String?): GenderModel? =
            GenderModel.values().find { it.key == value }
    }
}
