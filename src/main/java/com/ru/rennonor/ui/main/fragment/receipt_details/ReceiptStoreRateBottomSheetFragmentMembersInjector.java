package com.ru.rennonor.ui.main.fragment.receipt_details;

import app.session.MeltavoPreferences;

/**
 * Assigns the given preferences directly to the bottom sheet fragment's settings field.
 */
public final class ReceiptStoreRateBottomSheetFragmentMembersInjector {
    public static void injectSettings(ReceiptStoreRateBottomSheetFragment instance, MeltavoPreferences preferences) {
        instance.settings = preferences;
    }
}
