/*
 * Base for form fields: holds the row binding and question, and derives isMissingRequired from
 * question.required and isDirty, which subclasses override. showError writes that result into the
 * input layout.
 */
package form.fields

import android.content.Context
import app.answer.Answer
import app.binding.MeltavoSignUpItemBinding
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields

abstract class QuestionField(
	val binding: MeltavoSignUpItemBinding,
	open val question: MandatoryFields,
	private val changeListener: FieldChangeListener?,
) {

	/**
	 * Never set in this class, so isDirty stays false unless a subclass overrides it.
	 */
	private var dirty = false

	open val isDirty
		get() = dirty

	/**
	 * Обязательное поле, которое ещё не признано заполненным.
	 */
	val isMissingRequired: Boolean
		get() = !isDirty && question.required

	val context: Context = binding.root.context

	abstract fun setAnswer(answer: Answer?)

	abstract fun validate()

	abstract fun bind()

	abstract fun getAnswer(): Answer?

	/**
	 * Является частью обязательных, но не заполнена -
	 * показать ошибку.
	 */
	fun showError() {
		binding.inputLayout.error = if (isMissingRequired) "Поле заполнено некорректно" else null
	}

	companion object
}
