package com.ru.rennonor.ui.main.fragment.product_catalog.select_shop;

import app.session.MeltavoPreferences;

/**
 * Utility class for setting dependencies on {@link SelectShopFragment}.
 */
public final class SelectShopFragmentInjectors {

  /**
   * Setter for field settings.
   */
  public static void setSettings(SelectShopFragment fragment,
      MeltavoPreferences preferences) {
    // Assigns the field directly and replaces any value already there. The field must be reachable
    // from this package.
    fragment.settings = preferences;
  }
}
