package com.ru.rennonor.ui.main.fragment.receipts_history;

import daggercore.Factory;
import daggercore.ProvisionChecks;

/**
 * Returns the view model name, passed through ProvisionChecks.checkProvided.
 */
public final class ReceiptsHistoryViewModelKey implements Factory<String> {
  public static String provide() {
    return ProvisionChecks.checkProvided(ReceiptsHistoryViewModelName.getViewModelName());
  }
}
