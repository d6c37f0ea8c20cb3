/*
 * Shows the scan-and-go intro screen, with one action that starts onboarding and one that goes
 * back. When the view is created, the activity's bottom navigation is hidden and the two buttons
 * are bound through throttled Rx click streams. Start records an analytics event and then
 * navigates to onboarding. Main pops the back stack. The subscriptions are cleared when the view
 * is destroyed.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding3.view.clicks
import com.ru.rennonor.R
import app.databinding.FragmentScanAndGoInfoBinding
import com.ru.rennonor.ui.main.MainActivity
import analytics.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ScanAndGoInfoFragment : Hilt_ScanAndGoInfoFragment() {

    /**
     * Hilt fills this in when the fragment attaches, before any click can reach bindClicks.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    private lateinit var binding: FragmentScanAndGoInfoBinding
    /**
     * Subscriptions made in bindClicks go here for each new view and are handed to clear() in
     * onDestroyView.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_scan_and_go_info,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops clicks from reaching views that no longer exist while the container
        // stays reusable for the next view.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.setBottomNavVisible(false)
        bindClicks()
    }

    private fun bindClicks() {
        // The event is tracked before navigating, and the 500 ms throttle means a double tap logs
        // it once and navigates once. A second navigate after leaving this destination could fail
        // because the action belongs to this screen.
        disposables += binding.btnStart
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onNext = {
                    analytics.trackEvent("click_express_kassa")
                    findNavController().navigate(ScanAndGoInfoFragmentDirections.actionToOnboarding())
                }
            )

        disposables += binding.btnMain
            .clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onNext = {
                    findNavController().navigateUp()
                }
            )
    }
}
