// Stand-in for com.google.android.gms.safetynet.SafetyNetClient (play-services-safetynet, not
// served). No reCAPTCHA service is reached: the check passes at once with a token for the site key.
package com.google.android.gms.safetynet;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class SafetyNetClient {
    SafetyNetClient() {
    }

    @NonNull
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(@NonNull String siteKey) {
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse("recaptcha:" + siteKey + ":" + UUID.randomUUID()));
    }
}
