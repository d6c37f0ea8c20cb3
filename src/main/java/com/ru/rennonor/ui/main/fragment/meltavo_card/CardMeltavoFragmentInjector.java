package com.ru.rennonor.ui.main.fragment.meltavo_card;

import app.session.MeltavoPreferences;

public final class CardMeltavoFragmentInjector {
  /**
   * Stores a MeltavoPreferences in the settings field, which must be visible within this
   * package.
   */
  public static void injectSettings(CardMeltavoFragment cardMeltavoFragment, MeltavoPreferences settings) {
    cardMeltavoFragment.settings = settings;
  }
}
