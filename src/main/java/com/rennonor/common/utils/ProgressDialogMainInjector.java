/*
 * Contract the fragment component is cast to when injecting ProgressDialogMain.
 */
package com.rennonor.common.utils;

import com.ru.rennonor.dialog.ProgressDialogMain;

public interface ProgressDialogMainInjector {
  void injectProgressDialogMain(ProgressDialogMain progressDialogMain);
}
