/*
 * Passes each SafetyNet reCAPTCHA token response straight to the fragment's handleCaptchaResult,
 * adding no handling of its own.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import com.google.android.gms.safetynet.SafetyNetApi

internal class CaptchaResultHandler(private val fragment: SignUpPhoneMeltavoFragment): (SafetyNetApi.RecaptchaTokenResponse) -> Unit {
    override fun invoke(response: SafetyNetApi.RecaptchaTokenResponse) {
        fragment.handleCaptchaResult(response)
    }
}
