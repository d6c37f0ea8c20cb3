/*
 * Collects an email address for scan-and-go onboarding and then moves on to the QR scanner.
 * onCreateView inflates the binding, and onViewCreated then wires it up, so bindClicks and
 * observeState must run only after the binding exists. Text typed into the field goes to the view
 * model's updateEmail, and the validity it reports enables or disables Next. Next calls submit,
 * and the submit event drives navigation. Close and Cancel both pop back.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.fragment.scanngo.qr.QrScanType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScanAndGoEmailFragmentBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ScanAndGoEmailFragment : Hilt_ScanAndGoEmailFragment() {

    private val viewModel by viewModels<ScanAndGoEmailViewModel>()
    /**
     * Set in onCreateView and read by every later step, so touching it before onCreateView throws
     * because it is lateinit.
     */
    private lateinit var binding: ScanAndGoEmailFragmentBinding
    /**
     * Each onViewCreated adds new subscriptions to this container, and onDestroyView hands it to
     * clear() once the views they watch are gone.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_scan_and_go_email,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but leaves the container usable, so the next
        // onViewCreated can add new ones; dispose() would instead dispose anything added later.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.setWhiteStatusBar()
        bindClicks()
        observeState()
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner removes these observers with the view, so a recreated
        // view does not get a second copy of each observer.
        viewModel.emailValid.observe(viewLifecycleOwner) { isValid ->
            binding.btnNext.isEnabled = isValid
        }
        viewModel.submitEvent.observe(viewLifecycleOwner) {
            // The third-party fragment is left through navigation only after submit has written
            // the email to settings.
            findNavController().navigate(ScanAndGoEmailFragmentDirections.actionToQrScanner(QrScanType.ENTER, 0))
        }
    }

    /**
     * throttleFirst lets the first click through and drops clicks for the next 500 ms, so taps at
     * 0 ms and 200 ms act once.
     */
    private fun bindClicks() {

        // Close
        disposables += binding.btnClose
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onNext = {
                    findNavController().navigateUp()
                }
            )

        // Text Change
        disposables += binding.editEmail
            .afterTextChangeEvents()
            .map { it.editable.toString() }
            .subscribeBy(
                onNext = {
                    viewModel.updateEmail(it)
                }
            )

        // Next
        disposables += binding.btnNext
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onNext = {
                    viewModel.submit()
                }
            )

        // Cancel
        disposables += binding.btnCancel
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onNext = {
                    findNavController().navigateUp()
                }
            )
    }
}
