/*
 * Returns FAQFragmentViewModel's fully qualified class name as a constant string.
 */
package com.ru.rennonor.ui.main.fragment.faq;

public final class FAQFragmentViewModelClassName {
  public static String getClassName() {
    return "com.ru.rennonor.ui.main.fragment.faq.FAQFragmentViewModel";
  }
}
