package com.alretra.rennonor.ui.login;

/**
 * Declares the one method used to inject dependencies into a LoginFragment.
 */
public interface LoginComponent {
  void injectLoginFragment(LoginFragment loginFragment);
}
