package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import rf.c_2

/**
 * Inherits from BeginRegistrationResult and adds only registrationCompleted, which is nullable and
 * defaults to false.
 */
@Keep
class TryFinishRegistrationResult(
    @field:c_2("registrationCompleted")
    var registrationCompleted: Boolean? = false
): BeginRegistrationResult()
