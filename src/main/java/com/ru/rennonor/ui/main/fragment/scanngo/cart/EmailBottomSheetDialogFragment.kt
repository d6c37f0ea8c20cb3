/*
 * Shows a bottom sheet for editing the email kept in the injected preferences. The field starts
 * with settings.email, and each text change is matched against the platform email pattern; the
 * result reaches EmailButtonEnabler, which enables or disables Save. Save writes the field back to
 * settings and dismisses, while Back only dismisses. All subscriptions share one
 * CompositeDisposable that is cleared with the view.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BottomSheetEmailBinding
import io.reactivex.rxkotlin.subscribeBy
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import app.session.MeltavoPreferences
import com.ru.rennonor.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class EmailBottomSheetDialogFragment : Hilt_EmailBottomSheetDialogFragment() {

    @Inject
    lateinit var settings: MeltavoPreferences

    private val disposables = CompositeDisposable()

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
        // clear rather than dispose keeps the container usable, so a recreated view can add
        // subscriptions again.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindUi()
    }

    private fun bindUi() = with(binding) {
        // The text is set before subscribing, so the first event already carries the stored email
        // and decides Save's initial state.
        editEmail.setText(settings.email)
        disposables.add(
            (editEmail.afterTextChangeEvents()
                    .map { validateEmail(it.editable.toString()) }).subscribeBy(
                onNext = EmailButtonEnabler(binding),
            )
        )

        // throttleFirst ignores clicks within 500 ms of a handled one.
        disposables.add(
            btnBack.clicks().throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribeBy(
                onNext = {
                    dismiss()
                }
            )
        )

        disposables.add(
            btnSave.clicks().throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribeBy(
                onNext = {
                    settings.email = editEmail.text.toString()
                    dismiss()
                }
            )
        )
    }

    private fun validateEmail(email: String): Boolean {
        val pattern = Patterns.EMAIL_ADDRESS.pattern()
        val matcher = Pattern.compile(pattern).matcher(email)
        return matcher.matches()
    }
}
