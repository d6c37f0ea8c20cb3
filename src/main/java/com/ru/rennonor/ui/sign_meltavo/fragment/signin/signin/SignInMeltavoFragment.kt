/*
 * Runs a phone-and-password sign-in screen bound to SignInMeltavoViewModel through data binding.
 * Throttled button clicks call the view model's signIn or onRegistration. Each call posts Loading,
 * Success or Error events, and the observers here turn them into the progress dialog, field errors
 * or a start of MainActivity. onCreateView must set binding before onViewCreated uses it. View
 * subscriptions live in one CompositeDisposable that is emptied when the view is destroyed.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.util.extention.setPhoneMask
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseMeltavoError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgressDialog
import app.databinding.SignInMeltavoBinding
import java.util.concurrent.TimeUnit
import resource.Resource
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.CompositeDisposable

class SignInMeltavoFragment : Hilt_SignInMeltavoFragment() {

    private val viewModel by viewModels<com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin.SignInMeltavoViewModel>()
    private lateinit var binding: SignInMeltavoBinding
    /**
     * Holds the click and text subscriptions from initView. clear in onDestroyView disposes them
     * but keeps the container usable when the view is created again.
     */
    private val disposables = CompositeDisposable()

    private fun observeViewModel() {
        viewModel.registrationResult.observe(
            viewLifecycleOwner,
            {
                // For registration, a Success only hides the dialog. The BeginRegistrationResult
                // it carries is not read here.
                if (it is Resource.Loading) showProgressDialog()
                else if (it is Resource.Success) hideProgressDialog()
                else if (it is Resource.Error) {
                    hideProgressDialog()
                    showError(parseMeltavoError(it.exception))
                }
            }
        )
        viewModel.phoneError.observe(
            viewLifecycleOwner,
            {
                // The event payload is ignored: any emission sets the fixed message. The
                // textChanges subscriptions in initView remove it on the next edit.
                binding.layoutPhone.error = getString(R.string.tvErrorPhone)
            }
        )
        viewModel.passwordError.observe(
            viewLifecycleOwner,
            {
                binding.layoutPassword.error = getString(R.string.tvErrorPassword)
            }
        )
        viewModel.signInResult.observe(
            viewLifecycleOwner,
            {
                if (it is Resource.Loading) showProgressDialog()
                else if (it is Resource.Success) {
                    hideProgressDialog()
                    // An empty result means the sign-in went through
                    if (it.data.isEmpty()) {
                        // The view model posts success only with an empty string, so other data
                        // would just hide the dialog and stay on this screen.
                        MainActivity.start(requireContext())
                    }
                } else if (it is Resource.Error) {
                    hideProgressDialog()
                    showError(parseMeltavoError(it.exception))
                }
            }
        )
    }

    private fun initView() {
        binding.editPhone.setPhoneMask()
        disposables.add(
            binding.editPhone.textChanges().subscribe {
                // textChanges emits the current text once on subscribe, so setting up the view
                // also clears any leftover error.
                binding.layoutPhone.error = null
            }
        )
        disposables.add(
            binding.editPassword.textChanges().subscribe {
                binding.layoutPassword.error = null
            }
        )
        // throttleFirst passes the first click and drops clicks for the next 500 ms. Taps at 0 and
        // 300 ms start one sign-in, and a tap at 600 ms starts another.
        disposables.add(
            binding.btnSignIn.clicks().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe {
                viewModel.signIn()
            }
        )
        disposables.add(
            binding.btnRegister.clicks().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe {
                viewModel.onRegistration()
            }
        )
        disposables.add(
            binding.btnForgotPassword.clicks().throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            ).subscribe {
                findNavController().navigate(R.id.action_signInMeltavoFragment_to_passwordRecoveryFragment)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        val _binding: SignInMeltavoBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_meltavo_sign_in,
            container,
            false
        )
        _binding.setViewModel(viewModel)
        // Using the view's lifecycle makes layout expressions stop updating once the view is
        // destroyed, not the fragment.
        _binding.setLifecycleOwner(viewLifecycleOwner)
        binding = _binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered before any click can post an event, and both calls need binding
        // from onCreateView.
        observeViewModel()
        initView()
    }
}
