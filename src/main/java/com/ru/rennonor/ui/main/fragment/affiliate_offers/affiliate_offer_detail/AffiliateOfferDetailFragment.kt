/*
 * Shows affiliate offers in a horizontally paged ViewPager2 that opens at a position taken from
 * the navigation arguments. onViewCreated sets the status bar, wires the back button and observes
 * the activity-scoped offers LiveData. Each emission gives the pager a new adapter, jumps to the
 * requested page and applies the peek transform and margin decoration.
 */
package com.ru.rennonor.ui.main.fragment.affiliate_offers.affiliate_offer_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.databinding.AffiliateOffersPagerBinding
import app.offer.OffersAdapter
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.main.MainViewModel
import com.rennonor.data.model.entity.AffiliateOfferEntity

class AffiliateOfferDetailFragment : Hilt_AffiliateOfferDetailFragment() {

    /**
     * Navigation arguments; itemPosition picks the page shown first, without animation.
     */
    private val processor by navArgs<AffiliateOfferDetailFragmentArgs>()

    private lateinit var binding: AffiliateOffersPagerBinding

    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {
        binding = AffiliateOffersPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.setWhiteStatusBar()
        binding.btnBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Observing with the view lifecycle stops updates when the view is destroyed, and a
        // recreated view gets the latest list again.
        viewModel.affiliateOffersLiveData.observe(viewLifecycleOwner, ::initViewPager)
    }

    private fun initViewPager(offers: List<AffiliateOfferEntity>) {
        // The shift is the visible part of the next item plus the current item's margin; for
        // example, 20px + 16px = 36px, so the page at position 1 moves 36px left.
        val offsetPx: Float = (resources.getDimension(R.dimen.viewpager_next_item_visible) +
                resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin))

        // Pulls side pages inward so part of the neighbouring item stays visible
        val transform = ViewPager2.PageTransformer { page, position ->
            page.translationX = -offsetPx * position
        }
        val marginDecoration = HorizontalMarginItemDecoration(
            requireContext(),
            R.dimen.viewpager_current_item_horizontal_margin
        )

        binding.viewPager.apply {
            offscreenPageLimit = 1
            adapter = OffersAdapter(offers, 1)
            // Called after the adapter is set, so the requested position exists in the new list.
            this.setCurrentItem(processor.itemPosition, false)
            setPageTransformer(transform)
            // The guard stops repeated emissions from adding another margin decoration to the same
            // pager.
            if (itemDecorationCount == 0) addItemDecoration(marginDecoration)
        }
    }
}
