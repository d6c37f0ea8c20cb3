package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone;

import com.ru.rennonor.util.Utils;

import analytics.AnalyticsTracker;

import app.session.MeltavoPreferences;

/**
 * Injector for the {@link SignUpPhoneMeltavoFragment}.
 */
public final class SignUpPhoneMeltavoFragmentInjector {

  /**
   * Sets injected value of the field 'analytics'.
   * @param value value to be set to the field.
   */
  public static void setHelper(SignUpPhoneMeltavoFragment target, AnalyticsTracker value) {
    // Despite the method name, this sets the 'analytics' field.
    target.analytics = value;
  }

  /**
   * Sets injected value of the field 'settings'.
   * @param value value to be set to the field.
   */
  public static void setFactory(SignUpPhoneMeltavoFragment target, MeltavoPreferences value) {
    // Despite the method name, this sets the 'settings' field.
    target.settings = value;
  }

  /**
   * Sets injected value of the field 'utils'.
   * @param value value to be set to the field.
   */
  public static void setUtils(SignUpPhoneMeltavoFragment target, Utils value) {
    // Writes the field directly, so 'utils' must stay visible to this package.
    target.utils = value;
  }
}
