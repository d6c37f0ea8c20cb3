/*
 * Builds form fields from question lists and looks up answers among them. createFields walks every
 * MandatoryFields entry in declared order. For each entry it inflates a fresh row binding and
 * creates a bound field when the entry appears in the mandatory or optional list, so output order
 * follows the enum rather than the inputs. All fields from one createFields call share one
 * CompositeDisposable.
 */
package form.fields

import android.view.LayoutInflater
import android.view.ViewGroup
import app.answer.Answer
import app.binding.MeltavoSignUpItemBinding
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields
import com.alretra.rennonor.data.login.cloud.login.model.QuestionType
import com.alretra.rennonor.data.regions.model.Region
import io.reactivex.disposables.CompositeDisposable

class FieldFactory {

	private fun inflateBinding(parent: ViewGroup): MeltavoSignUpItemBinding =
		MeltavoSignUpItemBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false)

	private fun createField(
		disposable: CompositeDisposable,
		fieldBinding: MeltavoSignUpItemBinding,
		field: MandatoryFields,
		onFieldChangedListener: FieldChangeListener?,
		regions: List<Region>?,
		onScanCardClickListener: (() -> Unit)?,
	): QuestionField? = when (field.questionType) {
		QuestionType.Text -> NameField(disposable, fieldBinding, field, onFieldChangedListener).also { it.bind() }
		QuestionType.Card -> CardField(
			disposable, fieldBinding, field, onFieldChangedListener, onScanCardClickListener).also { it.bind() }
		QuestionType.Date -> DateField(disposable, fieldBinding, field, onFieldChangedListener).also { it.bind() }
		// With no regions passed this returns null, and createFields then leaves the region
		// question out.
		QuestionType.Region -> if (regions != null)
			RegionField(regions, disposable, fieldBinding, field, onFieldChangedListener).also { it.bind() } else null
		QuestionType.Gender -> GenderField(
			disposable = disposable,
			binding = fieldBinding,
			question = field,
			changeListener = onFieldChangedListener,
		).also { it.bind() }
	}

	fun findField(fields: List<QuestionField>, name: String): QuestionField? {
		// Matches on question value: the first match wins, and the result is null when none
		// matches.
		return fields.firstOrNull { it.question.value == name }
	}

	fun findAnswer(fields: List<QuestionField>, name: String): Answer? {
		// Both finders return null for a missing field as well as for a field with no answer.
		return findField(fields, name)?.getAnswer()
	}

	fun findAnswerValue(fields: List<QuestionField>, name: String): String? {
		return findField(fields, name)?.getAnswer()?.value
	}

	fun createFields(
		parent: ViewGroup,
		mandatoryFields: List<MandatoryFields>? = null,
		optionalFields: List<MandatoryFields>? = null,
		onFieldChangedListener: FieldChangeListener? = null,
		regions: List<Region>? = null,
		onScanCardClickListener: (() -> Unit)? = null,
	): List<QuestionField> {
		val fields = mutableListOf<QuestionField>()
		val disposable = CompositeDisposable()
		// required is written on the enum entry itself just before the field is built, so it is
		// shared state that isMissingRequired later reads.
		MandatoryFields.values().forEach { field ->
			val fieldBinding = inflateBinding(parent)
			mandatoryFields?.firstOrNull { it.value == field.value }?.let {
				field.required = true
				createField(disposable, fieldBinding, it, onFieldChangedListener, regions, onScanCardClickListener)
					?.let { created -> fields.add(created) }
			}
			optionalFields?.firstOrNull { it.value == field.value }?.let {
				field.required = false
				createField(disposable, fieldBinding, it, onFieldChangedListener, regions, onScanCardClickListener)
					?.let { created -> fields.add(created) }
			}
		}
		return fields
	}

	fun allRequiredFilled(fields: List<QuestionField>): Boolean {
		// True for an empty list; otherwise every field must either not be required or report
		// isDirty.
		return fields.all { !it.isMissingRequired }
	}
}
