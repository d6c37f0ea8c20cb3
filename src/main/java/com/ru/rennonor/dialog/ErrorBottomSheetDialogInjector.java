/*
 * Contract the component must implement so Hilt_ErrorBottomSheetDialog can inject its subclass.
 */
package com.ru.rennonor.dialog;

public interface ErrorBottomSheetDialogInjector {
  void inject(ErrorBottomSheetDialog dialog);
}
