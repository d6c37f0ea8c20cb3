/*
 * Declares the one injection call that Hilt_ReceiptsHistoryFragment.inject makes on its component.
 */
package com.ru.rennonor.ui.main.fragment.receipts_history;

public interface ReceiptsHistoryFragmentComponent {
  void injectReceiptsHistoryFragment(ReceiptsHistoryFragment receiptsHistoryFragment);
}
