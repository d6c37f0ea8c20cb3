/*
 * Declares the call through which a component fills in a FragmentWebView's injected fields.
 */
package com.ru.rennonor.ui.main.fragment.web_view;

public interface FragmentWebViewInjector {
  void inject(FragmentWebView fragment);
}
