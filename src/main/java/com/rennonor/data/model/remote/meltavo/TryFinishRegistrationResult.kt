/*
 * Adds a registrationCompleted flag to the fields inherited from BeginRegistrationResult.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills inherited fields too, and the flag stays false when absent.
 */
@Keep
class TryFinishRegistrationResult(
    @field:SerializedName("registrationCompleted")
    var registrationCompleted: Boolean? = false
): BeginRegistrationResult()
