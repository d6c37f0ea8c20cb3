package com.ru.rennonor.ui.main.fragment.receipt_details;

import app.session.MeltavoPreferences;

/**
 * Static setter that assigns the given preferences to ReceiptRateFragment's settings field.
 */
public final class ReceiptRateFragmentMembersInjector {
    public static void injectSettings(ReceiptRateFragment instance, MeltavoPreferences settings) {
        instance.settings = settings;
    }
}
