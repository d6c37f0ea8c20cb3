package com.ru.rennonor.ui.noaccess;

/**
 * The fragment component cast in Hilt_FragmentNoAccess.inject must implement this interface.
 */
public interface FragmentNoAccessComponent {
  void inject(FragmentNoAccess instance);
}
