/*
 * Drives the SMS code confirmation step of the login flow. It reads the header, phone and
 * navigation target from the fragment arguments and fills the views. It also runs a countdown that
 * swaps the timer text for the resend link. Typing a six-character unmasked code enables the
 * confirm button, which calls the activity-scoped confirm view model, while resending goes through
 * requestCode with its own callback. Either listener can open the captcha web activity, and its
 * result is sent back by its source tag to confirmCode or to login with the returned token.
 */
package com.alretra.rennonor.ui.login.confirm.code

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentConfirmCodeBinding
import app.extensions.dismissProgressDialog
import app.extensions.setDebouncedClickListener
import app.extensions.progressDialog
import app.extensions.showProgressDialogLegacy
import app.form.ErrorSnackbar
import app.resources2.DrawableResources
import app.session.MeltavoPreferences
import com.alretra.recaptcha.RecaptchaWebViewActivity
import com.alretra.rennonor.ui.login.LoginDirection
import com.alretra.rennonor.ui.login.LoginNavigationTarget
import com.alretra.rennonor.ui.login.LoginNavigator
import com.alretra.rennonor.ui.login.LoginViewModel
import com.rennonor.data.model.MeltavoUserState
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.TokenState

@AndroidEntryPoint
class ConfirmCodeFragment : Hilt_ConfirmCodeFragment() {

    @Inject
    lateinit var settings: MeltavoPreferences

    private lateinit var binding: FragmentConfirmCodeBinding

    /**
     * Both stay empty when the arguments lack these keys. They are set in onViewCreated and later
     * passed to the view models on confirm, resend and captcha replay.
     */
    private var headerMeltavo: String = ""
    private var phone: String = ""


    /**
     * Null until onViewCreated parses it. It picks the header text and the analytics event, and
     * navigateToRegistration does nothing while it is null.
     */
    private var intentAction: LoginNavigationTarget? = null

    private val loginViewModel: LoginViewModel by activityViewModels()

    private val confirmViewModel: ConfirmCodeViewModel by activityViewModels()

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. It acts only on RESULT_OK with a Token state, then repeats the
     * request that opened the captcha.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK without a "state" extra throws on the !!, and a name that is not a
                // TokenState constant throws in valueOf.
                val kind = TokenState.valueOf(result.data?.extras?.getString("state")!!)
                // Any other TokenState is ignored, so no request is sent and the user stays on
                // this screen.
                if (kind === TokenState.Token) {
                    val token = result.data?.extras?.getString("token")
                    // Runs in the view lifecycle scope, so the work is cancelled when the view is
                    // destroyed; a source other than the two tags does nothing.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The captcha screen hands back the source tag it was started with
                        when (result.data?.extras?.getString("source")) {
                            "ConfirmCodeFragment" -> confirmViewModel.confirmCode(
                                headerMeltavo, token, binding.eTEnterCode.unMasked, confirmListener
                            )
                            "LoginFragment" ->
                                loginViewModel.login(phone, token, loginListener)
                        }
                    }
                }
            }
        }

    /**
     * Callback for loginViewModel.login, reached only when the captcha result carries the
     * LoginFragment tag; it maps login outcomes to snackbars, progress dialogs and navigation.
     */
    private val loginListener = object : LoginNavigator {

        // With no view at that moment the message is dropped and Unit is returned instead of
        // throwing.
        @SuppressLint("DefaultLocale")
        override fun showMessage(message: String) = view?.let {
            ErrorSnackbar().showErrorSnackbar(
                it, layoutInflater, message, 0
            )
        } ?: Unit

        override fun showMessage(messageId: Int) = navigateToLoginScreen(getString(messageId))

        // Does nothing, because the user is already on the code confirmation screen.
        override fun navigateToConfirmCode(headerMeltavo: String?) = Unit

        override fun navigateToRegistration(phone: String) = intentAction?.let {
            loginViewModel.navigate(
                LoginDirection.ToSelectRegionAndRegistrationScreen(
                    it, phone
                )
            )
        } ?: Unit

        override fun showProgress(isShow: Boolean) {
            if (isShow) showProgressDialogLegacy()
            else dismissProgressDialog()
        }

        // The request is tagged LoginFragment, so the result callback calls loginViewModel.login
        // with the stored phone field, not the phone parameter given here.
        @SuppressLint("DefaultLocale")
        override fun resolveCaptcha(phone: String?) {
            resultLauncher.launch(
                RecaptchaWebViewActivity.createIntent(
                    requireActivity(),
                    "https://loyalty-api.example/publicapi/v1.2/recaptcha/token",
                    "LoginFragment"
                )
            )
        }

        // With no parameters the plain getString overload is used; otherwise they are spread into
        // the format overload, e.g. one argument gives getString(id, arg).
        override fun showMessageResource(messageStringId: Int, vararg messageParameters: Any?) =
            showMessage(
                if (messageParameters.isEmpty()) getString(messageStringId)
                else getString(messageStringId, *messageParameters)
            )

        private fun navigateToLoginScreen(message: String) =
            loginViewModel.navigate(LoginDirection.ToLoginScreen(false))
    }

    /**
     * Callback for confirmCode from both the confirm button and the captcha replay. Its error
     * paths paint the code field with the error background, which stays until the next text change
     * resets it.
     */
    private val confirmListener = object : ConfirmCodeCallback {
        override fun showMessage(message: String) {
            // view!! throws if this callback arrives after the view has been destroyed.
            ErrorSnackbar().showErrorSnackbar(
                view!!, layoutInflater, message, 0
            )
            binding.eTEnterCode.setBackgroundResource(DrawableResources.ic_error_background)
        }

        override fun showMessage(messageId: Int) {
            navigateToLoginScreen(getString(messageId))
        }

        override fun showMessageResource(messageStringId: Int, vararg messageParameters: Any?) {
            showMessage(
                if (messageParameters.isEmpty()) getString(messageStringId)
                else getString(messageStringId, *messageParameters)
            )
        }

        private fun navigateToLoginScreen(message: String) {
            loginViewModel.navigate(LoginDirection.ToLoginScreen(false))
        }

        // Besides re-enabling both buttons, this opens the captcha tagged ConfirmCodeFragment, so
        // a returned token is sent to confirmCode with whatever code is in the field at that time.
        override fun hideProgress() {
            enableButtonsFor()
            resultLauncher.launch(
                RecaptchaWebViewActivity.createIntent(
                    requireActivity(),
                    "https://loyalty-api.example/publicapi/v1.2/recaptcha/token",
                    "ConfirmCodeFragment"
                )
            )
        }

        override fun showProgress(isShown: Boolean) {
            progressDialog(isShown)
        }

        override fun onCodeSent() {
            settings.userState = MeltavoUserState.BASIC
            loginViewModel.navigate(LoginDirection.ToCaptchaScreen)
        }

        // The error text and background stay until the next edit, when onTextChanged hides and
        // resets them.
        override fun onCodeExpired() {
            binding.errorCodeTextView.isVisible = true
            binding.eTEnterCode.setBackgroundResource(DrawableResources.ic_error_background)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentConfirmCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getString with a default cannot return null for a missing key; the elvis covers a
        // fragment with no arguments bundle at all.
        headerMeltavo = arguments?.getString("headerMeltavo", "") ?: ""
        phone = arguments?.getString("phone", "") ?: ""
        intentAction =
            LoginNavigationTarget.fromString(arguments?.getString("intentAction", "") ?: "")

        // Must run after the fields above are set, because setupViews reads intentAction and
        // phone.
        setupViews()

        reportIntentEvent(intentAction)

        viewLifecycleOwner.lifecycleScope.launch {
            // Each new view collects a fresh startCountdown flow in the view lifecycle scope, and
            // collection stops when that view is destroyed.
            confirmViewModel.startCountdown().collect { seconds ->
                if (seconds > 0) {
                    // Single-digit values get a leading zero, e.g. 7 shows as 0:07 and 12 as 0:12;
                    // at 0 the old text is kept but hidden.
                    binding.smsTimer.text = if (seconds > 9) {
                        "Отправить код повторно через 0:$seconds"
                    } else {
                        "Отправить код повторно через 0:0$seconds"
                    }
                }

                // Timer and resend link exclude each other: at 0 only the link shows, and above 0
                // only the timer shows.
                binding.smsTimer.isVisible = seconds > 0

                binding.tVSendCodeAgain.isVisible = seconds == 0
            }
        }
    }

    /**
     * Used only before the resend request; the buttons come back through enableButtonsFor in its
     * callbacks or in hideProgress.
     */
    private fun disableButtonsFor() {
        binding.tVSendCodeAgain.isEnabled = false
        binding.dEBConfirmCode.isEnabled = false
    }

    private fun enableButtonsFor() {
        binding.tVSendCodeAgain.isEnabled = true
        binding.dEBConfirmCode.isEnabled = true
    }

    /**
     * Only the two login targets are reported; registration targets and null send no event.
     */
    private fun reportIntentEvent(intentAction: LoginNavigationTarget?) {
        val eventName = when (intentAction) {
            LoginNavigationTarget.ToLoginByPhone -> EVENT_LOGIN
            LoginNavigationTarget.ToLoginByCard -> EVENT_LOGIN_LOYALTY
            else -> null
        }
        eventName?.let { YandexMetrica.reportEvent(it) }
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    fun setupViews() {
        // Card targets get fixed text. Otherwise the phone is appended to the text already in the
        // view, so each further setupViews call on the same view would append it again.
        binding.codeSendPhoneTextView.text = when (intentAction) {
            LoginNavigationTarget.ToLoginByCard, LoginNavigationTarget.ToRegisterByCard -> {
                "Код отправлен на привязанный номер телефона"
            }
            else -> {
                "${binding.codeSendPhoneTextView.text} $phone"
            }
        }

        // Clearing the text also triggers onTextChanged, which hides the icon too once the
        // unmasked code is empty.
        binding.clearCodeImage.setOnClickListener {
            binding.eTEnterCode.setText("")
            it.isGone = true
        }

        binding.eTEnterCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears an error display left by showMessage, onCodeExpired or the
                // resend error.
                binding.errorCodeTextView.isVisible = false
                binding.eTEnterCode.setBackgroundResource(DrawableResources.ic_default_background)

                // These checks use unMasked rather than the raw text; exactly 6 characters enable
                // confirm, so 5 or 7 disable it.
                binding.clearCodeImage.isVisible = binding.eTEnterCode.unMasked.isNotEmpty()

                if (binding.eTEnterCode.unMasked.length == 6) {
                    binding.dEBConfirmCode.enable()
                } else {
                    binding.dEBConfirmCode.disable()
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        // The token is null on a manual confirm; a token is passed only when the captcha result
        // repeats this call.
        binding.dEBConfirmCode.setDebouncedClickListener(5000) {
            viewLifecycleOwner.lifecycleScope.launch {
                confirmViewModel.confirmCode(
                    headerMeltavo, null,
                    binding.eTEnterCode.unMasked, confirmListener
                )
            }
        }

        binding.tVSendCodeAgain.setDebouncedClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // Disabled before the request so confirm and resend cannot be pressed again until
                // a callback re-enables them.
                disableButtonsFor()
                confirmViewModel.requestCode(
                    headerMeltavo,
                    object : CodeRequestCallback {
                        override fun showError(message: String) {
                            enableButtonsFor()
                            ErrorSnackbar().showErrorSnackbar(
                                view!!, layoutInflater, message, 0
                            )
                            binding.eTEnterCode.setBackgroundResource(DrawableResources.ic_error_background)
                        }

                        override fun showSuccess(message: String) {
                            enableButtonsFor()
                            confirmViewModel.startCountdown()
                            // An empty success message shows no toast.
                            if (message.isNotEmpty()) {
                                Toast.makeText(
                                    requireContext(),
                                    message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * Event names sent to YandexMetrica.reportEvent by reportIntentEvent.
     */
    companion object {
        private const val EVENT_LOGIN = "login_phone"
        private const val EVENT_LOGIN_LOYALTY = "login_loyalty_card"
    }
}
