/*
 * Shows a sign-up form whose fields are rebuilt from view-model state and submitted through the
 * login flow. Each time the sign-up state or the region list emits, the validator creates fresh
 * fields. Answers from the old field list are copied onto the new fields, the required ones are
 * put into the layout, and the saved username goes into the card field. Submitting sends the
 * validated and pending fields to the view model, and the login callbacks show errors or navigate
 * through LoginViewModel. Going back, by button or system gesture, navigates up and clears the
 * fields.
 */
package com.alretra.rennonor.ui.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.answer.Answer
import app.binding.FormFragmentBinding
import app.binding.QuestionnaireButtonBinding
import com.google.android.gms.safetynet.SafetyNetApi
import com.alretra.rennonor.data.login.cloud.login.model.MandatoryFields
import com.alretra.rennonor.data.login.cloud.login.model.SignUpRequestBody
import com.alretra.rennonor.ui.login.LoginDirection
import com.alretra.rennonor.ui.login.LoginNavigationTarget
import com.alretra.rennonor.ui.login.LoginNavigator
import com.alretra.rennonor.ui.login.LoginViewModel
import com.alretra.rennonor.ui.login.showCaptcha
import com.alretra.rennonor.ui.questionnaire.QuestionnaireBottomSheetFragment
import com.alretra.rennonor.ui.scanning.barcode.setBarcodeResultListener
import app.extensions.addBackCallback
import app.extensions.createBackCallback
import app.extensions.setDebouncedClickListener
import app.extensions.progressDialog
import form.fields.CardField
import form.fields.FieldChangeListener
import form.fields.QuestionField
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.resources2.StringIds
import app.session.MeltavoPreferences

class FormFragment : Hilt_FormFragment() {

    companion object

    private lateinit var binding: FormFragmentBinding
    private val formViewModel: FormViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val fieldWatcher = FieldTextWatcher()
    @Inject
    lateinit var analytics: MeltavoPreferences
    /**
     * Registered in onCreateView and removed in onDestroyView, so it lives only as long as the
     * view.
     */
    private val backCallback = createBackCallback {
        findNavController().navigateUp()
        formViewModel.clearFields()
    }

    private val loginListener = FormLoginCallbacks()

    /**
     * Passed to createFields as onScanCardClickListener, so a scan-card click leads to the login
     * start screen.
     */
    private val navigateToLogin: () -> Unit = {
        navigateTo { navigate(LoginDirection.ToStartScreen) }
    }

    /**
     * Passed to signUp and sendConfirmationCode, so results from both come back here as dialogs,
     * progress or navigation.
     */
    private inner class FormLoginCallbacks : LoginNavigator {

        override fun showMessage(message: String) {
            showErrorDialog(message)
        }

        /**
         * Unlike the String overload, this path goes through showDialog, which also navigates to
         * the login screen and clears the fields.
         */
        override fun showMessage(messageId: Int) {
            showDialog(getString(messageId))
        }

        override fun navigateToRegistration(username: String) {
        }

        override fun navigateToConfirmCode(headerMeltavo: String?) {
            navigateTo {
                navigate(LoginDirection.ToConfirmCodeScreen(LoginNavigationTarget.ToLoginByPhone, headerMeltavo, null))
            }
        }

        override fun showProgress(show: Boolean) {
            progressDialog(show)
        }

        override fun resolveCaptcha(username: String?) {
            // The success lambda's receiver is the reCAPTCHA token response, which is passed on to
            // handleCaptchaResult; a failure with no message shows an empty dialog.
            this@FormFragment.showCaptcha({
                handleCaptchaResult(this)
            }) {
                showErrorDialog(localizedMessage.orEmpty())
            }
        }

        /**
         * Formats the resource with params and uses the String overload, so it shows an error with
         * no navigation.
         */
        override fun showMessageResource(messageStringId: Int, vararg params: Any?) {
            showMessage(getString(messageStringId, *params))
        }

        private fun showDialog(message: String) {
            // Both the button handler and the second callback go to the login screen, while
            // clearFields runs at once, without waiting for the dialog.
            showErrorDialog(message,
                { _, _ -> navigateTo { navigate(LoginDirection.ToLoginScreen(true)) } },
                { navigateTo { navigate(LoginDirection.ToLoginScreen(true)) } })
            formViewModel.clearFields()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binding is lateinit, so any code that reads it before this line throws.
        binding = FormFragmentBinding.inflate(inflater, container, false)
        // A scanned barcode becomes the value of the card field.
        setBarcodeResultListener { barcode: String? ->
            setBarcode(barcode)
        }
        addBackCallback(backCallback)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
        collectFormState()
    }

    /**
     * Collects form state (signUp + regions) and rebuilds the form whenever either changes.
     * Filled answers are carried over to the rebuilt fields.
     */
    private fun collectFormState() {
        // Runs in the view's lifecycle scope, so collection ends with the view; combine emits only
        // after both flows have a value, and again whenever either changes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            combine(formViewModel.signUpState, formViewModel.regions) { signUp, regions ->
                val rebuiltFields = formViewModel.validator.createFields(
                    binding.signUpLayout,
                    signUp.mandatoryFields,
                    onFieldChangedListener = fieldWatcher,
                    regions = regions,
                    onScanCardClickListener = navigateToLogin,
                )

                // Preserve values the user already entered.
                mergeFieldValues(rebuiltFields)

                // Must come after mergeFieldValues, which reads the old list; clearing first would
                // lose every entered answer.
                formViewModel.validatedFieldsList.clear()
                binding.signUpLayout.removeAllViews()
                formViewModel.validatedFieldsList.addAll(rebuiltFields)
                // A view can have only one parent, so each field root is detached before being
                // added. Optional fields stay in validatedFieldsList but are not shown.
                rebuiltFields.forEach { field ->
                    if (field.binding.root.parent != null) {
                        (field.binding.root.parent as ViewGroup).removeView(field.binding.root)
                    }
                    if (field.question.required) {
                        binding.signUpLayout.addView(field.binding.root)
                    }
                }

                (formViewModel.validatedFieldsList.firstOrNull { it is CardField } as? CardField)
                    ?.mode?.observe(viewLifecycleOwner) { state ->
                        if (state == CardField.CardMode.CREATE_CARD) {
                            // The submit label follows the card field's mode: create-card mode
                            // gets the virtual-card text, any other mode gets the bind text.
                            binding.btnSignIn.setText(getString(StringIds.create_virtual_card))
                        } else {
                            binding.btnSignIn.setText(getString(StringIds.bind_card))
                        }
                    }

                // The questionnaire button is appended after the required fields, only when there
                // are optional fields.
                if (signUp.optionalFields.isNotEmpty()) {
                    val questionnaireButtonBinding = QuestionnaireButtonBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        binding.signUpLayout,
                        false
                    ).apply {
                        fillQuestionnaireButton.setOnClickListener {
                            openQuestionnaire()
                        }
                    }
                    binding.signUpLayout.addView(questionnaireButtonBinding.root)
                }

                // Put back after every rebuild, so the saved username overrides any merged card
                // value.
                val username = formViewModel.getSavedUsername()
                if (!username.isNullOrEmpty()) {
                    setBarcode(username)
                }
            }.collectLatest { }
        }
    }

    /**
     * Matches by displayName and takes the first match. An old field named "Email" passes its
     * answer to the new "Email" field; old fields with no match are dropped.
     */
    private fun mergeFieldValues(rebuiltFields: List<QuestionField>) {
        formViewModel.validatedFieldsList.forEach { existing ->
            val match = rebuiltFields.firstOrNull {
                it.question.displayName == existing.question.displayName
            }
            match?.setAnswer(existing.getAnswer())
        }
    }

    private fun setupClickListeners() {
        binding.btnBack.setDebouncedClickListener {
            findNavController().navigateUp()
            formViewModel.clearFields()
        }
        // Pending fields are submitted together with the validated fields, even though only the
        // validated ones are shown.
        binding.btnSignIn.setDebouncedClickListener {
            formViewModel.validateAndSubmit(
                formViewModel.validatedFieldsList + formViewModel.pendingFieldsList
            ) { body: SignUpRequestBody ->
                lifecycleScope.launch {
                    formViewModel.signUp(body, loginListener)
                }
            }
        }
    }

    /**
     * Runs the block with loginViewModel as its receiver, so callers write navigate(...) directly.
     */
    private fun navigateTo(block: LoginViewModel.() -> Unit) {
        block(loginViewModel)
    }

    private inner class FieldTextWatcher : FieldChangeListener {
        override fun onFieldChanged() {
            // Checks all validated fields on each change; the sign-in button is enabled only while
            // every required field is filled.
            if (formViewModel.validator.allRequiredFilled(formViewModel.validatedFieldsList)) {
                binding.btnSignIn.enable()
            } else {
                binding.btnSignIn.disable()
            }
        }
    }

    private fun handleCaptchaResult(recaptchaTokenResponse: SafetyNetApi.RecaptchaTokenResponse) {
        // Sends the reCAPTCHA token to request a confirmation code, with results reported through
        // loginListener.
        loginViewModel.sendConfirmationCode(recaptchaTokenResponse.tokenResult, loginListener)
    }

    private fun openQuestionnaire() {
        QuestionnaireBottomSheetFragment()
            .show(childFragmentManager, "QuestionnaireDialog")
    }

    /**
     * Does nothing if there is no CARD field. With no answer it creates Answer(barcode); otherwise
     * it copies the existing answer, replacing only its value and keeping the other properties.
     */
    private fun setBarcode(barcode: String?) {
        formViewModel.validator.findField(
            formViewModel.validatedFieldsList,
            MandatoryFields.CARD.value,
        )?.let { field ->
            field.setAnswer(
                if (field.getAnswer() == null) {

                    Answer(barcode)

                } else {
                    field.getAnswer()?.copy(value = barcode)
                }
            )
        }
    }
}
