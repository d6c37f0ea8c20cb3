package com.ru.rennonor.ui.main.fragment.scanngo.onboarding;

public final class ScanAndGoEmailViewModelKey {
  /** Fully qualified name of the view model, used as its key. */
  public static String getClassName() {
    // Moving or renaming the view model class requires updating this literal.
    return "com.ru.rennonor.ui.main.fragment.scanngo.onboarding.ScanAndGoEmailViewModel";
  }
}
