package com.alretra.rennonor.ui.login.confirm.code;

/**
 * Declares the one method used to inject dependencies into a ConfirmCodeFragment.
 */
public interface ConfirmCodeComponent {
  void injectConfirmCodeFragment(ConfirmCodeFragment confirmCodeFragment);
}
