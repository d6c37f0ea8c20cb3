package com.ru.rennonor.ui.main.fragment.rating.store;

import app.session.MeltavoPreferences;

/**
 * Static setter that stores the given preferences in the fragment's package-visible settings
 * field.
 */
public final class RatingStoreFragmentMembersInjector {
    public static void injectSettings(RatingStoreFragment instance, MeltavoPreferences preferences) {
        instance.settings = preferences;
    }
}
