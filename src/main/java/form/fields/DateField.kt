/*
 * A text field for dates. bind adds a dd.MM.yyyy digit mask and a phone keypad when the question
 * is a Date, and attaches changeListener. Its filled state comes only from the date check, so
 * validate and showError flag a required field whose text is not an acceptable date. Answers keep
 * any data from setAnswer but take their value from the current trimmed text.
 */
package form.fields

import android.text.InputType
import app.answer.Answer
import app.binding.MeltavoSignUpItemBinding
import com.google.android.material.textfield.TextInputEditText
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields
import com.alretra.rennonor.data.login.cloud.login.model.QuestionType
import java.text.SimpleDateFormat
import java.util.Locale
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import io.reactivex.disposables.CompositeDisposable

class DateField(
	disposable: CompositeDisposable,
	binding: MeltavoSignUpItemBinding,
	question: MandatoryFields,
	changeListener: FieldChangeListener?,
) :
	TextField(disposable, binding, question, changeListener) {

	private var answer: Answer? = null
	override val changeListener: FieldChangeListener? = changeListener

	/**
	 * Read from the edit text on every access, so checks and answers always see the current text.
	 */
	private val inputText
		get() = binding.editText.text?.toString()?.trim()

	// Дата должна разбираться по шаблону, лежать в интервале от 150 до 14 лет назад и совпадать с форматом
	private fun isDateValid(): Boolean { return try {
		val dateFormatPattern = "dd.MM.yyyy"
		val simpleDateFormat = SimpleDateFormat(dateFormatPattern, Locale.getDefault())
		// Parsing is strict, so a day the month does not have ("31.02.2000") is rejected rather
		// than rolled over.
		simpleDateFormat.isLenient = false
		// Empty or partial input such as "12.0" throws in parse and is caught below as invalid.
		simpleDateFormat.parse(inputText ?: return false)?.let {
			// Parsed dates fall at midnight, but the bounds carry the current time of day. So a
			// date exactly 14 years back from today still passes the upper bound. The regex also
			// limits years to 19xx and 20xx.
			it.after(org.joda.time.DateTime.now().minusYears(150).toDate()) &&
				it.before(org.joda.time.DateTime.now().minusYears(14).toDate()) &&
				(inputText?.matches("^\\s*(3[01]|[12][0-9]|0?[1-9])\\.(1[012]|0?[1-9])\\.((?:19|20)\\d{2})\\s*$".toRegex()) ?: false)
		} ?: false
	} catch (exc: Exception) {
		false
	} }

	private fun applyDateMask(editText: TextInputEditText) {
		// Each underscore is a digit slot, giving eight digits with fixed dots.
		val slots = UnderscoreDigitSlotsParser().parseSlots("__.__.____")
		MaskFormatWatcher(MaskImpl.createNonTerminated(slots)).installOn(editText)
	}

	override fun validate() {
		showError()
	}

	/**
	 * Copies any stored answer so its other data survives, replacing only the value.
	 */
	override fun getAnswer(): Answer = answer?.copy(value = inputText) ?: Answer(value = inputText)

	override val isDirty
		get() = isDateValid()

	override fun setAnswer(answer: Answer?) {
		this.answer = answer
		binding.editText.setText(answer?.value)
	}

	override fun bind() {
		super.bind()
		if (question.questionType == QuestionType.Date) {
			applyDateMask(binding.editText)
			binding.editText.inputType = InputType.TYPE_CLASS_PHONE
		}
		changeListener?.let {
			binding.editText.addTextChangedListener(it)
		}
	}
}
