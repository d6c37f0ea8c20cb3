/*
 * Suspends while collecting subcategory reload signals, and on each one makes the scroll view
 * bring the secondary list into focus.
 */
package com.ru.rennonor.ui.main.fragment.main

import app.databinding.MainFragmentBinding
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FragmentMain.collectFocus(binding: MainFragmentBinding) {
    deepLinkViewModel.getSubcategoryReloadFlowStream().collectLatest {
        binding.scrollView.requestChildFocus(
            binding.secondaryLayout,
            binding.secondaryList
        )
    }
}
