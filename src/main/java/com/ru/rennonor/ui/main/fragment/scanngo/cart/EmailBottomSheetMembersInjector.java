package com.ru.rennonor.ui.main.fragment.scanngo.cart;

import config.AppPreferences;

/**
 * Assigns settings directly, so that field must stay non-private.
 */
public final class EmailBottomSheetMembersInjector {

  public static void injectBottomSheetDependency(EmailBottomSheetDialogFragment instance, AppPreferences preferences) {
    instance.settings = preferences;
  }
}
