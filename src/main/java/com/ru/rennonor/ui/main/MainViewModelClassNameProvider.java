/*
 * Dagger factory exposing MainViewModel's class name; get() and static provide() return the same
 * string, checked as non-null.
 */
package com.ru.rennonor.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModelClassNameProvider implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
