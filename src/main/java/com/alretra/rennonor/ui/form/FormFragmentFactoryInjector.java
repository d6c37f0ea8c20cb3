/*
 * Assigns the given MeltavoPreferences directly to the analytics field of the passed FormFragment.
 */
package com.alretra.rennonor.ui.form;

import app.session.MeltavoPreferences;

public final class FormFragmentFactoryInjector {

  public static void setViewModelFactory(FormFragment instance,
      MeltavoPreferences viewModelFactory) {
    instance.analytics = viewModelFactory;
  }
}
