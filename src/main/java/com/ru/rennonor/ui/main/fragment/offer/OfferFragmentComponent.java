package com.ru.rennonor.ui.main.fragment.offer;

/**
 * The fragment component cast in Hilt_OfferFragment.inject must implement this interface.
 */
public interface OfferFragmentComponent {
  void inject(OfferFragment instance);
}
