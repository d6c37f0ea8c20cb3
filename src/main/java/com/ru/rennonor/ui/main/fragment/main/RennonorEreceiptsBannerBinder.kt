/*
 * Shows or hides the included info banner in the main layout according to the given flag.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.core.view.isVisible
import app.databinding.MainFragmentBinding

class RennonorEreceiptsBannerBinder(
    private val binding: MainFragmentBinding
) {

    fun setBannerVisible(show: Boolean) {
        binding.infoInclude.root.isVisible = show
    }
}
