/*
 * A checkout screen that starts payment for the cart passed in as a navigation argument and reacts
 * to view-model state. onViewCreated hands the cart id to the view model, then wires throttled
 * click streams and LiveData observers. Pay asks the view model to pay, an emitted SBP link opens
 * an app chooser through an activity-result launcher, and on return the launcher asks for a status
 * recheck. Success and error events navigate to their own destinations, while a progress dialog
 * follows the loading flag.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.checkout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding3.view.clicks
import com.ru.rennonor.R
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.showProgressDialog
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScanAndGoCheckoutBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ScanAndGoCheckoutFragment : Hilt_ScanAndGoCheckoutFragment() {

    companion object {
        private val TAG: String = ScanAndGoCheckoutFragment::class.java.simpleName
    }

    private val viewModel: ScanAndGoCheckoutViewModel by viewModels()
    private lateinit var binding: ScanAndGoCheckoutBinding

    private val args by navArgs<ScanAndGoCheckoutFragmentArgs>()

    /**
     * Holds the click subscriptions for the current view; clear() rather than dispose() keeps it
     * usable, so a recreated view can add new subscriptions.
     */
    private val disposables = CompositeDisposable()

    // Re-checks the SBP payment status once the chosen payment app returns
    private val sbpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        val resultCode = result.resultCode
        Log.d(TAG, "data: $data")
        Log.d(TAG, resultCode.toString())

        // The status is rechecked whatever resultCode says, so backing out of the chooser or the
        // payment app also triggers a check.
        viewModel.checkSbpStatus()
    }

    private fun observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop with the view and are registered
        // again on each onViewCreated.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            when (isLoading) {
                true -> showProgressDialog()
                false -> hideProgressDialog()
            }
        })

        viewModel.sbpLink.observe(viewLifecycleOwner, Observer {
            Log.d(TAG, "sbp link: $it")

            // The link goes into a VIEW intent wrapped in a chooser so the user picks the app, and
            // launching through sbpLauncher routes that app's return into the recheck above.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(it)
            }
            val chooser = Intent.createChooser(intent, "Выберите приложение для оплаты")

            // If launching throws, the error is only logged and no status check runs.
            try {
                sbpLauncher.launch(chooser)
            } catch (e: Exception) {
                Log.e(TAG, Log.getStackTraceString(e))
            }
        })

        viewModel.checkoutSuccess.observe(viewLifecycleOwner, Observer {
            val direction = ScanAndGoCheckoutFragmentDirections.toCheckoutSuccess()
            findNavController().navigate(direction)
        })

        viewModel.checkoutError.observe(viewLifecycleOwner, Observer {
            val direction = ScanAndGoCheckoutFragmentDirections.toCheckoutError()
            findNavController().navigate(direction)
        })

    }

    private fun setupClickListeners() {
        binding.apply {
            disposables.add(
                btnBack.clicks()
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribeBy(onNext = {
                        findNavController().navigateUp()
                    })
            )

            // throttleFirst lets only the first tap in each 500 ms window through, so a double tap
            // on Pay sends one metric event and one pay() call.
            disposables.add(
                btnPay.clicks()
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribeBy(onNext = {
                        YandexMetrica.reportEvent("click_express_kassa_checkout")
                        viewModel.pay()
                    })
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, because setupClickListeners reads its
        // buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_and_go_checkout, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the click subscriptions here stops taps on the old view from navigating or
        // paying.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.init(args.cartId)

        setupClickListeners()

        observeViewModel()
    }
}
