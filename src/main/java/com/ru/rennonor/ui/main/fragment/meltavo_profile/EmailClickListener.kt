/*
 * Opens the e-mail verification bottom sheet without arguments, in the fragment's child fragment
 * manager, under the tag EMAIL.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile

import android.view.View
import com.ru.rennonor.ui.main.fragment.meltavo_profile.email.EmailVerifyBottomSheetFragment

internal class EmailClickListener(private val fragment: ProfileMeltavoFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        EmailVerifyBottomSheetFragment().show(
            fragment.childFragmentManager,
            "EMAIL"
        )
    }
}
