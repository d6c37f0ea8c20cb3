package com.ru.rennonor.ui.main.fragment.mailing.mailinig_details;

import androidx.annotation.NonNull;

import viewmodelkeys.ViewModelKeyProvider;
import viewmodelkeys.ViewModelKeys;

/**
 * Builds the details view model key from the class name in MailingDetailsViewModelKey.
 */
public final class MailingDetailsViewModelKeyProvider implements ViewModelKeyProvider<String> {
  @NonNull
  public static String viewModelKey() {
    return ViewModelKeys.keyFor(MailingDetailsViewModelKey.viewModelClassName());
  }
}
