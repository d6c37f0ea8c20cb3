/*
 * Assigns the given MeltavoPreferences directly to a CategoryBottomSheetFragment's settings field,
 * replacing any earlier value.
 */
package com.ru.rennonor.ui.main.fragment.favorite_category;

import app.session.MeltavoPreferences;

public final class CategoryBottomSheetFactoryInjector {
  public static void injectSettings(CategoryBottomSheetFragment self,
      MeltavoPreferences settings) {
    self.settings = settings;
  }
}
