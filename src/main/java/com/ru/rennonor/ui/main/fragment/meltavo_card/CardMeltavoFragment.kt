/*
 * Reuses the sign-up card layout and SignUpCardMeltavoViewModel inside the cabinet. The view
 * model's cardNumber picks which action button shows, and virtualCardResult drives the progress
 * dialog and leaving the screen. Field edits and button clicks arrive as RxBinding streams kept in
 * disposables. Scanning goes through ZXing's IntentIntegrator, and its result comes back through
 * onActivityResult into the number field.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_card

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.MeltavoSignUpCardBinding
import app.session.MeltavoPreferences
import com.google.zxing.integration.android.IntentIntegrator
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.ru.rennonor.R
import com.ru.rennonor.ui.scanner.ScannerActivity
import com.ru.rennonor.ui.sign_meltavo.fragment.signup.card.SignUpCardMeltavoViewModel
import com.ru.rennonor.util.extention.makeGone
import com.ru.rennonor.util.extention.makeVisible
import com.ru.rennonor.util.hideProgressDialog
import com.ru.rennonor.util.parseError
import com.ru.rennonor.util.showError
import com.ru.rennonor.util.showProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import resource.Resource
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Activate a card, from the personal cabinet: the signed-in user types or scans a card number and
 * binds it with its code, or, with no number, is issued a virtual card. The screen and its calls
 * are the sign-up card step's; when the card is bound the user returns to the cabinet.
 */
@AndroidEntryPoint
class CardMeltavoFragment : Hilt_CardMeltavoFragment() {

    /** Settings of the signed-in session [MeltavoPreferences] */
    @Inject
    lateinit var settings: MeltavoPreferences

    private lateinit var binding: MeltavoSignUpCardBinding

    private val viewModel: SignUpCardMeltavoViewModel by viewModels()

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meltavo_sign_up_card, container, false)
        binding.setViewModel(viewModel)
        // The view lifecycle owner lets LiveData bound in the layout update the views, and stops
        // those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here ends the streams of the old binding; onViewCreated subscribes fresh ones
        // when the view is recreated.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty number offers a virtual card; typed or scanned digits offer binding that card.
        viewModel.cardNumber.value = viewModel.cardNumber.value ?: ""
        // cardNumber was given a value just above, so this observer runs on first show and sets
        // the buttons before any typing.
        viewModel.cardNumber.observe(viewLifecycleOwner) { cardNumber ->
            if (cardNumber.isNullOrEmpty()) {
                binding.btnCreateVirtual.makeVisible()
                binding.btnBind.makeGone()
            } else {
                binding.btnCreateVirtual.makeGone()
                binding.btnBind.makeVisible()
            }
        }
        // Error and Success both hide the progress dialog first. An error keeps the user here to
        // retry, and success leaves one step up.
        viewModel.virtualCardResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showProgressDialog()
                is Resource.Error -> {
                    hideProgressDialog()
                    showError(parseError(result.exception))
                }
                is Resource.Success -> {
                    hideProgressDialog()
                    findNavController().navigateUp()
                }
            }
        }
        // textChanges also emits the current text on subscribe, so any old error is cleared when
        // the view is set up, and again on every edit.
        disposables.add(binding.editCardNumber.textChanges().subscribe { binding.firstLayout.error = null })
        disposables.add(binding.editCardCode.textChanges().subscribe { binding.secondLayout.error = null })
        // throttleFirst passes one click per 500 ms, so two taps 200 ms apart start one request.
        disposables.add(binding.btnCreateVirtual.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { viewModel.createVirtualCard() })
        disposables.add(binding.btnBind.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { viewModel.bindCard() })
        disposables.add(binding.btnBack.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { findNavController().navigateUp() })
        disposables.add(binding.btnScan.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // forSupportFragment sends the scan result to this fragment's onActivityResult.
                // Only EAN-13 codes are read, the screen may rotate, and no beep sounds.
                IntentIntegrator.forSupportFragment(this).apply {
                    setDesiredBarcodeFormats("EAN_13")
                    setOrientationLocked(false)
                    setBeepEnabled(false)
                    // ScannerActivity takes the place of the library's default capture screen.
                    setCaptureActivity(ScannerActivity::class.java)
                    initiateScan()
                }
            })
    }

    /**
     * parseActivityResult gives null for a result that is not from a scan, and contents is null
     * when the scan was cancelled; either way the field is left as it is.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A scanned number replaces whatever the field held.
        val cardNumber = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.contents ?: return
        binding.editCardNumber.setText(cardNumber)
    }
}
