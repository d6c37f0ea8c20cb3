/*
 * Runs a login screen where one field takes either a card number or a phone number, and sends what
 * the user typed to the shared view model. As the user types, a text watcher looks at the first
 * character to pick the card or phone mask and sets navigationTarget. The mask listener enables
 * the login button when the stripped value passes either validator. The login button and the
 * captcha result both pass the card number (or an empty string) to the view model before calling
 * login with the navigator. The navigator turns view-model callbacks into navigation, progress,
 * snackbars and a captcha launch whose result runs login again with a token.
 */
package com.alretra.rennonor.ui.login

import android.app.Activity
import android.content.Intent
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import model.TokenState
import com.alretra.recaptcha.RecaptchaWebViewActivity
import com.alretra.rennonor.ui.scanning.barcode.setBarcodeResultListener
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentEnterLoginBinding
import delivery2.DeliveryModeHolder
import delivery2.DeliveryModeListener
import app.extensions.progressDialog
import app.extensions.setDebouncedClickListener
import app.form.CardNumberValidator
import app.form.ErrorSnackbar
import app.form.PhoneNumberValidator
import app.form.TextCleaner
import app.input.format.InputFormat
import kotlinx.coroutines.launch
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.ru.rennonor.R.color as ColorRes

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
  private lateinit var binding: FragmentEnterLoginBinding
  /**
   * Set again on every text change by onPhoneTextChanged. It is read by the login click, the
   * captcha result, navigateToRegistration and navigateToConfirmCode.
   */
  private var navigationTarget: LoginNavigationTarget = LoginNavigationTarget.ToRegisterByCard
  /**
   * Scoped to the host activity, so this fragment shares the instance with other fragments of the
   * same activity.
   */
  private val viewModel: LoginViewModel by activityViewModels()

  /**
   * Registered as a field initializer because registerForActivityResult must be called before the
   * fragment reaches STARTED.
   */
  private val activityResultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        // The result must carry a "state" extra that names a TokenState constant; otherwise this
        // line throws.
        val state = TokenState.valueOf(
          result.data?.extras?.getString("state")!!
        )
        // Any other state from the captcha activity ends here with no login attempt.
        if (state == TokenState.Token) {
          val captcha = result.data?.extras?.getString("token")
          viewLifecycleOwner.lifecycleScope.launch {
            // Uses the same card-or-phone branching as the login button, so both paths leave the
            // view model in the same state before login.
            if (navigationTarget == LoginNavigationTarget.ToLoginByCard || navigationTarget == LoginNavigationTarget.ToRegisterByCard) {
              viewModel.onCardNumberChanged(binding.eTLogin.text.toString())
            } else {
              viewModel.onCardNumberChanged("")
            }

            // The captcha is null when the result has no "token" extra.
            viewModel.login(binding.eTLogin.text.toString(), captcha, navigator)
          }
        }
      }
    }

  /**
   * Callbacks the view model calls while login runs; each one acts on this fragment's view or on
   * the shared view model.
   */
  private val navigator = object : LoginNavigator {
    fun navigateToLoginScreen(message: String) {
      viewModel.navigate(LoginDirection.ToLoginScreen(false))
    }

    override fun showMessage(messageId: Int) {
      navigateToLoginScreen(getString(messageId))
    }

    override fun navigateToRegistration(username: String) {
      viewModel.navigate(
        LoginDirection.ToSelectRegionAndRegistrationScreen(
          navigationTarget,
          username
        )
      )
    }

    override fun navigateToConfirmCode(headerMeltavo: String?) {
      // Every target except card registration, including phone registration, goes to the code
      // screen as ToLoginByPhone. The field text is passed with its mask formatting still in it.
      if (navigationTarget == LoginNavigationTarget.ToRegisterByCard) {
        viewModel.navigate(
          LoginDirection.ToConfirmCodeScreen(
            LoginNavigationTarget.ToRegisterByCard,
            headerMeltavo,
            binding.eTLogin.text.toString()
          )
        )
      } else {
        viewModel.navigate(
          LoginDirection.ToConfirmCodeScreen(
            LoginNavigationTarget.ToLoginByPhone,
            headerMeltavo,
            binding.eTLogin.text.toString()
          )
        )
      }
    }

    override fun showProgress(show: Boolean) {
      this@LoginFragment.progressDialog(show)
    }

    override fun showMessage(message: String) {
      // After the view is destroyed, view is null and the message is dropped.
      view?.let { ErrorSnackbar().showErrorSnackbar(it, layoutInflater, message, 0) }
    }

    override fun resolveCaptcha(username: String?) {
      // The result returns through activityResultLauncher, which runs login again with the token.
      activityResultLauncher.launch(
        RecaptchaWebViewActivity.createIntent(
          requireActivity(),
          "https://api.example/publicapi/v1.2/recaptcha/token",
          "LoginFragment"
        )
      )
    }

    // Formats the string resource with params, then shows it as a snackbar through
    // showMessage(String).
    override fun showMessageResource(messageStringId: Int, vararg params: Any?) {
      showMessage(getString(messageStringId, *params))
    }
  }

  /**
   * Called after every edit. For example, typing "9" sets the phone target and mask, and
   * formatPhoneNumber rewrites the field to "+7 (9". That setText calls this method again; the
   * text now starts with '+', which only reapplies the phone mask, so the calls stop.
   */
  private fun onPhoneTextChanged(editable: Editable?, maskWatcher: MaskedTextChangedListener) {
    try {
      val string = editable?.toString()
      if (string.isNullOrEmpty()) {
        maskWatcher.primaryFormat = InputFormat.CARD.format
      }
      // An empty, non-null string reaches string[0] and throws; the catch below swallows it, so
      // the card mask set above stays.
      if (string != null) {
        // Card numbers start with '1'; anything else is treated as a phone number
        when (string[0]) {
          '1' -> {
            navigationTarget = LoginNavigationTarget.ToRegisterByCard
            maskWatcher.primaryFormat = InputFormat.CARD.format
          }

          else -> {
            navigationTarget = LoginNavigationTarget.ToRegisterByPhone
            maskWatcher.primaryFormat = InputFormat.PHONE.format
            formatPhoneNumber(string)
          }
        }
      }
    } catch (_: StringIndexOutOfBoundsException) {

    }
  }

  /**
   * Examples: "8912" becomes "+7 912", "+" becomes "+7 (", and "912" becomes "+7 (912". Each
   * setText runs the watchers again.
   */
  private fun formatPhoneNumber(string: String) {
    when (string.firstOrNull()) {
      '7', '8' -> binding.eTLogin.setText("+7 " + string.drop(1))
      '+' -> {
        if (string.length == 1) {
          binding.eTLogin.setText("+7 (")
        }
      }

      else -> binding.eTLogin.setText("+7 ($string")
    }
  }

  private fun setupViews() {
    setupPhoneMask()
    binding.eTLogin.setTextColor(ResourcesCompat.getColor(resources, ColorRes.black, null))

    binding.tVContinueAnonymous.setDebouncedClickListener {
      viewLifecycleOwner.lifecycleScope.launch {
        viewModel.navigate(
          LoginDirection.ToSelectRegionAndRegistrationScreen(
            LoginNavigationTarget.ToChooseRegion,
            ""
          )
        )
      }
    }

    // A click on this icon leads to the forgot-password direction.
    binding.iVBarcode.setDebouncedClickListener {
      viewModel.navigate(LoginDirection.ToForgotPasswordScreen)
    }

    // The first attempt sends no captcha; the view model can ask for one through
    // navigator.resolveCaptcha.
    binding.dEBLogin.setDebouncedClickListener {
      viewLifecycleOwner.lifecycleScope.launch {
        if (navigationTarget == LoginNavigationTarget.ToLoginByCard || navigationTarget == LoginNavigationTarget.ToRegisterByCard) {
          viewModel.onCardNumberChanged(binding.eTLogin.text.toString())
        } else {
          viewModel.onCardNumberChanged("")
        }
        viewModel.login(binding.eTLogin.text.toString(), null, navigator)
      }
    }

    with(binding.legalTermsCheckBox) {
      // Make the last two words of the label a link
      val secondWhiteSpace = text.reversed().indexOf(' ')
      val lastWhiteSpace = text.reversed().indexOf(' ', secondWhiteSpace + 1)
      val index = text.length - lastWhiteSpace
      val spannableString = SpannableString(text)
      val clickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
          viewModel.navigate(LoginDirection.ToSignUpScreen)
        }
      }
      spannableString.setSpan(clickSpan, index, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      // Without LinkMovementMethod the ClickableSpan does not receive taps.
      movementMethod = LinkMovementMethod.getInstance()
      setText(spannableString, TextView.BufferType.SPANNABLE)
      setLinkTextColor(ResourcesCompat.getColor(this.resources, ColorRes.blue, null))
      // The checkbox only controls the anonymous button; the login button is controlled by the
      // validators.
      setOnCheckedChangeListener { _, isChecked ->
        binding.tVContinueAnonymous.isEnabled = isChecked
      }
    }
  }

  private fun setBarcodeText(barcode: String?) {
    // The scanned text goes through the same watchers, so a code starting with '1' picks the card
    // mask.
    binding.eTLogin.setText(barcode)
  }

  private fun setupPhoneMask() {
    // The cleaner is captured by maskListener and used on every formatted value.
    val cleaner: TextCleaner = TextCleaner.RegexTextCleaner()
    val maskListener = object : MaskedTextChangedListener.ValueListener {
      override fun onTextChanged(
        maskFilled: Boolean,
        extractedValue: String,
        formattedValue: String
      ) {
        updateLoginButton(cleaner, formattedValue)
      }
    }
    // Starts with the card format, matching the initial navigationTarget; onPhoneTextChanged swaps
    // primaryFormat later.
    val maskWatcher = MaskedTextChangedListener(
      InputFormat.CARD.format,
      affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
      autocomplete = false,
      autoskip = true,
      field = binding.eTLogin, valueListener = maskListener
    )

    val watcher = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        onPhoneTextChanged(s, maskWatcher)
      }
    }

    // Watchers run in the order they were added, so the format switch runs before the mask watcher
    // formats the text.
    binding.eTLogin.addTextChangedListener(watcher)
    binding.eTLogin.addTextChangedListener(maskWatcher)
    binding.eTLogin.onFocusChangeListener = maskWatcher
  }

  private fun updateLoginButton(
    cleaner: TextCleaner,
    formattedValue: String
  ) {
    // Validates the formatted value with its mask characters removed. The button is enabled if the
    // number is a valid card or a valid phone number.
    val number = cleaner.stripFormatting(formattedValue)
    val isCardValid = CardNumberValidator().isValid(number)
    if (isCardValid || PhoneNumberValidator().isValid(number)) binding.dEBLogin.enable() else binding.dEBLogin.disable()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentEnterLoginBinding.inflate(inflater, container, false)

    // Registered on each view creation, so a scan result lands in the current binding's field.
    setBarcodeResultListener {
      setBarcodeText(it)
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    // The anonymous option is shown only in the DEFAULT delivery mode and is hidden in every other
    // mode.
    binding.tVContinueAnonymous.visibility =
      if (DeliveryModeHolder.mode == DeliveryModeListener.DeliveryMode.DEFAULT) View.VISIBLE else View.GONE
  }
}
