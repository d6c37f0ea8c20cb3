package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * balance is a String, not a number; blocked comes from "isBlocked".
 */
@Keep
class CardShortInfo(
    @c_2("id") var id: Int = 0,
    @c_2("balance") var balance: String? = null,
    @c_2("isBlocked") var blocked: Boolean = false
) : Serializable
