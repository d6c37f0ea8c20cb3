package com.ru.rennonor.ui.main.fragment.rating.store;

import preferences.AppPreferences;

public final class RatingStoreFragmentMembersInjector {
    /**
     * Assigns the settings field directly, so the field must be visible within this package.
     */
    public static void injectDependency(RatingStoreFragment instance, AppPreferences preferences) {
        instance.settings = preferences;
    }
}
