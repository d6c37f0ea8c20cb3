package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * The current number is a plain string, while the new one is a nested PhoneNumber object.
 */
@Keep
class PhoneNumberResult(

    @c_2("currentPhoneNumber")
    var currentPhoneNumber: String? = null,

    @c_2("newPhoneNumber")
    var newPhoneNumber: PhoneNumber? = null,

    @c_2("confirmCodeLength")
    var confirmCodeLength: Int = 0

) : Serializable
