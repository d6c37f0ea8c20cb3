package com.ru.rennonor.ui.main.fragment.shop_card_help;

import com.ru.rennonor.util.Utils;

import app.network2.a_2;

import app.session.b_2;

/**
 * Each setter writes the field directly. Calling one again replaces the earlier instance.
 */
public final class FragmentCardHelpFieldInjector {
  public static void injectApiClient(FragmentCardHelp help, a_2 apiClient) {
    help.apiClient = apiClient;
  }

  public static void injectPreferences(FragmentCardHelp help, b_2 preferences) {
    help.preferences = preferences;
  }

  public static void injectUtils(FragmentCardHelp help, Utils utils) {
    help.utils = utils;
  }
}
