/*
 * Runs a login screen where one field accepts either a card number or a phone number and the login
 * button sends it, together with a key file, to the shared LoginViewModel. Text changes go through
 * two watchers: the input-mask listener enables the login button only for a valid value, and a
 * separate watcher picks the card or phone mask from the first character and records which
 * registration route to use later. LoginUiCallbacks passes the view model's navigation, messages,
 * progress and captcha requests back to this fragment. The view-model calls only start from click
 * handlers set up in setupViews, which onViewCreated calls after onCreateView has inflated the
 * binding.
 */
package com.alretra.rennonor.ui.login.proxy

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alretra.rennonor.ui.form.showErrorDialog
import com.alretra.rennonor.ui.login.LoginDirection
import com.alretra.rennonor.ui.login.LoginNavigationTarget
import com.alretra.rennonor.ui.login.LoginNavigator
import com.alretra.rennonor.ui.login.LoginViewModel
import com.alretra.rennonor.ui.login.showCaptcha
import com.alretra.rennonor.ui.scanning.barcode.setBarcodeResultListener
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentEnterLoginBinding
import delivery2.DeliveryModeHolder
import delivery2.DeliveryModeListener
import app.extensions.progressDialog
import app.extensions.setDebouncedClickListener
import app.form.BackNavigationListener
import app.form.CardNumberValidator
import app.form.PhoneNumberValidator
import app.form.TextCleaner
import app.input.format.InputFormat
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginErrorHandlers
import com.google.android.gms.safetynet.SafetyNetApi
import com.ru.rennonor.R.color as ColorRes

@AndroidEntryPoint
class ProxyLoginFragment : Hilt_ProxyLoginFragment() {

    private lateinit var binding: FragmentEnterLoginBinding
    private val viewModel : LoginViewModel by activityViewModels()
    private var maskWatcher: MaskedTextChangedListener? = null
    private val callbacks = LoginUiCallbacks()
    /**
     * Shared state: the input watcher rewrites this on every edit, and navigateToRegistration
     * reads it, so registration follows whichever mask the current text selected.
     */
    private var registerRoute:LoginNavigationTarget = LoginNavigationTarget.ToRegisterByCard
    /**
     * Given to the coroutine error handler so that an error it handles can send the user back a
     * screen.
     */
    private val navigateBackListener = object : BackNavigationListener {
        override fun onBack() {
            viewModel.navigate(LoginDirection.ToBackScreen)
        }
    }

    companion object

    private fun setupMaskedInput() {
        val formatter = TextCleaner.RegexTextCleaner()
        val listener = object : MaskedTextChangedListener.ValueListener {
            // The button's state depends on the stripped value, not the mask's fill status, so a
            // value that passes either validator turns it on.
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                val phone = formatter.stripFormatting(formattedValue)
                if (CardNumberValidator().isValid(phone) || PhoneNumberValidator().isValid(phone)) {
                    binding.dEBLogin.enable()
                } else {
                    binding.dEBLogin.disable()
                }
            }
        }
        // The card mask is primary at first, and both masks are listed as affine formats with
        // prefix matching; autoskip is on and autocomplete is off.
        maskWatcher = MaskedTextChangedListener(
            InputFormat.CARD.format,
            listOf(InputFormat.CARD.format, InputFormat.PHONE.format),
            field = binding.eTLogin,
            affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
            autocomplete = false,
            autoskip = true,
            valueListener = listener,
        ).apply {
            // Added before the mask listener itself, so this watcher sees each edit first and can
            // switch primaryFormat before the mask reacts.
            binding.eTLogin.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        maskWatcher?.let { handleMaskWatcherInput(s, it) }
                    }
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {}
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {}
                },
            )
            // The mask listener is also the field's focus listener; onDestroyView clears both.
            binding.eTLogin.addTextChangedListener(this)
            binding.eTLogin.onFocusChangeListener = this
        }
    }

    // A leading '1' selects the card mask, anything else is treated as a phone number
    private fun handleMaskWatcherInput(
        s: Editable?,
        maskWatcher: MaskedTextChangedListener,
    ) {
        // For empty text the format is reset to card, and then text[0] throws
        // StringIndexOutOfBoundsException, which the empty catch absorbs, so nothing else changes.
        try {
            val text = s?.toString()
            if (text.isNullOrEmpty()) {
                maskWatcher.primaryFormat = InputFormat.CARD.format
            }
            if (text != null) {
                if (text[0] == '1') {
                    registerRoute = LoginNavigationTarget.ToRegisterByCard
                    maskWatcher.primaryFormat = InputFormat.CARD.format
                } else {
                    registerRoute = LoginNavigationTarget.ToRegisterByPhone
                    maskWatcher.primaryFormat = InputFormat.PHONE.format
                    text.let { phone ->
                        var fullPhoneNumber = ""
                        when {
                            // Worked inputs: "8" or "7" becomes "+7 " followed by the rest of the
                            // text, "+" alone becomes "+7 (", and "9" becomes "+7 (9". Longer text
                            // that starts with '+' leaves fullPhoneNumber empty, so the field is
                            // not rewritten.
                            phone.startsWith("8", false)
                                    || phone.startsWith("7", false) -> fullPhoneNumber = "+7 ${phone.drop(1)}"

                            phone.startsWith("+", false) -> if (phone.length == 1) fullPhoneNumber = "+7 ("

                            else -> fullPhoneNumber = "+7 ($phone"
                        }
                        if (fullPhoneNumber.isNotEmpty()) {
                            // setText runs both watchers again, but the new text starts with '+'
                            // and is longer than one character, so that pass does not rewrite the
                            // field a second time.
                            binding.eTLogin.setText(fullPhoneNumber)
                        }
                    }
                }
            }
        } catch (_: java.lang.StringIndexOutOfBoundsException) {
        }
    }

    private fun isPhoneNumberLogin(maskWatcher: MaskedTextChangedListener?): Boolean{
        // Returns true exactly when the card mask is primary, which happens when the text starts
        // with '1' or is empty.
        return maskWatcher?.primaryFormat == InputFormat.CARD.format
    }

    private fun setupViews() {
        setupMaskedInput()
        binding.eTLogin.setTextColor(
            ResourcesCompat.getColor(
                resources,
                ColorRes.black,
                null
            )
        )
        // When tapped, goes to region selection with an empty second argument; taps within five
        // seconds of the previous one are dropped.
        binding.tVContinueAnonymous.setDebouncedClickListener(debounceMillis = 5000L) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.navigate(LoginDirection.ToSelectRegionAndRegistrationScreen(LoginNavigationTarget.ToChooseRegion,""))
            }
        }

        // Despite the view's name, a tap opens the forgot-password screen.
        binding.iVBarcode.setDebouncedClickListener(debounceMillis = 1000L) {
            viewModel.navigate(LoginDirection.ToForgotPasswordScreen)
        }

        binding.dEBLogin.setDebouncedClickListener(debounceMillis = 5000L) {
            // The coroutine is tied to the view's lifecycle, and any exception in it, including a
            // failed key-file copy, goes to the handler built from callbacks and the back
            // listener.
            viewLifecycleOwner.lifecycleScope.launch(
                LoginErrorHandlers.createErrorHandler(
                    callbacks,
                    navigateBackListener,
                )
            ) {
                // Copies the bundled key file into the cache directory on first use
                val keyFile = withContext(Dispatchers.IO) {
                    // The copy runs only when no cached file exists. A failed copy deletes the
                    // partial file before rethrowing, so the next tap retries from scratch and
                    // never reads a truncated copy.
                    File(context?.cacheDir, "keys.dat").apply {
                        if (!exists())
                            try {
                                FileOutputStream(this).use { outputStream ->
                                    context?.assets?.open("keys.dat")?.use { inputStream ->
                                        inputStream.copyTo(outputStream)
                                    }
                                }
                            } catch (e: Exception) {
                                delete()
                                throw e
                            }
                    }
                }
                // Sends the field's text as formatted by the mask, not the stripped value used for
                // validation.
                viewModel.loginWithKeyFile(
                    keyFile,
                    binding.eTLogin.text.toString(),
                    isPhoneNumberLogin(maskWatcher),
                    callbacks
                )
            }
        }

        // Добавление возможности перехода по ссылке
        val legalTermsCheckBox = binding.legalTermsCheckBox
        legalTermsCheckBox.text.let { text ->
            val startIndex =
                text.reversed().indexOf(' ').let { text.reversed().indexOf(' ', it + 1) }
            val endIndex = (text.length - startIndex)
            val spannableString = SpannableString(legalTermsCheckBox.text)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.navigate(LoginDirection.ToSignUpScreen)
                    }
                },
                endIndex,
                legalTermsCheckBox.text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            legalTermsCheckBox.movementMethod = LinkMovementMethod.getInstance()
            legalTermsCheckBox.setText(spannableString, TextView.BufferType.SPANNABLE)
            legalTermsCheckBox.setLinkTextColor(
                ResourcesCompat.getColor(
                    legalTermsCheckBox.resources,
                    ColorRes.blue,
                    null,
                ),
            )
            // The anonymous-continue link can be tapped only while the terms are accepted.
            legalTermsCheckBox.setOnCheckedChangeListener { _, isChecked ->
                binding.tVContinueAnonymous.isEnabled = isChecked
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEnterLoginBinding.inflate(inflater, container, false)
        // A scanned barcode is written into the field, so it goes through the same mask and prefix
        // handling as typed text.
        setBarcodeResultListener {
            binding.eTLogin.setText(it)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the mask and drops the reference, so the prefix watcher's maskWatcher?.let does
        // nothing after this point.
        binding.eTLogin.removeTextChangedListener(maskWatcher)
        binding.eTLogin.onFocusChangeListener = null
        maskWatcher = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The anonymous option is shown only in the DEFAULT delivery mode.
        binding.tVContinueAnonymous.visibility = if (DeliveryModeHolder.mode == DeliveryModeListener.DeliveryMode.DEFAULT)
            View.VISIBLE
        else View.GONE
    }

    /**
     * Implements LoginNavigator for the view model; every method works on this fragment's views or
     * navigation, so it must only be called while the view exists.
     */
    inner class LoginUiCallbacks : LoginNavigator {
        override fun showMessage(message: String) {
            showErrorDialog(message)
        }

        /**
         * Uses the route last chosen by the input watcher: card if the text started with '1',
         * phone otherwise.
         */
        override fun navigateToRegistration(username: String) {
            viewModel.navigate(
                LoginDirection.ToRegistrationScreen(registerRoute, username),
            )
        }

        /**
         * Always targets phone-login confirmation and passes the field's current text.
         */
        override fun navigateToConfirmCode(headerMeltavo: String?) {
            viewModel.navigate(LoginDirection.ToConfirmCodeScreen(LoginNavigationTarget.ToLoginByPhone,headerMeltavo,binding.eTLogin.text.toString()))
        }

        override fun showProgress(show: Boolean) {
            progressDialog(show)
        }

        /**
         * The username argument is not used. On success the token response comes in as the
         * receiver and is forwarded; on failure the receiver's localizedMessage is shown, or an
         * empty message if it is null.
         */
        override fun resolveCaptcha(username: String?) {
            showCaptcha(
                onSuccess = { handleCaptchaResult(this) },
                onFailure = {
                    showErrorDialog(localizedMessage ?: "")
                },
            )
        }

        /**
         * Unlike showMessage(String), both the confirm action and the dismiss action of this
         * dialog navigate to the login screen with true.
         */
        fun showMessageDialog(message: String) {
            showErrorDialog(
                message,
                { _, _ ->
                    viewModel.navigate(LoginDirection.ToLoginScreen(true))
                },
                {
                    viewModel.navigate(LoginDirection.ToLoginScreen(true))
                },
            )
        }

        override fun showMessage(messageId: Int) {
            val message = getString(messageId)
            showMessageDialog(message)
        }

        /**
         * Formats with params only when there are any, then shows a plain dialog through
         * showMessage(String), not the navigating dialog.
         */
        override fun showMessageResource(messageStringId: Int, vararg params: Any?) {
            val message = if (params.isEmpty()) getString(messageStringId) else getString(messageStringId, *params)
            showMessage(message)
        }
    }

    private fun handleCaptchaResult(response: SafetyNetApi.RecaptchaTokenResponse) {
        // Sends the captcha token with the same callbacks, so that call's progress, messages and
        // navigation also return to this fragment.
        viewModel.sendConfirmationCode(response.tokenResult,callbacks)
    }
}
