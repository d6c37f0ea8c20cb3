/*
 * Supplies the fully qualified view model class name that ReceiptsHistoryViewModelKey hands out.
 */
package com.ru.rennonor.ui.main.fragment.receipts_history;

public final class ReceiptsHistoryViewModelName {
  public static String getViewModelName() {
    return "com.ru.rennonor.ui.main.fragment.receipts_history.ReceiptsHistoryViewModel";
  }
}
