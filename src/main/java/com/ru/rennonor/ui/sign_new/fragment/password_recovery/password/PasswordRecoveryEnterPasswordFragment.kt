/*
 * Collects a new password and its confirmation to finish password recovery, handing the phone and
 * code from the navigation arguments to the view model, which validates and submits them. Field
 * edits and submit taps flow into the view model. The fragment observes its request state and
 * validation events to show progress, success, errors or a no-connection dialog. Every Rx
 * subscription sits in one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.ru.rennonor.ui.sign_new.fragment.password_recovery.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.Result
import app.databinding.PasswordRecoveryEnterPasswordBinding as FragmentPasswordRecoveryEnterPasswordBinding
import com.ru.rennonor.R
import com.ru.rennonor.ui.sign.SignActivity
import com.ru.rennonor.util.hideKeyboard
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.rx.RxEditText
import com.jakewharton.rxbinding2.view.RxView
import com.ru.rennonor.util.showDialogNoConnection
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgressDialog
import com.ru.rennonor.util.showSuccess
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class PasswordRecoveryEnterPasswordFragment :
    Hilt_PasswordRecoveryEnterPasswordFragment() {
    private val viewModel by viewModels<PasswordRecoveryEnterPasswordViewModel>()
    private lateinit var binding: FragmentPasswordRecoveryEnterPasswordBinding
    private val navArgs: PasswordRecoveryEnterPasswordFragmentArgs by navArgs()
    /**
     * clear() in onDestroyView disposes the current subscriptions but leaves the container usable,
     * so a recreated view can add new ones.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_password_recovery_enter_password,
            container, false
        )

        binding.viewModel = viewModel
        // Binds the layout's LiveData to the view lifecycle, so updates stop once the view is
        // destroyed rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Phone and code are set before setupListeners wires the submit button, so a submit never
        // runs without them.
        viewModel.setPhone(navArgs.phone)
        viewModel.setCode(navArgs.code)
        // Each emission from a field wipes that field's error, so a message from an earlier check
        // does not stay while the user retypes.
        disposables.add(RxEditText.from(binding.passwordEdit).subscribe {
            binding.passwordLayout.error = null
        })
        disposables.add(RxEditText.from(binding.confirmEdit).subscribe {
            binding.confirmLayout.error = null
        })

        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() {

        binding.image.setOnClickListener {
            findNavController().popBackStack()
        }

        // Ignore repeated taps within half a second
        disposables.add(
            RxView.clicks(binding.submitButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { viewModel.submit() }
        )
    }

    private fun observeViewModel() {

        // Success and failure both hide the keyboard and the progress dialog before showing their
        // own dialog.
        viewModel.requestState.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Progress -> showProgressDialog()
                is Result.Success -> {
                    activity.hideKeyboard()
                    hideProgressDialog()
                    showSuccess("Пароль успешно изменен", { _, _ ->
                        if (context != null) {
                            SignActivity.start(requireActivity())
                        }
                    })
                }
                is Result.Failure -> {
                    activity.hideKeyboard()
                    hideProgressDialog()
                    showError(parseError(it.e))
                }
            }
        }

        // Format and mismatch events set field errors, while the two valid events further down
        // clear them.
        viewModel.formatErrorEvent.observe(viewLifecycleOwner) {
            binding.passwordLayout.error = getString(R.string.tvErrorPassword)
        }

        viewModel.mismatchErrorEvent.observe(viewLifecycleOwner) {
            binding.confirmLayout.error = getString(R.string.tvErrorRetryPassword)
        }

        viewModel.submitEvent.observe(viewLifecycleOwner) {
            showDialogNoConnection(null)
        }

        viewModel.formatValidEvent.observe(viewLifecycleOwner) {
            binding.passwordLayout.error = null
        }

        viewModel.matchValidEvent.observe(viewLifecycleOwner) {
            binding.confirmLayout.error = null
        }
    }

}
