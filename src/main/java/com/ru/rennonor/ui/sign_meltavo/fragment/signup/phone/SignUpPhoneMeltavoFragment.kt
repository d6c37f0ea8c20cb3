/*
 * Runs phone-number sign-up, then works through the follow-up actions the server reports as
 * pending. The phone view model starts registration with the entered or passed-in number, and can
 * restart it with a reCAPTCHA token supplied by the recaptcha view model. When an auth token
 * arrives, the fragment saves it and asks for the action list. Each action-list result is checked
 * in a fixed order, and each step's success asks for the list again, so the steps run as a loop.
 * The offer and password steps are always handled in place; in delivery mode the questions and
 * card steps are too, while the default mode opens their own screens. A finished card step saves
 * both tokens and opens the main activity.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.safetynet.SafetyNetApi
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.alretra.rennonor.ui.login.LoginDirection
import com.alretra.rennonor.ui.login.LoginNavigationTarget
import com.alretra.rennonor.ui.login.LoginNavigator
import com.alretra.rennonor.ui.login.LoginViewModel
import com.alretra.rennonor.ui.login.showCaptcha
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.recaptcha.RecaptchaViewModel
import com.ru.rennonor.ui.sign.SignActivityViewModel
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.card.SignUpCardMeltavoViewModel
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.password.SignUpPasswordMeltavoViewModel
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.DropdownQuestionField
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.QuestionField
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.SignUpMeltavoViewModel
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup.TextQuestionField
import com.ru.rennonor.util.Region
import com.ru.rennonor.util.Utils
import com.ru.rennonor.util.extention.setPhoneMask
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.parseMeltavoError
import com.ru.rennonor.util.showError
import analytics.AnalyticsTracker
import app.core.Result
import resource.Resource
import app.databinding.FragmentMeltavoSignUpPhoneBinding
import app.databinding.MeltavoSignUpItemBinding
import app.auth.AuthResult
import app.session.MeltavoPreferences
import app.extensions.dismissProgressDialog
import app.extensions.showProgressDialogLegacy
import dagger.hilt.android.AndroidEntryPoint
import delivery2.DeliveryModeHolder
import delivery2.DeliveryModeListener
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * Registers by phone number, then completes the account's pending Meltavo actions one at a time,
 * automatically in delivery mode.
 */
@AndroidEntryPoint
class SignUpPhoneMeltavoFragment : Hilt_SignUpPhoneMeltavoFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var utils: Utils

    /**
     * Holds the registration token between steps, the stored region used to preselect the Region
     * question, and the final access and refresh token pair.
     */
    @Inject
    lateinit var settings: MeltavoPreferences

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var binding: FragmentMeltavoSignUpPhoneBinding
    /**
     * Collects the RxBinding subscriptions and the disposables handed to question fields. It is
     * cleared in onDestroyView, not disposed, so the same container is reused for the next view.
     */
    private val disposables = CompositeDisposable()
    private val signUpPhoneViewModel: SignUpPhoneMeltavoViewModel by activityViewModels()
    private val recaptchaViewModel: RecaptchaViewModel by activityViewModels()
    private val signActivityViewModel: SignActivityViewModel by activityViewModels()
    /**
     * Lives on the fragment, not the view, so a username from the navigation arguments starts
     * registration only once per fragment instance, even after the view is recreated.
     */
    private var phoneAutoSubmitted = false
    /**
     * Copied from DeliveryModeHolder in onViewCreated. It decides whether Questions and AssignCard
     * are done in place, on their own screens, or left pending.
     */
    private var signType: DeliveryModeListener.DeliveryMode =
        DeliveryModeListener.DeliveryMode.DEFAULT


    /**
     * Subtracts twenty years from now and formats the result as yyyy-MM-dd; a run in year N gives
     * year N-20 with the same month and day. The device's default locale is used for formatting.
     */
    private fun getBirthDate(): String {
        val birthDate: Date = org.joda.time.DateTime.now().minusYears(20).toDate()
        val dateFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(birthDate)
    }

    /**
     * Receives LoginViewModel's navigator calls. It is passed with sendConfirmationCode, so
     * captcha, progress and navigation requests from that call come back here.
     */
    private val loginCallback = object : LoginNavigator {

        override fun showMessage(messageId: Int) {
            // The text is resolved, but handleMessage does not display it; it only navigates to
            // the login screen.
            handleMessage(getString(messageId))
        }

        override fun showMessageResource(
            messageStringId: Int,
            vararg params: Any?,
        ) {
            // The formatted text goes to showMessage(String), which shows it as an error.
            showMessage(getString(messageStringId, *params))
        }

        override fun navigateToRegistration(username: String) {
        }

        override fun resolveCaptcha(username: String?) {
            // A solved captcha goes to handleRecaptchaToken; a failure shows its localized
            // message, or an empty string when there is none.
            showCaptcha({ handleRecaptchaToken(this) },
                { showError(localizedMessage ?: "") })
        }

        override fun showProgress(show: Boolean) {
            if (show) {
                showProgressDialogLegacy()
            } else {
                dismissProgressDialog()
            }
        }

        override fun navigateToConfirmCode(headerMeltavo: String?) {
            // Opens the confirm-code screen for phone login and carries headerMeltavo along.
            withLoginViewModel {
                navigate(LoginDirection.ToConfirmCodeScreen(LoginNavigationTarget.ToLoginByPhone, headerMeltavo, null))
            }
        }

        override fun showMessage(message: String) {
            showError(message)
        }

        private fun handleMessage(message: String) {
            withLoginViewModel { navigate(LoginDirection.ToLoginScreen(false)) }
        }

    }

    private fun handleRecaptchaToken(recaptchaTokenResponse: SafetyNetApi.RecaptchaTokenResponse) {
        // Sends the confirmation code again with the captcha token and reuses loginCallback, so
        // any further captcha or progress request comes back here.
        loginViewModel.sendConfirmationCode(recaptchaTokenResponse.tokenResult, loginCallback)
    }

    private fun observeViewModels() {

        signUpPhoneViewModel.captchaRequiredEvent.observe(viewLifecycleOwner) {
            // A captcha demand from registration opens the recaptcha web screen; its token comes
            // back through recaptchaViewModel.state below.
            findNavController().navigate(SignUpPhoneMeltavoDirections.actionGlobalRecaptchaWebFragment(
                "https://api.example/publicapi/v1.2/recaptcha/token"))
        }

        recaptchaViewModel.state.observe(viewLifecycleOwner) {
            // Errors and empty results are ignored; only a token restarts registration, this time
            // with the token.
            when (it) {
                is AuthResult.AuthError -> {}
                AuthResult.AuthEmpty -> {}
                is AuthResult.AuthToken -> {
                    signUpPhoneViewModel.beginRegistration(it.token)
                }
            }
        }

        signUpPhoneViewModel.successEvent.observe(viewLifecycleOwner) {
            signActivityViewModel.requestSign()
        }

        signUpPhoneViewModel.beginRegistrationResult.observe(viewLifecycleOwner) {
            // Only drives the progress dialog; a Failure closes the dialog and shows no message.
            when (it) {
                is Result.Failure -> dismissProgressDialog()
                is Result.Progress -> if (it.loading) showProgressDialogLegacy()
                else dismissProgressDialog()
                else -> {}
            }
        }

        signUpPhoneViewModel.authResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Progress ->
                    if (it.loading) showProgressDialogLegacy()
                    else dismissProgressDialog()
                is Result.Success -> {
                    dismissProgressDialog()

                    val token = it.data

                    // A Success without an auth token only closes the dialog, and no further step
                    // is requested.
                    if (token.data?.authToken != null) {
                        analytics.trackEvent("registration_phone")
                        // The token is saved first; then loadActions starts the action loop
                        // handled below.
                        settings.saveRegistrationToken(token.data?.authToken ?: "")
                        signUpPhoneViewModel.loadActions()
                    }
                }
                is Result.Failure -> {
                    dismissProgressDialog()
                    showError(parseError(it.e))
                }
            }
        }

        // Each result performs at most one blocking step: the first undone action among
        // PasswordRequired, ChangePhone, Questions and AssignCard, in that order, runs and
        // returns. An action absent from the list counts as done, because find yields null and
        // null == false is false.
        signUpPhoneViewModel.actions.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    dismissProgressDialog()

                    val actions = it.data.actions

                    // No return follows, so the offer is accepted alongside whatever step comes
                    // next. It is requested again on each reload while it stays undone, and only
                    // errors from it are shown, through acceptState.
                    if (actions?.find { it.type == "AcceptTenderOffer" }?.done == false) {
                        signUpViewModel.acceptOffer()
                    }

                    if (actions?.find { it.type == "PasswordRequired" }?.done == false) {
                        // A generated password is used in every mode; registrationResult then
                        // saves the new token and reloads the actions.
                        passwordViewModel.submitPassword(generatePassword())
                        return@observe
                    }

                    if (actions?.find { it.type == "ChangePhone" }?.done == false) {
                        findNavController().navigate(SignUpPhoneMeltavoDirections.actionToSignUpCodeMeltavoFragment())
                        return@observe
                    }


                    if (actions?.find { it.type == "Questions" }?.done == false) {
                        // Delivery mode fetches the questions and answers them through
                        // questionGroups, DEFAULT opens the questions screen, and any other mode
                        // leaves the step pending and stops here.
                        when (signType) {
                            DeliveryModeListener.DeliveryMode.SIGN_FOR_DELIVERY ->
                                signUpViewModel.loadQuestions()
                            DeliveryModeListener.DeliveryMode.DEFAULT -> {
                                findNavController().navigate(SignUpPhoneMeltavoDirections
                                    .actionToSignUpMeltavoFragment())
                            }
                            else -> {
                            }
                        }
                        return@observe
                    }

                    if (actions?.find { it.type == "AssignCard" }?.done == false) {
                        // Delivery mode creates a virtual card, and finishRegistration follows
                        // from virtualCardResult; the other modes branch as they do for Questions.
                        when (signType) {
                            DeliveryModeListener.DeliveryMode.SIGN_FOR_DELIVERY ->
                                cardViewModel.createVirtualCard()
                            DeliveryModeListener.DeliveryMode.DEFAULT -> {
                                findNavController().navigate(SignUpPhoneMeltavoDirections
                                    .actionToSignUpCardMeltavoFragment())
                            }
                            else -> {
                            }
                        }
                        return@observe
                    }
                }
                is Result.Failure -> {
                    dismissProgressDialog()
                    showError(parseError(it.e))
                }
                is Result.Progress -> if (it.loading) showProgressDialogLegacy()
                else dismissProgressDialog()
            }
        }

        signUpPhoneViewModel.username.observe(viewLifecycleOwner) { phone ->
            binding.btnSend.isEnabled = phone.isNotEmpty()
        }

        passwordViewModel.registrationResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    showError(parseError(it.exception))
                }
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // A missing access token is saved as an empty string; the actions are then
                    // reloaded so the next pending step runs.
                    settings.saveRegistrationToken(it.data.accessToken ?: "")
                    signUpPhoneViewModel.loadActions()
                }
            }
        }

        signUpViewModel.acceptState.observe(viewLifecycleOwner) {
            // Only errors are shown; a success does not reload actions, because the loop continues
            // through the other steps.
            when (it) {
                is Resource.Error -> {
                    showError(parseError(it.exception))
                }
                is Resource.Loading -> {
                }
                is Resource.Success<*> -> {
                }
            }
        }

        // Builds one field per visible question, prefills it, and submits all answers at once if
        // every field reports valid. A visibleInRegistration of null counts as hidden. Fields are
        // appended to questionFields, so a second emission while the view lives adds to the fields
        // already there.
        signUpViewModel.questionGroups.observe(viewLifecycleOwner) { questionGroups ->
            val fields = questionGroups.flatMap { it.questions ?: emptyList() }
                .filter { it.visibleInRegistration == true }

            fields.forEach { question ->
                val itemBinding: MeltavoSignUpItemBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_meltavo_sign_up,
                        binding.emailContainer,
                        false
                    )
                // Inflated with attachToRoot false and then added by hand, so the fields appear in
                // question order.
                binding.emailContainer.addView(itemBinding.root)

                when (question.questionType) {
                    "Select" -> {
                        // add returns a Boolean, so the new field is read back from the end of the
                        // list.
                        val data = questionFields.add(DropdownQuestionField(requireContext(),
                            disposables,
                            itemBinding,
                            question,
                            signType)).let {
                            (questionFields.lastOrNull() as DropdownQuestionField)
                        }
                        data.bind()

                        // Without a stored region the first answer is preselected
                        var selectedRegionId = 0
                        if (question.logicalName == "Region") {
                            val selectedRegion = settings.getStringValue("region", null)
                            if (selectedRegion != null) {
                                // valueOf throws if the stored string is not the name of a Region
                                // constant.
                                val region = Region.valueOf(selectedRegion)
                                // indexOf gives -1 when the region's name is not among the
                                // answers, and the elvis operator gives -1 when fixedAnswers is
                                // null. For example, a region matching the third answer gives 2.
                                selectedRegionId =
                                    question.fixedAnswers?.map { it.name }?.indexOf(region.regionName)
                                        ?: -1
                            }
                        }

                        // With -1, the field keeps whatever bind() set.
                        if (selectedRegionId != -1) {
                            // A null answer id falls back to 0L.
                            data.selectedId = question.fixedAnswers?.get(selectedRegionId)?.id ?: 0L
                            data.selectedValue = question.fixedAnswers?.get(selectedRegionId)?.name.toString()
                        }

                    }
                    "Date" -> {
                        // Only the BirthDay date question gets a field. Other Date questions get
                        // none, so they take no part in the validity check or the answers.
                        if (question.logicalName == "BirthDay") {
                            questionFields.add(TextQuestionField(requireContext(),
                                disposables,
                                itemBinding,
                                question,
                                signType))

                            (questionFields.lastOrNull() as TextQuestionField).bind()
                            (questionFields.lastOrNull() as TextQuestionField).pendingValue = getBirthDate()
                        }
                    }
                    "String" -> {
                        questionFields.add(TextQuestionField(requireContext(),
                            disposables,
                            itemBinding,
                            question,
                            signType))

                        (questionFields.lastOrNull() as TextQuestionField).bind()

                        // FirstName and LastName are prefilled with fixed text; other String
                        // questions are left unfilled.
                        when (question.logicalName) {
                            "FirstName" -> {
                                (questionFields.lastOrNull() as TextQuestionField).pendingValue = "Пользователь"
                            }
                            "LastName" -> {
                                (questionFields.lastOrNull() as TextQuestionField).pendingValue = "Неизвестный"
                            }
                        }
                    }
                    else -> {
                    }
                }
            }

            // all returns true for an empty list, so with no visible questions an empty answer
            // list is still sent.
            if (questionFields.all { it.valid }) {
                val answers = questionFields.map { it.createAnswer() }
                signUpViewModel.sendAnswers(answers)
            }
        }

        signUpViewModel.answerState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    showError(parseError(it.exception))
                }
                is Resource.Loading -> {
                }
                is Resource.Success<*> -> {
                    // A successful submit reloads the actions, which moves the loop past
                    // Questions.
                    signUpPhoneViewModel.loadActions()
                }
            }
        }

        cardViewModel.virtualCardResult.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    showError(parseError(it.exception))
                }
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    // A created card is followed directly by finishRegistration, whose result is
                    // handled below.
                    cardViewModel.finishRegistration()
                }
            }
        }

        cardViewModel.finishResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    val accessToken = result.data.accessToken
                    val refreshToken = result.data.refreshToken

                    // Tokens are saved and the main screen opened, with the mode's name, only when
                    // both tokens are present; otherwise the progress dialog stays open and
                    // nothing else happens.
                    if (accessToken != null && refreshToken != null) {
                        dismissProgressDialog()

                        settings.saveTokens(accessToken, refreshToken)
                        MainActivity.start(requireContext(), signType.name)
                    }
                }
                is Resource.Error -> {
                    showError(parseMeltavoError(result.exception))
                }
                else -> Unit
            }
        }

    }

    private fun initViews() {
        binding.editPhone.setPhoneMask()

        // An empty username argument leaves the field for manual entry and skips the auto-start.
        if (navArgs.username.isNotEmpty()) {
            signUpPhoneViewModel.setUsername(navArgs.username)

            if (!phoneAutoSubmitted) {
                viewLifecycleOwner.lifecycleScope.launch {
                    signUpPhoneViewModel.beginRegistration()
                }
                // The flag is set right after launching, not after the work ends, so a view
                // recreated meanwhile does not start a second registration.
                phoneAutoSubmitted = true
            }
        }

        disposables.add(binding.editPhone.textChanges().subscribe {
            // Any edit clears the previous error under the phone field.
            binding.phoneLayout.error = null
        })

        disposables.add(binding.btnBack.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                // Pops back to the login entry screen and keeps it on the stack; system back goes
                // to the same destination.
                findNavController().popBackStack(R.id.enterLoginFragment, false)
            })


        // The same 500 ms throttle means a double tap sends one registration request.
        disposables.add(binding.btnSend.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                signUpPhoneViewModel.beginRegistration()
            })

    }

    // Regenerates until the password contains at least one letter and one digit
    private fun generatePassword(): String {
        val password = generateRandomString()
        // The length bounds match generateRandomString, so only the letter or digit lookahead can
        // fail. For example, an all-letter string such as abcdef fails and another one is
        // generated.
        val regex = Regex(
            "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,$MAX_PASSWORD_LENGTH}\$")
        return if (!regex.containsMatchIn(password)) generatePassword() else password
    }

    /**
     * Picks a length from 6 to 8, then that many characters from the 62 ASCII letters and digits;
     * both picks use the SecureRandom-backed generator.
     */
    private fun generateRandomString(): String {
        val charset = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val length = (6..MAX_PASSWORD_LENGTH).random(passwordRandom)

        return (1..length).map { charset.random(passwordRandom) }.joinToString("")
    }

    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Runs the block with loginViewModel as its receiver.
     */
    private fun withLoginViewModel(block: LoginViewModel.() -> Unit) =
        loginViewModel.block()

    private val navArgs: SignUpPhoneMeltavoFragmentArgs by navArgs()
    private val signUpViewModel: SignUpMeltavoViewModel by activityViewModels()
    private val cardViewModel: SignUpCardMeltavoViewModel by activityViewModels()
    private val passwordViewModel: SignUpPasswordMeltavoViewModel by activityViewModels()
    /**
     * Filled by the questionGroups observer and cleared in onDestroyView, along with the
     * disposables their bindings register.
     */
    private val questionFields = mutableListOf<QuestionField>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentMeltavoSignUpPhoneBinding>(inflater,
            R.layout.fragment_meltavo_sign_up_phone,
            container,
            false).apply {
            // Binds the layout to the phone view model; using viewLifecycleOwner means LiveData in
            // the layout updates only while this view exists.
            setViewModel(signUpPhoneViewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the back callback, the Rx subscriptions and the question fields tied to this
        // view; the fragment instance and phoneAutoSubmitted remain.
        backPressedCallback?.remove()
        disposables.clear()
        questionFields.clear()
    }

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before the observers are attached, because the actions observer branches on
        // signType.
        signType = DeliveryModeHolder.mode

        observeViewModels()
        initViews()

        // Enabled from creation, so system back always returns to the login entry screen instead
        // of the previous back-stack entry.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(R.id.enterLoginFragment, false)
            }
        }
        // Tied to viewLifecycleOwner, so the dispatcher also drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback!!)
    }

    companion object {
        /**
         * Upper password length, shared by the generator and the validating regex.
         */
        private const val MAX_PASSWORD_LENGTH = 8
        /**
         * One SecureRandom, adapted to Kotlin's Random and shared by all instances, feeds both the
         * length pick and the character picks.
         */
        private val passwordRandom = SecureRandom().asKotlinRandom()
    }

}
