/*
 * Returns ChatBotFragmentViewModel's fully qualified class name as a fixed string constant.
 */
package com.ru.rennonor.ui.main.fragment.chat_bot;

public final class ChatBotFragmentViewModelClassName {
  public static String getClassName() {
    return "com.ru.rennonor.ui.main.fragment.chat_bot.ChatBotFragmentViewModel";
  }
}
