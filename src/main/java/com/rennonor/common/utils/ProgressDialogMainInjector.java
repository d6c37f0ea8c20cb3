package com.rennonor.common.utils;

/**
 * The generated component is cast to this type in Hilt_ProgressDialogMain.inject; a component
 * lacking it fails with ClassCastException.
 */
public interface ProgressDialogMainInjector {
  void injectProgressDialogMain(ProgressDialogMain progressDialogMain);
}
