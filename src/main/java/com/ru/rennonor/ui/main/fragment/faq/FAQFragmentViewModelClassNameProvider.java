/*
 * Dagger factory for FAQFragmentViewModel's class name; get() and static provide() return the same
 * string, checked as non-null.
 */
package com.ru.rennonor.ui.main.fragment.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FAQFragmentViewModelClassNameProvider implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FAQFragmentViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
