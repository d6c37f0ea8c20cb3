/*
 * Shows the contact-us screen: it inflates the binding, fills in the version label and wires each
 * option row to log an analytics event. Each row then opens a phone dialer, another screen through
 * navigation, or a web view with a form address. The back button leaves the screen through the nav
 * controller obtained in onViewCreated.
 */
package com.ru.rennonor.ui.main.fragment.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ru.rennonor.R
import app.di2.MainNavDirections
import com.ru.rennonor.util.toastShort
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FeedbackFragmentBinding
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    private lateinit var binding: FeedbackFragmentBinding
    private lateinit var navController: NavController
    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FeedbackFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val version = getString(R.string.version, "4.2.34")
        binding.versionText.text = version
        navController = findNavController()
        setupListeners()
    }

    private fun setupListeners() {
        binding.run {
            // Each row logs its event first, so the tap is tracked even when the dial attempt
            // fails.
            hotLineLayout.setOnClickListener {
                analytics.trackEvent("click_contactus_hotline")
                dialHotline()
            }
            faqLayout.setOnClickListener {
                analytics.trackEvent("click_contactus_questions_answers")
                navController.navigate(R.id.action_to_answer_question)
            }
            chatBotLayout.setOnClickListener {
                analytics.trackEvent("click_contactus_chat_bot")
                navController.navigate(R.id.action_to_chat_bot)
            }
            sendFeedbackLayout.setOnClickListener {
                analytics.trackEvent("click_contactus_write")
                val url = "https://forms.example/forma-mos"
                val action = MainNavDirections.toWebView(
                    url,
                    false
                )
                navController.navigate(action)
            }
            // The back button goes up in the nav graph rather than finishing the activity.
            backButton.setOnClickListener { navController.navigateUp() }
        }
    }

    private fun dialHotline() {
        // ACTION_DIAL only opens the dialer with the number filled in; if no activity can handle
        // it, startActivity throws and the catch shows a short error toast instead.
        try {
            val tel = "8-800-000-00-00"
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$tel")
            startActivity(intent)
        } catch (e: Exception) {
            val error = getString(R.string.telError)
            toastShort(error)
        }
    }

}
