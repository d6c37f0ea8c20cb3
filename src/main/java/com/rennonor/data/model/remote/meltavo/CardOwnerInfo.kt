package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * The key "patrnymicName" must stay spelled exactly as is to match; the property is
 * patronymicName.
 */
@Keep
class CardOwnerInfo(
    @c_2("id") var id: Int = 0,
    @c_2("personUid") var personUid: String? = null,
    @c_2("firstName") var firstName: String? = null,
    @c_2("lastName") var lastName: String? = null,
    @c_2("patrnymicName") var patronymicName: String? = null,
    @c_2("phoneNumber") var phone: String? = null,
    @c_2("email") var email: String? = null
) : Serializable
