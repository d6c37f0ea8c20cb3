/*
 * Drives the last step of password recovery: it hands the phone and SMS code from the navigation
 * arguments to a view model, forwards taps to it and reacts to its LiveData. Click and text
 * streams share one CompositeDisposable, which is cleared when the view is destroyed, and the
 * observers are bound to the view lifecycle. On success with both tokens it clears stored data,
 * saves the tokens and starts the main activity. On failure it shows an error whose closing
 * navigates back.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.recovery.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.util.Utils
import com.ru.rennonor.util.hideKeyboard
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseMeltavoError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgressDialog
import app.core.Result
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PasswordRecoveryPasswordBinding as FragmentLoymaxPasswordRecoveryPasswordBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.session.MeltavoPreferences

@AndroidEntryPoint
class PasswordRecoveryPasswordMeltavoFragment : Hilt_PasswordRecoveryPasswordMeltavoFragment() {
    @Inject
    lateinit var utils: Utils
    @Inject
    lateinit var settings: MeltavoPreferences

    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    private lateinit var binding: FragmentLoymaxPasswordRecoveryPasswordBinding
    private val viewModel:  PasswordRecoveryPasswordMeltavoViewModel by viewModels()

    private val navArgs: PasswordRecoveryPasswordMeltavoFragmentArgs by navArgs()

    /**
     * Filled in initView and cleared, not disposed, in onDestroyView, so the same container
     * accepts new subscriptions when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    private fun observeViewModel() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Progress -> {
                    // One Progress type drives both states, and its loading flag decides whether
                    // the dialog is shown or hidden.
                    if (result.loading) {
                        showProgressDialog()
                    } else {
                        hideProgressDialog()
                    }
                }
                is Result.Success -> {
                    hideProgressDialog()
                    activity.hideKeyboard()
                    val accessToken = result.data.accessToken
                    val refreshToken = result.data.refreshToken
                    // If either token is null, the dialog is hidden but the user stays on this
                    // screen with nothing saved.
                    if (accessToken != null && refreshToken != null) {
                        // Clearing happens before the save so the new tokens are not wiped right
                        // after being stored.
                        utils.clearAll()
                        settings.saveTokens(accessToken, refreshToken)
                        MainActivity.start(requireContext())
                    }
                }
                is Result.Failure -> {
                    activity.hideKeyboard()
                    // Closing the error dialog leaves this screen
                    showError(parseMeltavoError(result.e), { _, _ ->
                        findNavController().navigateUp()
                    })
                }
            }
        }

        // The emitted value is ignored, and any emission sets the fixed error text.
        viewModel.passwordError.observe(viewLifecycleOwner) {
            binding.passwordLayout.error = getString(R.string.tvErrorPassword)
        }

        viewModel.passwordMismatch.observe(viewLifecycleOwner) {
            binding.confirmLayout.error = getString(R.string.tvErrorRetryPassword)
        }
    }

    private fun initView() {
        // Typing in a field removes the error that the view model observers placed on it.
        disposables += binding.passwordEdit.textChanges().subscribe {
            binding.passwordLayout.error = null
        }

        disposables += binding.confirmEdit.textChanges().subscribe {
            binding.confirmLayout.error = null
        }

        // throttleFirst lets only the first click in each 500 ms window through, so taps at 0 ms
        // and 300 ms navigate once.
        disposables += binding.imageView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                findNavController().navigateUp()
            }

        // The same throttle keeps a double tap from sending two reset requests.
        disposables += binding.submitButton.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                viewModel.resetPassword()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_meltavo_password_recovery_password,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the subscriptions tied to the old binding's views before a new view can be
        // created.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before initView, so no submit tap can reach the view model before it has the phone
        // and code.
        viewModel.phone = navArgs.phone
        viewModel.smsCode = navArgs.code
        initView()
        observeViewModel()
    }
}
