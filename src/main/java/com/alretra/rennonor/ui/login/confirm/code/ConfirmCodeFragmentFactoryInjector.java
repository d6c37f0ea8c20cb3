package com.alretra.rennonor.ui.login.confirm.code;

import app.session.MeltavoPreferences;

public final class ConfirmCodeFragmentFactoryInjector {

  public static void setViewModelFactory(ConfirmCodeFragment instance,
      MeltavoPreferences viewModelFactory) {
    // Stores the given preferences on the fragment's settings field.
    instance.settings = viewModelFactory;
  }
}
