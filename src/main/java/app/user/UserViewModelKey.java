/*
 * Supplies a fixed class-name string as a Dagger Factory, passing it through a non-null check that
 * would throw NullPointerException on null.
 */
package app.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserViewModelKey implements Factory<String> {
  public static String key() {
    return Preconditions.checkNotNullFromProvides(UserViewModelName.getClassName());
  }

  @Override
  public String get() {
    return key();
  }
}
