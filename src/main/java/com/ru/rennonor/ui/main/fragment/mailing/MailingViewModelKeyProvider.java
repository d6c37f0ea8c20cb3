/*
 * Dagger factory for the mailing view model key; get and viewModelKey both read
 * MailingViewModelKey, and checkNotNullFromProvides throws if that ever returns null.
 */
package com.ru.rennonor.ui.main.fragment.mailing;

import androidx.annotation.NonNull;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MailingViewModelKeyProvider implements Factory<String> {
  @NonNull
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(MailingViewModelKey.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
