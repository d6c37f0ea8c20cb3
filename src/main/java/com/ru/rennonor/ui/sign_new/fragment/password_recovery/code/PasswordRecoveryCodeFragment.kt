/*
 * Drives the screen where the user types the recovery code sent to a phone number. The layout is
 * bound to the view model, and onViewCreated starts the countdown, hands it the phone from the
 * navigation arguments, and wires the input streams. Button taps and typed text both call
 * submitCode, and the view model's LiveData events drive the screen back. Those events run the
 * timer, the progress dialog, the error states and navigation on to the new-password screen with
 * the phone and the event's value.
 */
package com.ru.rennonor.ui.sign_new.fragment.password_recovery.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ru.rennonor.R
import com.ru.rennonor.util.hideKeyboard
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.rx.RxEditText
import com.jakewharton.rxbinding2.view.RxView
import com.ru.rennonor.util.showDialogNoConnection
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgressDialog
import app.core.Result
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PasswordRecoveryCodeBinding
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class PasswordRecoveryCodeFragment : Hilt_PasswordRecoveryCodeFragment() {

    private val viewModel by viewModels<PasswordRecoveryCodeViewModel>()
    private lateinit var binding: PasswordRecoveryCodeBinding
    private val navArgs: PasswordRecoveryCodeFragmentArgs by navArgs()

    /**
     * Holds every Rx subscription made for the current view, so they all end together when the
     * view is destroyed.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_recovery_code, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // clear() rather than dispose() keeps the container usable, so a view recreated from the
        // back stack can add new subscriptions.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.startCountdown()
        viewModel.setPhone(navArgs.phone)

        // Each emission wipes any error on the code field, so the invalid-code message disappears
        // as soon as the user edits.
        disposables.add(
            RxEditText.from(binding.codeInput).subscribe { binding.codeLayout.error = null }
        )

        setupListeners()
        observeViewModel()
    }

    fun setupListeners() {
        binding.backButton.setOnClickListener { navigateBack(it) }

        // throttleFirst accepts a tap and then drops further taps for 500 ms, so a quick double
        // tap submits once.
        disposables.add(
            RxView.clicks(binding.sendButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { viewModel.submitCode() }
        )

        // Submits the code automatically once a complete code has been typed
        disposables.add(
            binding.codeInput.afterTextChangeEvents()
                .map(CodeTextMapper)
                .distinctUntilChanged()
                .filter(CodeLengthFilter)
                .subscribe { viewModel.submitCode() }
        )
    }

    fun observeViewModel() {
        viewModel.getSecondsLeft().observe(viewLifecycleOwner) { renderTimer(it) }

        // Clearing the input after navigating emits an empty string, which fails the length
        // filter, so it never triggers another submit.
        viewModel.getCodeSubmitEvent().observe(viewLifecycleOwner) {
            PasswordRecoveryCodeFragmentDirections.actionPasswordRecoveryCodeFragmentToPasswordRecoveryEnterPasswordFragment(navArgs.phone, it).let { navDirections ->
                findNavController().navigate(navDirections)
            }

            binding.codeInput.setText("")
        }

        // Success and failure both hide the keyboard and the dialog that Progress opened; only
        // failure also shows the parsed error.
        viewModel.getPhoneResult().observe(viewLifecycleOwner) {
            when (it) {
                is Result.Progress -> showProgressDialog()
                is Result.Success -> {
                    activity.hideKeyboard()
                    hideProgressDialog()
                }
                is Result.Failure -> {
                    activity.hideKeyboard()
                    hideProgressDialog()
                    showError(parseError(it.e))
                }
            }
        }

        // The error stays until the next text change clears it.
        viewModel.getInvalidCodeEvent().observe(viewLifecycleOwner) {
            binding.codeLayout.error = getString(R.string.tvErrorCodeNotCorrect)
        }

        viewModel.getOfflineEvent().observe(viewLifecycleOwner) {
            showDialogNoConnection(null)
        }
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    /**
     * The title stays disabled while seconds remain, and is enabled again once the time reaches
     * zero or below. For example, 75 seconds splits into 1 and 15 and shows "1:15", while 65
     * seconds gets a padded "1:05".
     */
    private fun renderTimer(time: Int) {
        binding.resendText.visibility = View.VISIBLE
        binding.titleText.isEnabled = false
        if (time > 0) {
            val minutes = time / 60
            val seconds = time % 60
            binding.resendText.text = "${minutes}:${if (seconds < 10) "0" else ""}${seconds}".let {
                getString(R.string.sign_resend_code_timer, it)
            }
        } else {
            binding.resendText.visibility = View.INVISIBLE
            binding.titleText.isEnabled = true
        }
    }

    /**
     * Turns each after-text-change event into the field's current text, so distinctUntilChanged
     * compares plain strings.
     */
    private object CodeTextMapper : (TextViewAfterTextChangeEvent) -> String {
        override fun invoke(textView: TextViewAfterTextChangeEvent): String {
            return textView.editable.toString()
        }
    }

    /**
     * Passes only texts of exactly four characters. "123" and "12345" are dropped, and "1234"
     * reaches submitCode.
     */
    private object CodeLengthFilter : (String) -> Boolean {
        override fun invoke(value: String): Boolean {
            return value.length == 4
        }
    }
}
