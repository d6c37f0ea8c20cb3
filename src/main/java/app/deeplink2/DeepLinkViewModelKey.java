/*
 * Wraps a fixed class-name string as a Dagger Factory; both get and the static key return that
 * string after a non-null check.
 */
package app.deeplink2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkViewModelKey implements Factory<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(DeepLinkViewModelName.getClassName());
  }

  @Override
  public String get() {
    return key();
  }
}
