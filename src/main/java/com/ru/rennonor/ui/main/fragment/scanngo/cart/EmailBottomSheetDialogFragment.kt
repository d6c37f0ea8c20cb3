package com.ru.rennonor.ui.main.fragment.scanngo.cart

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BottomSheetEmailBinding
import app.rx.DisposableUtils
import app.rx.RxSubscriber
import app.rxbinding.ClickEvents
import app.rxbinding.TextViewRxBindings
import app.session.UserSettings
import com.ru.rennonor.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Bottom sheet for editing the stored email. Save is enabled only while the text matches
 * Patterns.EMAIL_ADDRESS.
 */
@AndroidEntryPoint
class EmailBottomSheetDialogFragment : Hilt_EmailBottomSheetDialogFragment() {

    @Inject
    lateinit var settings: UserSettings

    private val disposables = yv.b_2()

    private lateinit var binding: BottomSheetEmailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ManualBarcodeBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_email, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.d()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindUi()
    }

    private fun bindUi() = with(binding) {
        editEmail.setText(settings.email)
        DisposableUtils.a(
            disposables,
            RxSubscriber.g(
                TextViewRxBindings.b(editEmail)
                    .map { validateEmail(it.a().toString()) },
                onNext = EmailButtonEnabler(binding),
            )
        )

        // throttleFirst drops repeat taps within 500 ms, so a double tap runs the action once.
        DisposableUtils.a(
            disposables,
            RxSubscriber.g(
                ClickEvents.a(btnBack).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS),
                onNext = {
                    B()
                }
            )
        )

        DisposableUtils.a(
            disposables,
            RxSubscriber.g(
                ClickEvents.a(btnSave).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS),
                onNext = {
                    settings.email = editEmail.text.toString()
                    B()
                }
            )
        )
    }

    /**
     * matches() needs the whole string to fit the pattern, so leading or trailing spaces fail, and
     * so does an empty string.
     */
    private fun validateEmail(email: String): Boolean {
        val pattern = Patterns.EMAIL_ADDRESS.pattern()
        val matcher = Pattern.compile(pattern).matcher(email)
        return matcher.matches()
    }
}
