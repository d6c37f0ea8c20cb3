/*
 * Presents a two-button layout and turns its button taps into navigation: one button pops back to
 * the previous destination, and the other navigates through a generated direction to the main
 * fragment. The view is inflated in onCreateView, click streams are subscribed in onViewCreated,
 * and onDestroyView clears them, so every new view starts with fresh subscriptions.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.checkout_error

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
import app.databinding.FragmentScanAndGoCheckoutErrorBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(Fragment::class)
class ScanAndGoCheckoutErrorFragment : Hilt_ScanAndGoCheckoutErrorFragment() {
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentScanAndGoCheckoutErrorBinding
    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose leaves the composite reusable, so a recreated view can add
        // subscriptions to it again.
        disposables.clear()
    }

    private fun setupClickListeners() {
        // throttleFirst lets the first tap through and drops any others for 500 ms, so taps at 0
        // ms and 200 ms pop the back stack only once.
        disposables += binding.btnAgain.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = { findNavController().popBackStack() })
        disposables += binding.btnMain.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = {
                findNavController().navigate(
                    ScanAndGoCheckoutErrorFragmentDirections.toFragmentMain()
                )
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<FragmentScanAndGoCheckoutErrorBinding>(
        inflater,
        R.layout.fragment_scan_and_go_checkout_error,
        container,
        false
    ).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
    }
}
