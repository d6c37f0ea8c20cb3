package com.ru.rennonor.ui.sign;

/**
 * The component cast in Hilt_SignActivity.inject must implement this interface.
 */
public interface SignActivityComponent {
  void inject(SignActivity instance);
}
