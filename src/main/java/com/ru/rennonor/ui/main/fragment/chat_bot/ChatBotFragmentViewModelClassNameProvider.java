package com.ru.rennonor.ui.main.fragment.chat_bot;

import bv.d_2;
import bv.h_2;

public final class ChatBotFragmentViewModelClassNameProvider implements d_2<String> {
  public static String provide() {
    // Static, so no provider instance is needed to read this name.
    return h_2.e(ChatBotFragmentViewModelClassName.getClassName());
  }
}
