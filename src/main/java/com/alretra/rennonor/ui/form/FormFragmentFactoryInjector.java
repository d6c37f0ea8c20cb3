package com.alretra.rennonor.ui.form;

import session.AppPreferences;

public final class FormFragmentFactoryInjector {

  /**
   * Stores the given preferences in the fragment's analytics field.
   */
  public static void setViewModelFactory(FormFragment instance,
      AppPreferences viewModelFactory) {
    instance.analytics = viewModelFactory;
  }
}
