/*
 * Runs the SMS confirmation-code screen of the proxy login flow: the user types a code, confirms
 * it, or asks for a new one once a countdown ends. Confirming passes the unmasked code to
 * ConfirmCodeViewModel.verifyCode with viewCallback. Resending calls checkLogin with
 * ConfirmCodeCallback, which either restarts the countdown or asks for a captcha whose token goes
 * to LoginViewModel.sendConfirmationCode. The three view models are activity-scoped, so their
 * state is shared with the other login screens. Errors given as a string resource id open a dialog
 * that leads back to the login screen with proxy = true.
 */
package com.alretra.rennonor.ui.login.confirm.code.proxy

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.safetynet.SafetyNetApi
import com.alretra.rennonor.ui.form.FormViewModel
import com.alretra.rennonor.ui.form.showErrorDialog
import com.alretra.rennonor.ui.login.LoginDirection
import com.alretra.rennonor.ui.login.LoginNavigationTarget
import com.alretra.rennonor.ui.login.LoginNavigator
import com.alretra.rennonor.ui.login.LoginViewModel
import com.alretra.rennonor.ui.login.confirm.code.ConfirmCodeViewModel
import com.alretra.rennonor.ui.login.showCaptcha
import com.rennonor.data.model.MeltavoUserState
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentConfirmCodeBinding
import app.extensions.progressDialog
import app.extensions.setDebouncedClickListener
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.resources2.DrawableResources
import app.session.MeltavoPreferences

@AndroidEntryPoint
class ProxyConfirmCodeFragment : Hilt_ProxyConfirmCodeFragment() {

    /**
     * Read by no code here; viewCallback writes userState into it after a successful verification.
     */
    @Inject
    lateinit var settings: MeltavoPreferences

    /**
     * Set in onCreateView, so every view access must come after it; it is reassigned each time the
     * view is recreated.
     */
    private lateinit var binding: FragmentConfirmCodeBinding

    /**
     * activityViewModels returns the activity's instances, so these outlive this fragment and are
     * shared with other login fragments.
     */
    private val confirmCodeViewModel: ConfirmCodeViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val formViewModel: FormViewModel by activityViewModels()

    /**
     * Parsed from the arguments in onViewCreated and used only to choose an analytics event.
     */
    private var intentAction: LoginNavigationTarget? = null

    /**
     * Holds the running countdown collection so that a restart can cancel it before launching a
     * new one.
     */
    private var resendTimerJob: Job? = null

    /**
     * Receives results of the resend and captcha path, while viewCallback receives results of code
     * verification.
     */
    private val proxyConfirmCodeCallback = ConfirmCodeCallback()

    private val viewCallback =
        object : com.alretra.rennonor.ui.login.confirm.code.ConfirmCodeCallback {
            override fun showProgress(show: Boolean) {
                progressDialog(show)
            }

            // A verified code marks the stored user as BASIC before moving on to the captcha
            // screen.
            override fun onCodeSent() {
                settings.userState = MeltavoUserState.BASIC
                loginViewModel.navigate(LoginDirection.ToCaptchaScreen)
            }

            // String messages turn the field red and leave the user on this screen.
            override fun showMessage(message: String) {
                binding.eTEnterCode.setBackgroundResource(DrawableResources.ic_error_background)
                showErrorDialog(message)
            }

            // Messages given by resource id use the dialog that returns to the login screen.
            override fun showMessage(messageId: Int) {
                val message = getString(messageId)
                showConfirmDialog(message)
            }

            override fun hideProgress() {
                // не нужно для этого экрана
            }

            // Both the error text and the red background are cleared again by onTextChanged on the
            // next edit.
            override fun onCodeExpired() {
                binding.errorCodeTextView.isVisible = true
                binding.eTEnterCode.setBackgroundResource(DrawableResources.ic_error_background)
            }

            // The formatted text goes through the String overload, so it stays on this screen
            // instead of returning to login.
            override fun showMessageResource(messageStringId: Int, vararg params: Any?) {
                val message = getString(messageStringId, *params)
                showMessage(message)
            }

            private fun showConfirmDialog(message: String) {
                showErrorDialog(
                    message,
                    DialogInterface.OnClickListener { _, _ ->
                        runOnLoginViewModel {
                            // Tapping the button and cancelling the dialog both lead to the same
                            // login screen with proxy = true.
                            it.navigate(
                                LoginDirection.ToLoginScreen(
                                    proxy = true
                                )
                            )
                        }
                    },
                    DialogInterface.OnCancelListener {
                        runOnLoginViewModel {
                            it.navigate(
                                LoginDirection.ToLoginScreen(
                                    proxy = true
                                )
                            )
                        }
                    }
                )
                // The form fields are cleared right after the dialog is shown, without waiting for
                // it to be dismissed.
                formViewModel.clearFields()
            }
        }

    /**
     * Passing proxyConfirmCodeCallback routes the result of sending back into ConfirmCodeCallback.
     */
    private fun handleCaptchaResult(recaptchaTokenResponse: SafetyNetApi.RecaptchaTokenResponse) {
        loginViewModel.sendConfirmationCode(
            recaptchaTokenResponse.tokenResult,
            callback = proxyConfirmCodeCallback
        )
    }

    private fun runOnLoginViewModel(block: (viewModel: LoginViewModel) -> Unit) {
        block(loginViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentConfirmCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string, and whatever fromString returns for it
        // reaches trackLoginIntent.
        intentAction = LoginNavigationTarget.fromString(
            arguments?.getString("intentAction", "") ?: ""
        )
        setupViews()
        trackLoginIntent(intentAction)
        observeResendTimer()
    }

    private fun trackLoginIntent(intent: LoginNavigationTarget?) {
        // For example ToLoginByCard reports "login_loyalty_card"; any other value, null included,
        // returns before reportEvent, so nothing is sent.
        val reportCategory = when (intent) {
            LoginNavigationTarget.ToLoginByCard -> "login_loyalty_card"
            LoginNavigationTarget.ToLoginByPhone -> "login_phone"
            else -> return
        }
        YandexMetrica.reportEvent(reportCategory)
    }

    private fun observeResendTimer() {
        // Every countdown start also resets the field to its normal background and empties it.
        binding.eTEnterCode.setBackgroundResource(DrawableResources.ic_login_edit_text_background)
        binding.eTEnterCode.setText(EMPTY_STRING)
        resendTimerJob?.cancel()
        resendTimerJob = viewLifecycleOwner.lifecycleScope.launch {
            // Each call restarts the countdown in the view's lifecycleScope, and any collection
            // started earlier is cancelled first.
            confirmCodeViewModel.startCountdown().collect { seconds ->
                if (seconds > 0) {
                    // For example 42 seconds gives the prefix plus "42", reading 0:42, and 7 gives
                    // the one-digit prefix plus "7", reading 0:07; at 0 the text is left as it was
                    // and only hidden.
                    binding.smsTimer.text = if (seconds > 9) {
                        TIMER_TEXT_TWO_DIGITS.plus(seconds)
                    } else {
                        TIMER_TEXT_ONE_DIGIT.plus(seconds)
                    }
                }

                // The timer shows only while seconds is above 0 and the resend link only at
                // exactly 0.
                binding.smsTimer.isVisible = seconds > 0
                binding.tVSendCodeAgain.isVisible = seconds == 0
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            codeSendPhoneTextView.text =
                "Код отправлен на привязанный номер телефона"
            // Hides its own icon after emptying the field; onTextChanged would hide it as well.
            clearCodeImage.setOnClickListener {
                eTEnterCode.setText(EMPTY_STRING)
                clearCodeImage.isVisible = false
            }
            eTEnterCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun afterTextChanged(s: Editable?) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.errorCodeTextView.isVisible = false
                    binding.eTEnterCode.setBackgroundResource(DrawableResources.ic_default_background)
                    // The confirm button is enabled only at exactly MAX_CODE_LENGTH unmasked
                    // characters, so 5 or 7 characters leave it disabled.
                    binding.clearCodeImage.isVisible = eTEnterCode.unMasked.isNotEmpty()
                    if (eTEnterCode.unMasked.length == MAX_CODE_LENGTH) {
                        dEBConfirmCode.enable()
                    } else {
                        dEBConfirmCode.disable()
                    }
                }
            })
            // Clicks within DEBOUNCE_TIME_MILLIS of the last accepted click are dropped, and the
            // launched call is cancelled if the view is destroyed.
            binding.dEBConfirmCode.setDebouncedClickListener(DEBOUNCE_TIME_MILLIS) {
                viewLifecycleOwner.lifecycleScope.launch {
                    confirmCodeViewModel.verifyCode(
                        code = eTEnterCode.unMasked,
                        callback = viewCallback
                    )
                }
            }

            // The resend link becomes visible only when the countdown reaches 0.
            binding.tVSendCodeAgain.setDebouncedClickListener(DEBOUNCE_TIME_MILLIS) {
                viewLifecycleOwner.lifecycleScope.launch {
                    confirmCodeViewModel.checkLogin(callback = proxyConfirmCodeCallback)
                }
            }
        }
    }

    /**
     * Implements LoginNavigator for the resend flow, turning login navigation events into actions
     * on this screen.
     */
    inner class ConfirmCodeCallback : LoginNavigator {
        override fun showProgress(show: Boolean) {
            progressDialog(show)
        }

        /**
         * A resent code restarts the countdown and clears the field instead of navigating;
         * headerMeltavo is not used.
         */
        override fun navigateToConfirmCode(headerMeltavo: String?) {
            observeResendTimer()
        }

        override fun navigateToRegistration(username: String) {
            // не нужно для этого экрана
        }

        /**
         * On success the receiver is the token response; on failure the receiver's
         * localizedMessage is shown, or an empty string when it is null; username is not used.
         */
        override fun resolveCaptcha(username: String?) {
            showCaptcha(
                onSuccess = { handleCaptchaResult(this) },
                onFailure = { showErrorDialog(localizedMessage ?: "") }
            )
        }

        override fun showMessage(message: String) {
            binding.eTEnterCode.setBackgroundResource(DrawableResources.ic_error_background)
            showErrorDialog(message)
        }

        override fun showMessage(messageId: Int) {
            val message = getString(messageId)
            showConfirmDialog(message)
        }

        override fun showMessageResource(messageStringId: Int, vararg params: Any?) {
            val message = getString(messageStringId, *params)
            showMessage(message)
        }

        /**
         * Unlike the dialog in viewCallback, this one leaves the form fields as they are.
         */
        private fun showConfirmDialog(message: String) {
            showErrorDialog(
                message,
                DialogInterface.OnClickListener { _, _ ->
                    runOnLoginViewModel {
                        it.navigate(
                            LoginDirection.ToLoginScreen(
                                proxy = true
                            )
                        )
                    }
                },
                DialogInterface.OnCancelListener {
                    runOnLoginViewModel {
                        it.navigate(
                            LoginDirection.ToLoginScreen(
                                proxy = true
                            )
                        )
                    }
                }
            )
        }
    }

    companion object {
        /**
         * The one-digit prefix ends with an extra 0 so the time always reads with two digits of
         * seconds.
         */
        private const val TIMER_TEXT_TWO_DIGITS = "Отправить код повторно через 0:"
        private const val TIMER_TEXT_ONE_DIGIT = "Отправить код повторно через 0:0"
        private const val EMPTY_STRING = ""
        /**
         * The confirm button requires exactly this many unmasked characters.
         */
        private const val MAX_CODE_LENGTH = 6
        /**
         * Applied to both the confirm button and the resend link.
         */
        private const val DEBOUNCE_TIME_MILLIS = 5_000L
    }
}
