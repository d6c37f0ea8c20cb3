/*
 * Drives the phone step of password recovery: the user types a masked phone number, taps the
 * button, and the view model's sendCode starts the request. The fragment only reacts to view model
 * events by showing progress dialogs, input errors or an offline dialog, or by moving to one of
 * two code-entry screens depending on which result event fires. When the view model raises a
 * captcha event, a reCAPTCHA web screen opens, and the token that comes back through the
 * activity-scoped RecaptchaViewModel is passed to sendCode(token). Click and text subscriptions
 * are collected in a CompositeDisposable that is cleared when the view is destroyed.
 */
package com.ru.rennonor.ui.sign_new.fragment.password_recovery.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.auth.AuthResult
import app.core.Result
import app.databinding.PasswordRecoveryFragmentBinding as FragmentPasswordRecoveryBinding
import navigation.NavGraphDirections
import analytics.AnalyticsTracker
import com.ru.rennonor.R
import com.ru.rennonor.ui.recaptcha.RecaptchaViewModel
import com.ru.rennonor.util.extention.setPhoneMask
import com.ru.rennonor.util.hideKeyboard
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.parseMeltavoError
import com.ru.rennonor.util.rx.RxEditText
import com.jakewharton.rxbinding2.view.RxView
import com.ru.rennonor.util.showDialogNoConnection
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class PasswordRecoveryFragment : Hilt_PasswordRecoveryFragment() {

    companion object {
        /**
         * Passed as the navigation argument when the reCAPTCHA web screen is opened.
         */
        private const val SIGN_IN_RECAPTCHA_ROUTE = "https://loyalty.shop.example/publicapi/v1.2/recaptcha/token"
    }

    @Inject
    lateinit var analytics: AnalyticsTracker

    private lateinit var binding: FragmentPasswordRecoveryBinding

    private val viewModel: PasswordRecoveryViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so its state outlives navigating to the
     * reCAPTCHA screen and back.
     */
    private val recaptchaViewModel: RecaptchaViewModel by activityViewModels()
    /**
     * Cleared rather than disposed in onDestroyView, so it still accepts new subscriptions if the
     * view is created again.
     */
    private val disposables = CompositeDisposable()

    fun logScreenView(analytics: AnalyticsTracker) {
        analytics.trackEvent("event-recovery-screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All three steps use binding, which onCreateView assigns before this method runs.
        observeViewModel()
        bindClicks()
        setupPhoneInput()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentPasswordRecoveryBinding>(
            inflater, R.layout.fragment_password_recovery, container, false
        ).also {
            it.setViewModel(viewModel)
            // Ties bound LiveData to the view's lifecycle, so layout updates stop once the view is
            // destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    private fun bindClicks() {
        binding.imageView.setOnClickListener {
            navigateBack()
        }

        disposables.add(
            RxView.clicks(binding.button)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    analytics.trackEvent("recovery-phone-entrance")
                    viewModel.sendCode()
                }
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun observeViewModel() {
        viewModel.captchaEvent.observe(viewLifecycleOwner, Observer {
            val directions = NavGraphDirections.actionGlobalRecaptchaWebFragment(SIGN_IN_RECAPTCHA_ROUTE)
            findNavController().navigate(directions)
        })

        // Only a received reCAPTCHA token continues the recovery request
        recaptchaViewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is AuthResult.AuthError -> {
                }
                AuthResult.AuthEmpty -> {
                }
                is AuthResult.AuthToken -> {
                    viewModel.sendCode(it.token)
                }
            }
        })

        viewModel.loyaltyCheckResultEvent.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Result.Progress -> showProgressDialog()
                is Result.Success -> {
                    hideProgressDialog()
                    // The progress dialog is closed before leaving, and the code screen receives
                    // viewModel.rawPhone.
                    val action = PasswordRecoveryFragmentDirections.actionPasswordRecoveryFragmentToPasswordRecoveryCodeFragment(viewModel.rawPhone)
                    findNavController().navigate(action)
                }
                is Result.Failure -> {
                    hideProgressDialog()
                    // A failed check is shown inline under the phone field rather than in a
                    // dialog.
                    binding.inputLayout.error = parseError(it.e)
                }
            }
        })

        viewModel.sendResultEvent.observe(viewLifecycleOwner, Observer {
            // The dialog and keyboard are hidden for every result, including Progress, which can
            // then show the dialog again when loading is true.
            hideProgressDialog()
            activity.hideKeyboard()
            when (it) {
                is Result.Success -> {
                    // This flow passes phoneMeltavo, while the meltavoResultEvent success passes
                    // getPhone().
                    val action = PasswordRecoveryFragmentDirections.actionPasswordRecoveryFragmentToPasswordRecoveryCodeMeltavoFragment2(viewModel.meltavoPhone)
                    findNavController().navigate(action)
                }
                is Result.Failure -> {
                    showError(parseMeltavoError(it.e))
                }
                is Result.Progress -> {
                    if (it.loading) {
                        showProgressDialog()
                    } else if (!it.loading) {
                        hideProgressDialog()
                    }
                }
            }
        })

        viewModel.emptyPhoneEvent.observe(viewLifecycleOwner, Observer {
            // The error stays until the next text change, which clears it through the subscription
            // in setupPhoneInput.
            binding.inputLayout.error = getString(R.string.tvErrorPhone)
        })

        viewModel.offlineEvent.observe(viewLifecycleOwner, Observer {
            showDialogNoConnection(null)
        })

        // An empty string disables the send button, and any non-empty input enables it.
        viewModel.phoneInput.observe(viewLifecycleOwner, Observer { phone ->
            binding.button.isEnabled = phone.isNotEmpty()
        })
    }

    private fun setupPhoneInput() {
        binding.inputEditText.setPhoneMask()

        // Any edit clears the inline error, whether it came from emptyPhoneEvent or from a failed
        // loyalty check.
        disposables.add(
            RxEditText.from(binding.inputEditText)
                .subscribe { binding.inputLayout.error = null }
        )
    }
}
