package com.ru.rennonor.ui.main.fragment.receipt_details;

import preferences.AppPreferences;

public final class ReceiptRateFragmentMembersInjector {
    /**
     * Assigns the settings field directly, so the field must be visible within this package.
     */
    public static void injectDependency(ReceiptRateFragment instance, AppPreferences settings) {
        instance.settings = settings;
    }
}
