package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone;

/**
 * This component inject dependencies to SignUpPhoneMeltavoFragment.
 */
public interface SignUpPhoneMeltavoComponent {
    /**
     * Called once per fragment from inject() in the Hilt base class.
     */
    void inject(SignUpPhoneMeltavoFragment fragmentBase);
}
