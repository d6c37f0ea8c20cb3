package com.ru.rennonor.ui.main.fragment.affiliate_offers.affiliate_offer_detail;

/**
 * Member injection entry point for {@link AffiliateOfferDetailFragment}, implemented by the generated component.
 */
public interface AffiliateOfferDetailFragmentComponent {
    /**
     * Reached from Hilt_AffiliateOfferDetailFragment.inject at most once per fragment.
     */
    void injectAffiliateOfferDetailFragment(AffiliateOfferDetailFragment fragment);
}
