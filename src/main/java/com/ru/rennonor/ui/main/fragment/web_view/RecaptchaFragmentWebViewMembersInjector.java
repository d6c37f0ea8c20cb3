package com.ru.rennonor.ui.main.fragment.web_view;

import app.session.MeltavoPreferences;

public final class RecaptchaFragmentWebViewMembersInjector  {
  /**
   * Writes the field directly, so settings must stay visible within this package.
   */
  public static void injectSettings(RecaptchaFragmentWebView instance, MeltavoPreferences settings) {
    instance.settings = settings;
  }
}
