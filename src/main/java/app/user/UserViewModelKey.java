package app.user;

import bv.d_2;
import bv.h_2;

public final class UserViewModelKey implements d_2<String> {
  /**
   * Computed from UserViewModelName's string on every call, with no caching here.
   */
  public static String key() {
    return h_2.e(UserViewModelName.getClassName());
  }
}
