/*
 * Sets the bound Save button's enabled state to each boolean it receives.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart

import app.databinding.BottomSheetEmailBinding

internal class EmailButtonEnabler(
    private val binding: BottomSheetEmailBinding,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        binding.btnSave.isEnabled = it
    }

}
