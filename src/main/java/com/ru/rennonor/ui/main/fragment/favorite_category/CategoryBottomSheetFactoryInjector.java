package com.ru.rennonor.ui.main.fragment.favorite_category;

import config.AppPreferences;

public final class CategoryBottomSheetFactoryInjector {
  /**
   * Assigns settings directly, so the field must remain package-accessible.
   */
  public static void injectFactory(CategoryBottomSheetFragment self,
      AppPreferences settingsFactory) {
    self.settings = settingsFactory;
  }
}
