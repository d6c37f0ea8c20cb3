package com.ru.rennonor.ui.main.fragment.scanngo.cart;

import daggercore.Factory;

/**
 * Returns the view model name through ProvisionChecks.checkProvided.
 */
public final class ScanAndGoCartViewModelKey implements Factory<String> {
  public static String provide() {
    return daggercore.ProvisionChecks.checkProvided(ScanAndGoCartViewModelName.getViewModelName());
  }
}
