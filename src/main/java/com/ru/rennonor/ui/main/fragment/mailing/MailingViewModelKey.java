/*
 * Supplies the mailing view model's fully qualified class name as a string key, so renaming or
 * moving that class requires updating this literal.
 */
package com.ru.rennonor.ui.main.fragment.mailing;

import androidx.annotation.NonNull;

public final class MailingViewModelKey {
  @NonNull
  public static String viewModelClassName() {
      return "com.ru.rennonor.ui.main.fragment.mailing.MailingFragmentViewModel";
  }
}
