/*
 * Contract the component must implement so Hilt_ProgressDialogMain can inject ProgressDialogMain.
 */
package com.ru.rennonor.dialog;

public interface ProgressDialogMainInjector {
  void inject(ProgressDialogMain dialog);
}
