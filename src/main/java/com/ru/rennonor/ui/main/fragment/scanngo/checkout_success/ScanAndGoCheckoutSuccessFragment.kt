/*
 * Presents a two-button layout where both the back button and the done button pop the navigation
 * back stack. The view is bound in onCreateView, the throttled click subscriptions are added in
 * onViewCreated, and they are cleared in onDestroyView.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.checkout_success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.ru.rennonor.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScanAndGoCheckoutSuccessBinding as FragmentScanAndGoCheckoutSuccessBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(Fragment::class)
class ScanAndGoCheckoutSuccessFragment : Hilt_ScanAndGoCheckoutSuccessFragment() {
    /**
     * The import alias makes the ScanAndGoCheckoutSuccessBinding class appear under this name, and
     * the value is set in onCreateView before onViewCreated reads it.
     */
    private lateinit var binding: FragmentScanAndGoCheckoutSuccessBinding
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing instead of disposing keeps the composite usable for the next view's
        // subscriptions.
        disposables.clear()
    }

    private fun setupClickListeners() {
        // Taps within 500 ms of an accepted tap are dropped, so a quick double tap pops only one
        // destination.
        disposables += binding.btnBack.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = {
                findNavController().popBackStack()
            })
        // It does the same as btnBack, so each button leaves this screen in the same way.
        disposables += binding.btnDone.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = { findNavController().popBackStack() })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<FragmentScanAndGoCheckoutSuccessBinding>(
        inflater,
        R.layout.fragment_scan_and_go_checkout_success,
        container,
        false
    ).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
    }
}
