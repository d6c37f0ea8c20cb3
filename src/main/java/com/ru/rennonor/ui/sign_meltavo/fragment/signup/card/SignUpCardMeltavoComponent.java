package com.ru.rennonor.ui.sign_meltavo.fragment.signup.card;

/**
 * This component inject dependencies to SignUpCardMeltavoFragment.
 */
public interface SignUpCardMeltavoComponent {
    /**
     * Called once per fragment from inject() in the Hilt base class.
     */
    void inject(SignUpCardMeltavoFragment fragmentBase);
}
