package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Wraps one nullable number. PhoneNumberResult nests it as newPhoneNumber.
 */
@Keep
class PhoneNumber(

    @c_2("phoneNumber")
    var phoneNumber: String? = null

) : Serializable
