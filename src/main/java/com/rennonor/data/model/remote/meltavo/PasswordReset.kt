package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * All three fields are nullable. code is annotated "confirmCode" and password "newPassword".
 */
@Keep
class PasswordReset(

    @c_2("notifierIdentity")
    var notifierIdentity: String? = null,

    @c_2("confirmCode")
    var code: String? = null,

    @c_2("newPassword")
    var password: String? = null

) : Serializable
