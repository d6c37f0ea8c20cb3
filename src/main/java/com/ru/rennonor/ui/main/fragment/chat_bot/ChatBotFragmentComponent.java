package com.ru.rennonor.ui.main.fragment.chat_bot;

/**
 * Member injection entry point for {@link ChatBotFragment}, implemented by the generated component.
 */
public interface ChatBotFragmentComponent {
    /**
     * Reached from Hilt_ChatBotFragment.inject at most once per fragment instance.
     */
    void injectChatBotFragment(ChatBotFragment fragment);
}
