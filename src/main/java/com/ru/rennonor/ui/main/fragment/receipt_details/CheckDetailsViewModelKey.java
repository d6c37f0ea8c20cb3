package com.ru.rennonor.ui.main.fragment.receipt_details;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CheckDetailsViewModelKey implements Factory<String> {
    public static String key() {
            // Returns the view model name after passing it through Preconditions.checkNotNull.
            return Preconditions.checkNotNull(CheckDetailsViewModelNames.viewModelName());
    }

  @Override
  public String get() {
    return key();
  }
}
