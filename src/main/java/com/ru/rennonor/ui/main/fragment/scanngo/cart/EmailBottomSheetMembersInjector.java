/*
 * Copies the MeltavoPreferences instance into the dialog fragment's settings field, replacing
 * whatever it held.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.cart;

import app.session.MeltavoPreferences;

public final class EmailBottomSheetMembersInjector {

  public static void injectSettings(EmailBottomSheetDialogFragment instance, MeltavoPreferences preferences) {
    instance.settings = preferences;
  }
}
