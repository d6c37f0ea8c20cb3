package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Holds one optional identifier. The same "notifierIdentity" key appears in PasswordReset.
 */
@Keep
class NotifierIdentity(

    @c_2("notifierIdentity")
    var identifier: String? = null

) : Serializable
