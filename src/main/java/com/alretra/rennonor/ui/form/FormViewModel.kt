/*
 * Holds the sign-up form state: two mutable field lists that callers fill, plus eager state flows
 * of regions and mandatory field definitions read from the repository. validateAndSubmit validates
 * the given fields. Only when none lacks a required answer and a region answer exists does it
 * build a SignUpRequestBody and pass it to the caller's action. signUp then sends such a body
 * through the repository in viewModelScope, with the error handler built from the navigator
 * attached. clearFields empties both lists.
 */
package com.alretra.rennonor.ui.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import card.AdditionalDataCard
import com.alretra.rennonor.data.login.cloud.login.model.CardRequestBody
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields
import com.alretra.rennonor.data.login.cloud.login.model.SignUpRequestBody
import com.alretra.rennonor.ui.login.LoginNavigator
import form.fields.AllFields
import form.fields.FieldFactory
import form.fields.QuestionField
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import login.LoginErrorHandlers
import login.LoginRepository

class FormViewModel(private val loginRepository: LoginRepository) : ViewModel() {
    val validator = FieldFactory()
    /**
     * This list is returned as-is by validatedFieldsList, so outside changes and clearFields act
     * on the same list.
     */
    private val validatedFields = mutableListOf<QuestionField>()
    private val pendingFields = mutableListOf<QuestionField>()
    
    fun getSavedUsername(): String? = loginRepository.getCardNumber()

    fun clearFields() {
        validatedFields.clear()
        pendingFields.clear()
    }

    /**
     * Eager sharing starts collecting as soon as the view model exists, and the value stays an
     * empty list until the first emission.
     */
    val regions = loginRepository.getRegionsFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun signUp(requestBody: SignUpRequestBody, callback: LoginNavigator) {
        // The coroutine is tied to viewModelScope, so the request is cancelled when the view model
        // is cleared.
        viewModelScope.launch(LoginErrorHandlers.createErrorHandler(callback)) {
            loginRepository.signUp(requestBody, callback)
        }
    }

    fun validateAndSubmit(
        fieldsList: List<QuestionField>,
        onValidAction: (SignUpRequestBody) -> Unit
    ) {
        // Every field is validated first, so each one updates its own missing-required state
        // before the any check reads it.
        fieldsList.forEach { it.validate() }
        val isMissingRequired = fieldsList.any { it.isMissingRequired }

        if (!isMissingRequired) {
            // A missing region ends the call quietly: onValidAction is not invoked and no error is
            // shown here.
            val region = validator.findAnswerValue(
                fieldsList, MandatoryFields.REGION.value
            ) ?: return

            // The whole answer is fetched, not just its value, because the pin sits in its
            // additional data.
            val card = validator.findAnswer(fieldsList, MandatoryFields.CARD.value)
            val name = validator.findAnswerValue(fieldsList, MandatoryFields.NAME.value)
            val surname = validator.findAnswerValue(fieldsList, MandatoryFields.SURNAME.value)
            val gender = validator.findAnswerValue(fieldsList, MandatoryFields.GENDER.value)
            val birthDate = validator.findAnswerValue(fieldsList, MandatoryFields.BIRTH_DATE.value)

            // The pin is read only when the card answer carries AdditionalDataCard; any other or
            // absent data gives a null pin.
            val pin = (card?.additionalData as? AdditionalDataCard)?.pin
            val cardNumber = card?.value

            // assignVirtual is true when the card answer is missing or empty. The request then carries a
            // null or empty card number.
            val signUpBody = SignUpRequestBody(
                name = name,
                surname = surname,
                gender = gender,
                birthDate = birthDate,
                region = region,
                card = CardRequestBody(
                    number = cardNumber,
                    pin = pin,
                    assignVirtual = cardNumber.isNullOrEmpty()
                )
            )

            onValidAction(signUpBody)
        }
    }

    /**
     * Holds a blank AllFields() until getMandatoryFieldsFlow() emits its first value.
     */
    val signUpState = loginRepository.getMandatoryFieldsFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, AllFields())
    val validatedFieldsList: MutableList<QuestionField>
        get() = validatedFields
    val pendingFieldsList: MutableList<QuestionField>
        get() = pendingFields
}
