/*
 * Turns UiResult states for the QR code into banner views. Loading shows the progress bar. Success
 * saves the code string in QrCodePrefs and draws it as a square image, then hides the progress bar
 * when drawing ends. Error, or a failed draw, shows a placeholder drawable instead. Every branch
 * reaches views through the fragment's binding and context, so it must run while the fragment has
 * its view.
 */
package com.ru.rennonor.ui.main.fragment.main

import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import app.AppProvider
import com.ru.rennonor.R
import com.ru.rennonor.util.extention.makeGone
import com.ru.rennonor.util.extention.makeVisible
import com.ru.rennonor.util.extention.setupBarCodeImage
import com.rennonor.common.utils.UiResult
import app.session.prefs.QrCodePrefs

class QrStateCollector(
    private val main: FragmentMain
) {

    suspend operator fun invoke(state: UiResult) {
        when (state) {
            is UiResult.Success<*> -> {

                // The cast assumes a Success always carries a String; any other payload throws
                // ClassCastException.
                val qrCode = state.data as String
                main.binding.bannerInclude.pBLoadQrCode.visibility = View.GONE
                // The image side is one third of the screen width in pixels. For example, a 1080
                // px wide display gives a 360 x 360 image.
                val displayMetrics = DisplayMetrics()
                main.requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                // The code is stored before drawing, so it is saved even when rendering fails.
                val prefs = QrCodePrefs(AppProvider.instance())
                prefs.setQrCode(qrCode)
                main.binding.bannerInclude.iVQrCode.setupBarCodeImage(
                    code = qrCode,
                    color = R.color.black,
                    width = displayMetrics.widthPixels / 3,
                    height = displayMetrics.widthPixels / 3,
                    onSuccess = {
                        main.binding.bannerInclude.pBLoadQrCode.makeGone()
                        main.binding.bannerInclude.iVQrCode.makeVisible()
                    },
                    onFailure = {
                        main.binding.bannerInclude.pBLoadQrCode.makeGone()
                        main.binding.bannerInclude.iVQrCode.setImageDrawable(
                            ContextCompat.getDrawable(
                                main.requireContext(),
                                R.drawable.ic_big_qr_mock
                            )
                        )
                    }
                )
            }

            is UiResult.Error -> {
                // The Error branch does not write to QrCodePrefs; it only swaps in the placeholder
                // image.
                main.binding.bannerInclude.pBLoadQrCode.makeGone()
                main.binding.bannerInclude.iVQrCode.setImageDrawable(
                    ContextCompat.getDrawable(
                        main.requireContext(),
                        R.drawable.ic_big_qr_mock
                    )
                )
            }

            // Idle leaves every view as it is.
            UiResult.Idle  -> Unit

            UiResult.Loading -> {
                main.binding.bannerInclude.pBLoadQrCode.makeVisible()
            }
        }

    }
}
