package com.ru.rennonor.ui.main.fragment.mailing;

import androidx.annotation.NonNull;

import viewmodelkeys.ViewModelKeyProvider;
import viewmodelkeys.ViewModelKeys;

/**
 * Builds the view model key from the class name held in MailingViewModelKey.
 */
public final class MailingViewModelKeyProvider implements ViewModelKeyProvider<String> {
  @NonNull
  public static String viewModelKey() {
    return ViewModelKeys.keyFor(MailingViewModelKey.viewModelClassName());
  }
}
