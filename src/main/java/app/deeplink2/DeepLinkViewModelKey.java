package app.deeplink2;

import bv.d_2;
import bv.h_2;

public final class DeepLinkViewModelKey implements d_2<String> {
  /**
   * Built from the class-name string on each call; no result is cached here.
   */
  public static String key() {
    return h_2.e(DeepLinkViewModelName.getClassName());
  }
}
