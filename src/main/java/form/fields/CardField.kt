/*
 * A card-number form field that hides the base text input and adds an inflated card layout with a
 * number box and a code box. The number box is masked, and each mask callback stores the stripped
 * number, shows or hides the code box and sets mode to CREATE_CARD or BIND_CARD. getAnswer
 * combines the stored number with the code box text. bind must run before setAnswer, because the
 * card layout must exist to receive the values.
 */
package form.fields

import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import app.answer.Answer
import app.binding.MeltavoCardFormBinding
import app.binding.MeltavoSignUpItemBinding
import app.extensions.clearText
import app.extensions.visibilityChanged
import app.form.CardNumberValidator
import app.form.TextCleaner
import app.input.format.InputFormat
import app.rxbinding.TextViewRxBindings
import card.AdditionalDataCard
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields
import io.reactivex.disposables.CompositeDisposable

class CardField(
	private val disposable: CompositeDisposable,
	binding: MeltavoSignUpItemBinding,
	question: MandatoryFields,
	changeListener: FieldChangeListener?,
	private val onScanCardClickListener: (() -> Unit)?,
) : TextField(disposable, binding, question, changeListener) {

	enum class CardMode { CREATE_CARD, BIND_CARD }

	/**
	 * Only the mask listener's value callback sets this, so it stays null until the number box
	 * first changes.
	 */
	private var cardNumber: String? = null
	private var answer: Answer? = null
	private val formatter = TextCleaner.RegexTextCleaner()
	private var cardBinding: MeltavoCardFormBinding? = null
	override val changeListener: FieldChangeListener? = changeListener

	private fun setupScanButton(cardBinding: MeltavoCardFormBinding) {
		cardBinding.editCardNumberLayout.setEndIconOnClickListener { onScanButtonClicked(it) }
	}

	private fun onScanButtonClicked(view: View) {
		onScanCardClickListener?.invoke()
	}

	override fun validate() {
		isDirty
	}

	/**
	 * Built fresh on each call: value is the stripped number from the mask callback, and the PIN
	 * is read from the code box at call time. The PIN is null before bind.
	 */
	override fun getAnswer(): Answer {
		return Answer(
			value = cardNumber,
			additionalData = AdditionalDataCard(
				pin = cardBinding?.editCardCode?.text?.toString(),
			)
		)
	}

	// Пустой номер допустим, заполненный должен пройти проверку
	override val isDirty: Boolean
		get() = getAnswer()?.value.isNullOrEmpty() || CardNumberValidator().isValid(getAnswer()?.value ?: "")

	/**
	 * Setting text on the boxes fires their text watchers, so the mask listener and changeListener
	 * react as they would to typing.
	 */
	override fun setAnswer(answer: Answer?) {
		this.answer = answer

		cardBinding?.editCardNumber?.setText(answer?.value)
		cardBinding?.editCardCode?.setText((this.answer?.additionalData as? AdditionalDataCard)?.pin)
	}

	override fun bind() {
		// The shared text input is hidden; the card layout added to the container below takes its
		// place.
		binding.inputLayout.isGone = true

		cardBinding = MeltavoCardFormBinding.inflate(
			LayoutInflater.from(context),
			binding.root,
			false,
		)

		cardBinding?.let { cb ->
			binding.container.addView(cb.root)

			// listen for changes
			changeListener?.run {
				cb.editCardNumber.addTextChangedListener(this)
				cb.editCardCode.addTextChangedListener(this)
			}

			// cleanup code field on visibility hide
			cb.cardCodeLayout.visibilityChanged {
				if (visibility != VISIBLE) {
					cb.editCardCode.clearText()
				}
			}

			// Registered below as both text watcher and focus listener on the number box; its
			// value callback drives cardNumber, the code box and mode.
			val listener = MaskedTextChangedListener(
				InputFormat.CARD.format,
				affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
				autocomplete = false,
				autoskip = true,
				field = cb.editCardNumber,
				valueListener = object : MaskedTextChangedListener.ValueListener {
					override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
						cardNumber = formatter.stripFormatting(formattedValue)
						// BIND_CARD only when the mask is completely filled and the extracted
						// digits start with 1. A full number starting with 2, or a partial one
						// starting with 1, gives CREATE_CARD and hides the code box.
						val isCardMode = maskFilled && extractedValue.startsWith("1")
						cb.cardCodeLayout.isVisible = isCardMode
						mode.value = if (isCardMode) {
							// Once a bindable number is complete, focus moves on to the code box.
							cb.editCardNumber.clearFocus()
							cb.editCardCode.requestFocus()
							CardMode.BIND_CARD
						} else {
							CardMode.CREATE_CARD
						}
					}
				}
			)

			cb.editCardNumber.addTextChangedListener(listener)
			cb.editCardNumber.onFocusChangeListener = listener
			// A separate check on the raw text: any non-empty text not starting with 1 gets an
			// error at once, even before the mask is filled. The subscription goes into the shared
			// disposable and is disposed with it.
			TextViewRxBindings.textChanges(cb.editCardNumber).subscribe {
				val text = it.toString()
				if (text.isNotEmpty() && !text.startsWith("1")) {
					cb.editCardNumberLayout.error = "Поле заполнено некорректно"
				} else {
					cb.editCardNumberLayout.error = null
				}
			}.also { disposable.add(it) }

			setupScanButton(cb)
		}
	}

	/**
	 * Starts as CREATE_CARD and is written on every mask callback, so observers always see the
	 * mode of the current number.
	 */
	val mode = MutableLiveData(CardMode.CREATE_CARD)
}
