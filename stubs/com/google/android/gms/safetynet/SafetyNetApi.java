// Stand-in for com.google.android.gms.safetynet.SafetyNetApi (play-services-safetynet, not served).
package com.google.android.gms.safetynet;

import androidx.annotation.NonNull;

public interface SafetyNetApi {
    class RecaptchaTokenResponse {
        private final String tokenResult;

        RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        /** The token the server checks with reCAPTCHA. */
        @NonNull
        public String getTokenResult() {
            return tokenResult;
        }
    }
}
