package app.user;

import bv.d_2;
import bv.h_2;

public final class BalanceViewModelKey implements d_2<String> {
  /**
   * Derived from BalanceViewModelName's string each time; nothing is cached in this class.
   */
  public static String key() {
    return h_2.e(BalanceViewModelName.getClassName());
  }
}
