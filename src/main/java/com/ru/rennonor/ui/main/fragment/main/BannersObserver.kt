/*
 * Shows the banners that can be displayed in the looping pager on each new banner list. It logs
 * their count and hides the tabs when none remain. It then restarts one collector that scrolls to
 * the promo block whenever the product list reloads.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.databinding.MainFragmentBinding
import app.ui.home.BannerAdapter
import com.rennonor.data.model.entity.actions.BannerEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BannersObserver(
    private val binding: MainFragmentBinding,
    private val fragment: FragmentMain,
) : Observer<List<BannerEntity>> {

    /**
     * Holds the collector started by the latest update so that the next update can cancel it; it
     * is null until the first update.
     */
    private var scrollJob: Job? = null

    override fun onChanged(data: List<BannerEntity>) {
        // Only banners that have an image or a video can be shown.
        val items =
            data.filter { it.imageUrl != null || it.videoUrl != null }.toMutableList()
        (binding.loopingPager.adapter as BannerAdapter).setItems(items)
        // For example, three banners that can be displayed log the event "actions-3", and an empty
        // result logs "actions-0".
        fragment.analytics.trackEvent("actions-${items.size}")
        binding.tabsLayout.isVisible = items.isNotEmpty()
        // Cancelling before launching keeps at most one scroll collector alive per observer,
        // however often the list changes.
        scrollJob?.cancel()
        // The collector is tied to the view lifecycle, so it also stops when the fragment's view
        // is destroyed.
        scrollJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            PromoScrollCollector(fragment).collectScroll()
        }
    }
}
