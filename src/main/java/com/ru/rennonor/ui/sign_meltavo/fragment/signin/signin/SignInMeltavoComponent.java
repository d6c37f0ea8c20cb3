package com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin;

/**
 * This component inject dependencies to SignInMeltavoFragment.
 */
public interface SignInMeltavoComponent {
    /**
     * Called once per fragment from inject() in the Hilt base class.
     */
    void inject(SignInMeltavoFragment fragmentBase);
}
