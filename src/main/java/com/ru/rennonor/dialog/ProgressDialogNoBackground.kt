/*
 * A dialog fragment whose whole view is a spinner created in code.
 */
package com.ru.rennonor.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/**
 * The blocking progress dialog without a dialog background: only the spinner shows.
 */
class ProgressDialogNoBackground : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ProgressBar(inflater.context)

    /**
     * The background is replaced after super.onStart, once the dialog window is set up. dialog is
     * null when the fragment is added as a plain fragment, and the safe calls then skip the
     * change.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
