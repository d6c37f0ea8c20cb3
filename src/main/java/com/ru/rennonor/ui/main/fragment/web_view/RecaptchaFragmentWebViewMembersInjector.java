package com.ru.rennonor.ui.main.fragment.web_view;

import config.AppPreferences;

public final class RecaptchaFragmentWebViewMembersInjector  {
  /**
   * Writes the field directly, so viewModelFactory must stay visible within this package.
   */
  public static void injectDependency(RecaptchaFragmentWebView instance, AppPreferences viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
