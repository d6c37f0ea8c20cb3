package com.ru.rennonor.ui.main.fragment.receipt_details;

import app.session.MeltavoPreferences;

import com.ru.rennonor.util.Utils;

/**
 * Static setters that write preferences and utilities straight into the fragment's settings and
 * utils fields; each overwrites any earlier value.
 */
public final class ReceiptDetailsFragmentMembersInjector {
    public static void injectSettings(ReceiptDetailsFragment instance, MeltavoPreferences settings) {
        instance.settings = settings;
    }
    public static void injectUtils(ReceiptDetailsFragment instance, Utils utils) {
        instance.utils = utils;
    }
}
