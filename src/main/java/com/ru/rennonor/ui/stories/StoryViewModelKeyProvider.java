package com.ru.rennonor.ui.stories;

import providers.KeyProvider;
import providers.KeyUtils;

public final class StoryViewModelKeyProvider implements KeyProvider<String> {
  /**
   * The key is derived only from the class name string, so it changes whenever that name changes.
   */
  public static String storyViewModelKey() {
    return KeyUtils.qualifiedKey(StoryViewModelClassName.storyViewModelClassName());
  }
}
