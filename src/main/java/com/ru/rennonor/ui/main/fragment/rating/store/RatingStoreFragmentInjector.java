package com.ru.rennonor.ui.main.fragment.rating.store;

/**
 * Implemented by the component; Hilt_RatingStoreFragment.inject() casts to it and fills fields.
 */
public interface RatingStoreFragmentInjector {
    void inject(RatingStoreFragment fragment);
}
