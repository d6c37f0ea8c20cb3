package com.alretra.balance.v2.data.bonus.user.cloud

import androidx.annotation.Keep
import rf.c_2

/**
 * Declared non-null throughout; the display forms of the name live in nameCases.
 */
@Keep
data class Currency(

    @field:c_2("id")
    val id: Int,

    @field:c_2("name")
    val name: String,

    @field:c_2("externalId")
    val externalId: String,

    @field:c_2("description")
    val description: String,

    @field:c_2("isDeleted")
    val isDeleted: Boolean,

    @field:c_2("nameCases")
    val nameCases: NameCases
)
