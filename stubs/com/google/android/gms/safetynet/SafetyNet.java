// Stand-in for com.google.android.gms.safetynet.SafetyNet (play-services-safetynet, not served).
package com.google.android.gms.safetynet;

import android.content.Context;

import androidx.annotation.NonNull;

public final class SafetyNet {
    private SafetyNet() {
    }

    @NonNull
    public static SafetyNetClient getClient(@NonNull Context context) {
        // The context goes unused here, unlike Play services, whose client is built on it.
        return new SafetyNetClient();
    }
}
