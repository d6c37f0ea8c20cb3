/*
 * Dagger factory exposing ChatBotFragmentViewModel's class name; get() delegates to static
 * provide(), which rejects a null value via checkNotNullFromProvides.
 */
package com.ru.rennonor.ui.main.fragment.chat_bot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatBotFragmentViewModelClassNameProvider implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatBotFragmentViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
