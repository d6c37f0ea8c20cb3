package com.ru.rennonor.ui.main.fragment.favorite_category;

import app.session.MeltavoPreferences;

public final class FavoriteCategoryFactoryInjector {
  /**
   * Writes settings directly; that field must stay visible within this package.
   */
  public static void injectFactory(FavoriteCategoryFragment self,
      MeltavoPreferences settingsFactory) {
    self.settings = settingsFactory;
  }
}
