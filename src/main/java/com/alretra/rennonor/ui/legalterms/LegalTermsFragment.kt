/*
 * Displays the legal terms HTML from the activity-scoped view model and starts the sign activity
 * in a fresh task once navigation is signalled. The binding exists between onCreateView and
 * onDestroyView. Observers use viewLifecycleOwner, so they stop with the view. requireBinding
 * throws if it is used outside that window.
 */
package com.alretra.rennonor.ui.legalterms

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.LegalTermsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegalTermsFragment : Hilt_LegalTermsFragment() {

/**
 * Scoped to the activity, so this instance is shared with other fragments of the same activity and
 * outlives fragment recreation.
 */
private val viewModel: LegalTermsViewModel by activityViewModels()
    private var binding: LegalTermsFragmentBinding? = null
    private val requireBinding get() = binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LegalTermsFragmentBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.termsText.observe(viewLifecycleOwner) { text ->
            requireBinding.legalTermsTextView.apply {
                // API 24 added the flags overload; older devices fall back to the deprecated
                // single-argument form, which the suppression covers.
                @Suppress("DEPRECATION")
                 setText(if (Build.VERSION.SDK_INT >= 24){
                    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                }else {
                    Html.fromHtml(text)
                })
            }
        }

        // Only true navigates; false leaves the screen as it is.
        viewModel.shouldNavigate.observe(viewLifecycleOwner) {
            if (it) openSignActivity()
        }
    }

    private fun openSignActivity(username: String? = null) {
        val intent = Intent().apply {
            // The target is named by explicit package and class. Clearing the task drops the
            // current stack, so going back does not return here.
            component = ComponentName("com.ru.rennonor", "com.ru.rennonor.ui.sign.SignActivity")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            action = "ToChooseRegion"
            // The extra is added only when a username is given.
            if (username != null) {
                putExtra("username", username)
            }
        }
        requireContext().startActivity(intent)
    }
}
