package com.ru.rennonor.ui.main.fragment.personal_offers;

/**
 * The fragment component cast in Hilt_PersonalOffersFragment.inject must implement this interface.
 */
public interface PersonalOffersFragmentComponent {
  void inject(PersonalOffersFragment instance);
}
