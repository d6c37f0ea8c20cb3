package com.ru.rennonor.ui.main.fragment.web_view;

import session.SessionPreferences;

public final class FragmentWebViewMembersInjector  {
  /**
   * Writes the field directly, so viewModelFactory must stay visible within this package.
   */
  public static void injectDependency(FragmentWebView instance, SessionPreferences viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
