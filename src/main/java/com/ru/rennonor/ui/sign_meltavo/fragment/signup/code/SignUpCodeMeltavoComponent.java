package com.ru.rennonor.ui.sign_meltavo.fragment.signup.code;

/**
 * This component inject dependencies to SignUpCodeMeltavoFragment.
 */
public interface SignUpCodeMeltavoComponent {
    /**
     * Called once per fragment from inject() in the Hilt base class.
     */
    void inject(SignUpCodeMeltavoFragment fragmentBase);
}
