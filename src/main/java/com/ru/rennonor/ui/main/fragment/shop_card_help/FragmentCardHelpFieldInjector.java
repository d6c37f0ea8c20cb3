/*
 * Static setters that write an ApiClient, a MeltavoPreferences and a Utils into the non-private
 * fields of a FragmentCardHelp. The preferences object goes into the field named settings, not
 * preferences.
 */
package com.ru.rennonor.ui.main.fragment.shop_card_help;

import app.session.MeltavoPreferences;
import app.network2.ApiClient;
import com.ru.rennonor.util.Utils;



public final class FragmentCardHelpFieldInjector {
  public static void injectApiClient(FragmentCardHelp help, ApiClient apiClient) {
    help.apiClient = apiClient;
  }

  public static void injectPreferences(FragmentCardHelp help, MeltavoPreferences preferences) {
    help.settings = preferences;
  }

  public static void injectUtils(FragmentCardHelp help, Utils utils) {
    help.utils = utils;
  }
}
