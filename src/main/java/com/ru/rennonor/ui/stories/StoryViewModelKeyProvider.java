/*
 * Serves that class name through Dagger's Factory: checkNotNullFromProvides throws on null, and
 * get() yields the same string.
 */
package com.ru.rennonor.ui.stories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoryViewModelKeyProvider implements Factory<String> {
  public static String storyViewModelKey() {
    return Preconditions.checkNotNullFromProvides(StoryViewModelClassName.storyViewModelClassName());
  }

  @Override
  public String get() {
    return storyViewModelKey();
  }
}
