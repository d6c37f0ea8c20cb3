/*
 * Gson model of the currency nested in each Data entry, with ids, text fields, a deletion flag and
 * NameCases word forms.
 */
package com.alretra.balance.v2.data.bonus.user.cloud

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops minification from renaming fields that Gson matches by name.
 */
@Keep
data class Currency(

    @field:SerializedName("id")
    val id: Int,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("externalId")
    val externalId: String,

    @field:SerializedName("description")
    val description: String,

    @field:SerializedName("isDeleted")
    val isDeleted: Boolean,

    @field:SerializedName("nameCases")
    val nameCases: NameCases
)
