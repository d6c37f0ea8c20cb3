/*
 * Opens the e-mail verification bottom sheet with an already known address passed under the
 * emailData argument key. It uses the same child fragment manager and EMAIL tag as
 * EmailClickListener.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import android.view.View
import androidx.core.os.bundleOf
import com.ru.rennonor.ui.main.fragment.meltavo_profile.email.EmailVerifyBottomSheetFragment

internal class EmailDataClickListener(
    private val email: String,
    private val fragment: ProfileMeltavoFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val bottomSheetEmailFragment = EmailVerifyBottomSheetFragment()
        bottomSheetEmailFragment.setArguments(bundleOf("emailData" to email))
        bottomSheetEmailFragment.show(
            fragment.childFragmentManager,
            "EMAIL"
        )
    }
}
