/*
 * Shows an error message in a Snackbar restyled as a custom view pinned to the top of the screen.
 * showErrorSnackbar checks the duration, and then the private extension builds the snackbar,
 * inflates the error layout, fills in its text and shows it.
 */
package app.form

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ru.rennonor.R.layout as LayoutIds
import app.resources2.ViewIds
import com.google.android.material.snackbar.Snackbar

class ErrorSnackbar {

    fun showErrorSnackbar(
        view: View,
        layoutInflater: LayoutInflater,
        message: String,
        duration: Int
    ) {
        // Snackbar's constants run from LENGTH_INDEFINITE (-2) to LENGTH_LONG (0), so only the
        // three preset durations pass, and a positive millisecond duration throws.
        when (duration) {
            in Snackbar.LENGTH_INDEFINITE..Snackbar.LENGTH_LONG -> {
                view.showError(layoutInflater, message, duration)
            }
            else -> {
                throw Exception("Unknown duration")
            }
        }
    }

    private fun View.showError(
        layoutInflater: LayoutInflater,
        message: String,
        duration: Int
    ) {
        val snackbar = Snackbar.make(
            this,
            "",
            duration
        )
        val customSnackView: View = layoutInflater
            .inflate(LayoutIds.snackbar_error_massage, null)

        // A transparent background leaves only the inflated layout visible.
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)

        customSnackView.findViewById<TextView>(ViewIds.tVSnackBar)!!.text = message

        (snackbar.view as Snackbar.SnackbarLayout).apply {
            (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.TOP
                topMargin = 10

                layoutParams = this
            }
            addView(customSnackView, 0)
        }

        snackbar.show()
    }
}
