package com.alretra.recaptcha

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import model.TokenState
import app.databinding.ActivityRecaptchaWebViewBinding

class RecaptchaWebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRecaptchaWebViewBinding
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRecaptchaWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing or empty "url" extra throws here, so the activity cannot be created without a
        // page to load.
        url = intent.extras?.getString("url") ?: ""
        if (url.isEmpty()) {
            throw Exception("Empty url")
        }

        configureWebView()

        binding.cancelButton.setOnClickListener(this::onCancelClicked)
    }

    private fun removePrefix(url: String, prefix: String): String = url.replace(prefix, "")

    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    private fun finishWithToken(
        token: String,
        tokenState: TokenState,
    ) {
        val intent = Intent()
        intent.putExtra("token", token)
        intent.putExtra("state", tokenState.toString())
        // The source tag from the launching intent is returned as is, so the caller can tell which
        // request this result answers; it is null if none was given.
        intent.putExtra("source", getIntent().extras?.getString("source"))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView() {
        binding.webView.apply {
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = false
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView,
                    url: String,
                ) {
                    super.onPageFinished(view, url)

                    // The page reports its result by navigating to a recaptcha:// URL
                    when {
                        // contains matches the marker anywhere in the URL; token is tested first,
                        // then error, and expiry needs an exact match.
                        url.contains("recaptcha://token=") -> {
                            finishWithToken(removePrefix(url, "recaptcha://token="), TokenState.Token)
                        }

                        url.contains("recaptcha://error=") -> {
                            finishWithToken(removePrefix(url, "recaptcha://error="), TokenState.Error)
                        }

                        url == "recaptcha://reason=expired" -> {
                            finishWithToken("", TokenState.Expired)
                        }
                    }

                    // This runs after every page load, including after a result branch has called
                    // finish, because the when does not return early.
                    binding.webView.post { executeScript(this@RecaptchaWebViewActivity) }
                }

                private fun executeScript(activity: RecaptchaWebViewActivity) {
                    activity.binding.webView.loadUrl("javascript:execute()")
                }
            }

            loadUrl(this@RecaptchaWebViewActivity.url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView when the activity goes away.
        binding.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    companion object {
        fun createIntent(
            activity: Activity,
            url: String,
            source: String,
        ) = Intent(activity, RecaptchaWebViewActivity::class.java).apply {
            setFlags(0)
            putExtra("url", url)
            putExtra("source", source)
        }
    }
}
