package categories;

import bv.d_2;
import bv.h_2;

public final class CategoriesViewModelKey implements d_2<String> {
  /**
   * Recomputed from the class-name string on every call and never stored.
   */
  public static String key() {
    return h_2.e(CategoriesViewModelName.getClassName());
  }
}
