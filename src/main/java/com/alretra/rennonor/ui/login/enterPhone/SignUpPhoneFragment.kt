/*
 * Shows the phone entry screen for sign-up and sends the typed number for registration. Text
 * changes are pushed into SignUpPhoneViewModel.statusMessage, whose observer enables the send
 * button only for non-empty text. A send tap copies a bundled asset to the cache on the IO
 * dispatcher, then calls registerWithPhone with that file and the number. Results come back
 * through a LoginViewCallback bound to this fragment, and the Rx subscriptions live in one
 * CompositeDisposable that is cleared with the view.
 */
package com.alretra.rennonor.ui.login.enterPhone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentSignupPhoneBinding
import com.google.android.gms.safetynet.SafetyNetApi
import com.alretra.rennonor.ui.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginErrorHandlers
import androidx.navigation.fragment.NavHostFragment
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

class SignUpPhoneFragment : Fragment() {

    /**
     * Assigned in onCreateView; internal so LoginViewCallback can read the phone field.
     */
    internal lateinit var binding: FragmentSignupPhoneBinding

    private val loginViewModel: LoginViewModel by activityViewModels()
    private val signUpPhoneViewModel: SignUpPhoneViewModel by activityViewModels()

    private var backPressedCallback: OnBackPressedCallback? = null

    private val compositeDisposable = CompositeDisposable()

    private val loginViewCallback = LoginViewCallback(this)

    /**
     * Runs the block against the activity-scoped LoginViewModel, letting the callback navigate
     * without holding the view model.
     */
    internal fun navigateTo(block: LoginViewModel.() -> Unit) {
        block(loginViewModel)
    }

    internal fun handleCaptchaResult(recaptchaTokenResponse: SafetyNetApi.RecaptchaTokenResponse) {
        loginViewModel.sendConfirmationCode(recaptchaTokenResponse.tokenResult, loginViewCallback)
    }

    private fun observeStatusMessage() {
        signUpPhoneViewModel.statusMessage.observe(viewLifecycleOwner) { phone ->
            binding.btnSend.isEnabled = phone.isNotEmpty()
        }
    }

    private fun initViews() {
        binding.editPhone.applyPhoneMask()

        // RxBinding's textChanges emits the current text on subscribe, so statusMessage, and with
        // it the button state, is set before any typing.
        binding.editPhone.textChanges()
            .subscribe {
                binding.phoneLayout.error = null
                signUpPhoneViewModel.statusMessage.value = binding.editPhone.text.toString()
            }.addTo(compositeDisposable)

        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap pops the
        // back stack once.
        binding.btnBack.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { NavHostFragment.findNavController(this@SignUpPhoneFragment).popBackStack() }
            .addTo(compositeDisposable)

        binding.btnSend.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // Failures thrown in this coroutine, including a failed copy, go to the error
                // handler built around the callback; the job ends with the view lifecycle.
                viewLifecycleOwner.lifecycleScope.launch(LoginErrorHandlers.createErrorHandler(loginViewCallback)) {
                    val file = withContext(Dispatchers.IO) {
                        // Copies the bundled keys file into the cache directory on first use
                        val file = File(context?.cacheDir, "keys.dat")
                        if (!file.exists()) {
                            try {
                                FileOutputStream(file).use { stream ->
                                    context?.assets?.open("keys.dat")?.use { it.copyTo(stream) }
                                }
                            } catch (e: Exception) {
                                // Removes a partially written file so the exists check does not
                                // skip the copy on the next tap.
                                file.delete()
                                throw e
                            }
                        }
                        file
                    }
                    signUpPhoneViewModel.registerWithPhone(file, binding.editPhone.text.toString(), loginViewCallback)
                }
            }.addTo(compositeDisposable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignupPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback?.remove()
        // clear rather than dispose keeps the container usable, so the subscriptions made when the
        // view is recreated are not disposed at once.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        observeStatusMessage()

        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                NavHostFragment.findNavController(this@SignUpPhoneFragment).popBackStack()
            }
        }
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, backPressedCallback as OnBackPressedCallback)
    }
}
