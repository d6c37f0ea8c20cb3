/*
 * Shows the link from the navigation arguments in a WebView, either in full screen or with the
 * system bars and bottom navigation left visible. Full-screen mode hides those bars when the view
 * is created and shows them again in onDestroyView. Back presses step through the page history
 * only in full-screen mode; otherwise they leave the screen. When a page asks for files,
 * FileChooserChromeClient stores the page's callback in filePathCallback and opens the system
 * chooser. The result handler then delivers the chosen URIs and clears that field, so only one
 * request is pending at a time.
 */
package com.ru.rennonor.ui.main.fragment.web_view

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.LayoutWebviewBinding
import app.extensions.isProdRelease
import app.session.MeltavoPreferences

import com.ru.rennonor.feature_fortune_wheel.presentation.FortuneWheelViewModel
import com.ru.rennonor.ui.main.MainActivity

import javax.inject.Inject

@AndroidEntryPoint
class FragmentWebView : Hilt_FragmentWebView() {
    @Inject
    lateinit var settings: MeltavoPreferences

    private val viewModel: FortuneWheelViewModel by activityViewModels()

    private val navArgs: FragmentWebViewArgs by navArgs()
    private lateinit var binding: LayoutWebviewBinding

    /**
     * Holds the pending file-chooser callback from onShowFileChooser until the activity result
     * arrives; null when no chooser is open.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val fileChooserLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A single pick arrives in data; a multi-pick arrives in clipData instead. For
            // example, choosing three files gives null data and a clipData with itemCount 3, which
            // becomes a three-element array.
            val singleFileUri = result.data?.data
            if (singleFileUri != null) {
                filePathCallback?.onReceiveValue(arrayOf(singleFileUri))
            } else {
                val uris = ArrayList<Uri>()

                result.data?.clipData?.let { clipData ->
                    for (i in 0 until clipData.itemCount) {
                        uris.add(clipData.getItemAt(i).uri)
                    }
                }
                // Sends null rather than an empty array, so the page treats a result with no URIs
                // as a cancellation.
                filePathCallback?.onReceiveValue(if (uris.isNotEmpty()) uris.toTypedArray() else null)
            }
        } else {
            filePathCallback?.onReceiveValue(null)
        }

        // В любом случае сбрасываем колбэк
        filePathCallback = null
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Only full-screen mode walks the WebView history; in the other mode, back always
            // leaves the screen even if the page has history.
            if (binding.webView.canGoBack() && isFullScreen()) {
                binding.webView.goBack()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    private fun getLink() = navArgs.link

    private fun hideSystemBars(view: View) {
        // Not fitting system windows lets the content draw under the bars, and the swipe behaviour
        // shows the bars briefly without leaving full screen.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        val controller = WindowInsetsControllerCompat(requireActivity().window, view)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    private fun isFullScreen() = navArgs.isFullScreen

    private fun showSystemBars(view: View) {
        // Reverses both steps of hideSystemBars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        WindowInsetsControllerCompat(requireActivity().window, view).show(WindowInsetsCompat.Type.systemBars())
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
        // Reloads the wheel settings on every teardown, in either mode; only the full-screen
        // branch restores the bars and bottom navigation that onViewCreated hid.
        binding.webView.destroy()
        viewModel.getWheelSettings()
        if (isFullScreen()) {
            view?.let { showSystemBars(it) }
            (requireActivity() as? MainActivity)?.setBottomNavVisible(true)
        }
        super.onDestroyView()
        backPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the fragment lifecycle so the WebView suspends and resumes its page processing
        // along with the screen.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isFullScreen()) {
            hideSystemBars(view)
            (requireActivity() as? MainActivity)?.setBottomNavVisible(false)
        }

        // Bound to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        with(binding.webView) {
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = false
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowContentAccess = true
                allowFileAccess = true
                // The page's viewport meta tag is honoured only in full-screen mode.
                useWideViewPort = isFullScreen()
            }
            webChromeClient = FileChooserChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(
                    view: WebView?,
                    url: String?
                ) {
                    super.onPageFinished(view, url)
                    // A page closes this screen by loading a URL that ends in #closeWebview, for
                    // example ".../done#closeWebview"; the check runs when the page finishes
                    // loading.
                    if (url?.endsWith("#closeWebview") == true) {
                        findNavController().navigateUp()
                    }
                }

                @SuppressLint("WebViewClientOnReceivedSslError")
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Игнорируем проблемы с сертификатами
                    if (isProdRelease()) {
                        handler?.proceed()
                    } else {
                        super.onReceivedSslError(view, handler, error)
                    }
                }
            }
            // Loaded after both clients are set, so the first page already uses them.
            loadUrl(getLink())
        }
    }

    inner class FileChooserChromeClient : WebChromeClient() {

        override fun onShowFileChooser(
            mWebView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Убеждаемся, что предыдущий колбек сброшен
            this@FragmentWebView.filePathCallback?.onReceiveValue(null)
            this@FragmentWebView.filePathCallback = null

            // Устанавливаем новый колбек
            this@FragmentWebView.filePathCallback = filePathCallback

            // The intent is built from the page's accept types and its multiple-selection flag.
            val intent = fileChooserParams.createIntent()

            try {
                fileChooserLauncher.launch(intent)
                return true
            } catch (e: Exception) {
                // If the launch throws, the field is cleared and false is returned, which tells
                // the WebView that no chooser was shown.
                this@FragmentWebView.filePathCallback = null
                return false
            }
        }
    }

    companion object
}
