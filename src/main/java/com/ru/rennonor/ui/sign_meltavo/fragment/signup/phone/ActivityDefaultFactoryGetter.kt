/*
 * Returns the hosting activity's default view model factory, looked up on each call, so it throws
 * while the fragment is detached.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultFactoryGetter(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory
{
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
