/*
 * Bottom-sheet dialog whose only action closes the sheet and starts SignActivity from the host
 * activity.
 */
package com.ru.rennonor.ui.qr_code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ru.rennonor.R
import com.ru.rennonor.ui.sign.SignActivity
import com.ru.rennonor.util.extention.setOnDebounceClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BottomSheetUserCardInfoBinding

@AndroidEntryPoint
class ShowCardInfoForAnonymousUserBottomSheetFragment : Hilt_ShowCardInfoForAnonymousUserBottomSheetFragment(){

    private var binding: BottomSheetUserCardInfoBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val getBinding get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetUserCardInfoBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog is dismissed before sign-in starts; requireActivity throws if the fragment
        // has already lost its activity.
        getBinding.btnSignIn.setOnDebounceClickListener {
            dismiss()
            SignActivity.start(requireActivity())
        }
    }
}
