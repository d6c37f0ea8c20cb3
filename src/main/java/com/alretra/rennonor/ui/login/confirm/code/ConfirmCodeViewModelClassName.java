package com.alretra.rennonor.ui.login.confirm.code;

/**
 * Returns the fully qualified ConfirmCodeViewModel class name as a fixed string.
 */
public final class ConfirmCodeViewModelClassName {
  public static String getClassName() {
    return "com.alretra.rennonor.ui.login.confirm.code.ConfirmCodeViewModel";
  }
}
