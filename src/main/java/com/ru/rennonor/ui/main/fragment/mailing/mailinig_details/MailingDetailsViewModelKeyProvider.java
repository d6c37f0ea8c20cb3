/*
 * Dagger factory for the mailing details view model key; get simply calls viewModelKey, which
 * passes the class name through checkNotNullFromProvides and throws if it is null.
 */
package com.ru.rennonor.ui.main.fragment.mailing.mailinig_details;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MailingDetailsViewModelKeyProvider implements Factory<String> {
  @NonNull
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(MailingDetailsViewModelKey.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
