package com.ru.rennonor.ui.sign_meltavo.fragment.signup.card;

import com.ru.rennonor.util.Utils;

import app.session.MeltavoPreferences;

/**
 * Injector for the {@link SignUpCardMeltavoFragment}.
 */
public final class SignUpCardMeltavoFragmentInjector {

  /**
   * Sets injected value of the field 'settings'.
   * @param value value to be set to the field.
   */
  public static void setFactory(SignUpCardMeltavoFragment target, MeltavoPreferences value) {
    // Despite the method name, this sets the 'settings' field.
    target.settings = value;
  }

  /**
   * Sets injected value of the field 'utils'.
   * @param value value to be set to the field.
   */
  public static void setUtils(SignUpCardMeltavoFragment target, Utils value) {
    // Writes the field directly, so 'utils' must stay visible to this package.
    target.utils = value;
  }
}
