/*
 * Fills the personal offers pager from a list of offers and links the fragment's dots indicator to
 * that pager.
 */
package com.ru.rennonor.ui.main.fragment.main

import androidx.core.view.isVisible
import com.rennonor.data.model.entity.PersonalOfferEntity
import app.databinding.MainFragmentBinding
import app.ui.home.PersonalOfferAdapter

internal class PersonalOffersBinder(
    private val binding: MainFragmentBinding,
    private val fragment: FragmentMain
) : (List<PersonalOfferEntity>) -> Unit {

    override fun invoke(offers: List<PersonalOfferEntity>) {
        // An empty list leaves the pager, indicator and footer untouched, so whatever was shown
        // before stays.
        if (offers.isEmpty()) return

        binding.apply {
            // Only the first five offers are paged; eight offers give an adapter of five.
            smoothPager.adapter = PersonalOfferAdapter(offers.take(5))
            // The dots indicator lives in the fragment's own binding
            fragment.binding.customDotsIndicator.setViewPager(smoothPager)
            footerLayout.isVisible = offers.isNotEmpty()
        }
    }

}
