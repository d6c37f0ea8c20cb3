/*
 * Returns the mailing details view model's fully qualified class name as its string key; the
 * literal must match that class's actual package and name.
 */
package com.ru.rennonor.ui.main.fragment.mailing.mailinig_details;

import androidx.annotation.NonNull;

public final class MailingDetailsViewModelKey {
  @NonNull
  public static String viewModelClassName() {
      return "com.ru.rennonor.ui.main.fragment.mailing.mailinig_details.MailingFragmentDetailsViewModel";
  }
}
