/*
 * Writes the Utils dependency directly into ReceiptsHistoryFragment's utils field, overwriting any
 * previous value.
 */
package com.ru.rennonor.ui.main.fragment.receipts_history;

import com.ru.rennonor.util.Utils;

public final class ReceiptsHistoryMembersInjector {

  public static void injectUtils(ReceiptsHistoryFragment instance, Utils utils) {
    instance.utils = utils;
  }
}
