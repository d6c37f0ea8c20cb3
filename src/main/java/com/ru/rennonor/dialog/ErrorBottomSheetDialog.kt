/*
 * Error bottom sheet that shows the message passed under the "error" argument. Its retry text
 * opens the phone dialer with a fixed number. Its action button closes the sheet and then passes
 * the click on to an optional secondary listener. The button is shown only when that listener is
 * set.
 */
package com.ru.rennonor.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ru.rennonor.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BottomSheetErrorBinding

@AndroidEntryPoint
class ErrorBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * When this is null, onViewCreated hides the action button, so the close-and-forward path
     * cannot be reached.
     */
    private var secondaryClickListener: View.OnClickListener? = null
    private lateinit var binding: BottomSheetErrorBinding

    /**
     * ACTION_DIAL only fills in the dialer without placing the call, so no call permission is
     * required.
     */
    private val callErrorDialogClickListener = View.OnClickListener {
        val number = "8-800-000-00-00"
        val call = Intent(Intent.ACTION_DIAL)
        call.data = Uri.parse("tel:$number")
        startActivity(call)
    }

    /**
     * The sheet is dismissed first; the same clicked view is then passed on to the secondary
     * listener, if there is one.
     */
    private val closeErrorDialogClickListener = View.OnClickListener { v ->
        dismiss()
        secondaryClickListener?.onClick(v)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val initializedBinding: BottomSheetErrorBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_dialog_error,
            container,
            false
        )
        // Binding observers follow the view's lifecycle, not the fragment's, so they stop when the
        // view is destroyed.
        initializedBinding.lifecycleOwner = viewLifecycleOwner
        binding = initializedBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If there are no arguments or no "error" string, the layout's default message text is
        // kept.
        arguments?.getString("error")?.let { binding.messageText.text = it }
        binding.run {
            retryText.setOnClickListener(callErrorDialogClickListener)
            actionButton.setOnClickListener(closeErrorDialogClickListener)
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            actionButton.visibility = if (secondaryClickListener == null) View.INVISIBLE else View.VISIBLE
        }
    }

    companion object
}
