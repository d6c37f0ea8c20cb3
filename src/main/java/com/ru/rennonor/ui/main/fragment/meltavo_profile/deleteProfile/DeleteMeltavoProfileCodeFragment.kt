/*
 * Collects a confirmation code, checks its length against the navigation argument, then locks the
 * input and opens a reason bottom sheet carrying the code. The activity-scoped view model's
 * deleteResult drives the outcome: success shows a non-cancelable dialog whose OK calls logout
 * with finish set, and failure unlocks and clears the input and shows the parsed error. Progress
 * results change nothing. Click subscriptions live in a CompositeDisposable that is cleared with
 * the view, and both setup calls run in onViewCreated after the binding exists.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.Result
import app.databinding.DeleteProfileCodeBinding
import com.jakewharton.rxbinding3.view.clicks
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.util.parseMeltavoError
import com.ru.rennonor.util.showError
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class DeleteMeltavoProfileCodeFragment : Hilt_DeleteMeltavoProfileCodeFragment() {
    private lateinit var binding: DeleteProfileCodeBinding
    private val viewModel: DeleteMeltavoProfileCodeViewModel by activityViewModels()
    private val navArgs: DeleteMeltavoProfileCodeFragmentArgs by navArgs()
    private val disposables = CompositeDisposable()

    private fun observeDeleteResult() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // onViewCreated registers it again for the next view.
        viewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Result.Success -> {
                    AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setMessage(R.string.delete_profile_success_message)
                        .setPositiveButton("OK") { _, _ ->
                            (activity as MainActivity).logout(finish = true)
                        }.show()
                }
                is Result.Failure -> {
                    // showReasonSheet disabled the input, so re-enabling and clearing it here lets
                    // the user type a new code after a failed delete.
                    binding.codeInput.isEnabled = true;
                    binding.codeInput.setText("");
                    showError(parseMeltavoError(result.e))
                }
                is Result.Progress<*> -> { }
            }
        }
    }

    private fun setupButtons() {
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // double tap cannot navigate up twice.
        disposables += binding.btnBack.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                findNavController().navigateUp()
            }

        disposables += binding.btnSend.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                binding.codeInput.error = null
                // With confirmCodeLength 4, an empty input or "123" sets the error and stops,
                // while "1234" goes on; the !! is reached only after isNullOrEmpty was false.
                if (binding.codeInput.text.isNullOrEmpty() || binding.codeInput.text!!.length != navArgs.confirmCodeLength) {
                    binding.codeInput.error = resources
                        .getString(R.string.delete_profile_sms_validation_error, navArgs.confirmCodeLength)
                    return@subscribe;
                }

                showReasonSheet()
            }

    }

    private fun showReasonSheet() {
        binding.codeInput.isEnabled = false;
        // The sheet gets the entered code as a string and is shown in childFragmentManager, so it
        // belongs to this fragment.
        ReasonBottomSheetDialog.newInstance(binding.codeInput.text.toString()).show(childFragmentManager, "")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delete_profile_code,
            container,
            false
        )
        // Lets expressions in the layout that read the view model update with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the current subscriptions but leaves the container usable, so
        // setupButtons can add new ones when the view is recreated.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons();
        observeDeleteResult();
    }
}
