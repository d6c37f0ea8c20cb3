/*
 * Adds a reCAPTCHA check to any fragment through the SafetyNet client and hands the token response
 * or the exception to the caller's lambdas.
 */
package com.alretra.rennonor.ui.login

import androidx.fragment.app.Fragment
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi

fun Fragment.showCaptcha(
    onSuccess: SafetyNetApi.RecaptchaTokenResponse.() -> Unit,
    onFailure: Exception.() -> Unit
) {
    // requireContext() throws if the fragment is not attached.
    SafetyNet.getClient(requireContext())
        .verifyWithRecaptcha("RECAPTCHA_SITE_KEY_PLACEHOLDER")
        .addOnSuccessListener { onSuccess(it) }
        .addOnFailureListener { onFailure(it) }
}
