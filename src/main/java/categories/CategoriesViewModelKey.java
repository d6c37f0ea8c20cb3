/*
 * Exposes a fixed class-name string as a Dagger Factory; get delegates to the static key, which
 * checks the string is non-null before returning it.
 */
package categories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoriesViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  public static String key() {
    return Preconditions.checkNotNullFromProvides(CategoriesViewModelName.getClassName());
  }
}
