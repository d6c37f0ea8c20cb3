package com.alretra.rennonor.ui.login.confirm.code;

import session.AppPreferences;

public final class ConfirmCodeFragmentFactoryInjector {

  public static void setViewModelFactory(ConfirmCodeFragment instance,
      AppPreferences viewModelFactory) {
    // Stores the given preferences on the fragment's preferences field.
    instance.preferences = viewModelFactory;
  }
}
