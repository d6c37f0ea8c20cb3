package com.ru.rennonor.ui.main.fragment.meltavo_card;

import app.session.MeltavoPreferences;

public final class CardMeltavoFragmentInjector {
  /**
   * Stores a MeltavoPreferences in the viewModelFactory field, which must be visible within this
   * package.
   */
  public static void injectViewModelFactory(CardMeltavoFragment cardMeltavoFragment, MeltavoPreferences viewModelFactory) {
    cardMeltavoFragment.viewModelFactory = viewModelFactory;
  }
}
