/*
 * Shows the page named by the navigation argument in a WebView and turns its special redirect URLs
 * into an authentication result. Each time a page finishes loading, the client checks the URL. A
 * token or error URL becomes an AuthResult posted to the activity-scoped RecaptchaViewModel, and
 * the expired URL posts AuthEmpty. Each of these matches also pops the fragment. After every
 * finished page the client queues a call to the page's execute() function, and the back button
 * walks the WebView history before leaving.
 */
package com.ru.rennonor.ui.main.fragment.web_view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.AuthResult
import com.ru.rennonor.ui.recaptcha.RecaptchaViewModel
import app.databinding.LayoutWebviewBinding
import javax.inject.Inject
import app.session.MeltavoPreferences

class RecaptchaFragmentWebView : Hilt_RecaptchaFragmentWebView() {

    @Inject
    lateinit var settings: MeltavoPreferences

    /**
     * Scoped to the activity, so the posted result outlives this fragment once navigateUp removes
     * it.
     */
    private val viewModel: RecaptchaViewModel by activityViewModels()

    private lateinit var binding: LayoutWebviewBinding

    private val navArgs: RecaptchaFragmentWebViewArgs by navArgs()

    private val link: String
        get() = navArgs.link

    /**
     * Enabled from creation and registered against the view lifecycle in onViewCreated.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back first steps through pages visited inside the WebView and only leaves the screen
            // when there is no earlier page.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()

            } else {
                findNavController().navigateUp()
            }
        }
    }

    private fun removePrefix(input: String, prefix: String): String {
        return input.replace(prefix, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LayoutWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.webView.destroy()
        super.onDestroyView()
        backPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Passes the pause on to the WebView so the page stops extra processing while the fragment
        // is not in the foreground.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.isHorizontalScrollBarEnabled = false
        // JavaScript is needed for the javascript:execute() call made after each page load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.useWideViewPort = true

        binding.webView.webViewClient = object : WebViewClient() {

            private fun executeScript(fragment: RecaptchaFragmentWebView) {
                fragment.binding.webView.loadUrl("javascript:execute()")
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)

                // Token and error markers are matched with contains, while the expired case below
                // needs the whole URL to match exactly.
                if (url != null && url.contains("recaptcha://token=")) {
                    viewModel.postState(
                        AuthResult.AuthToken(
                            token = removePrefix(url, "recaptcha://token=")
                        )
                    )
                    findNavController().navigateUp()
                }

                if (url != null && url.contains("recaptcha://error=")) {
                    viewModel.postState(
                        AuthResult.AuthError(
                            error = removePrefix(url, "recaptcha://error=")
                        )
                    )
                    findNavController().navigateUp()
                }

                if (url == "recaptcha://reason=expired") {
                    viewModel.postState(AuthResult.AuthEmpty)
                    findNavController().navigateUp()
                }

                // Runs after every finished page, whichever branch matched, queued on the view
                // rather than run inside this callback.
                binding.webView.post { executeScript(this@RecaptchaFragmentWebView) }
            }
        }

        // Loading starts after the client is set, so the first page's finish also reaches the
        // checks above.
        binding.webView.loadUrl(link)
    }

    companion object
}
