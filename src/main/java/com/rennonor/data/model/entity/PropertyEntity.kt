/*
 * Holds one Name/Value text pair read from JSON; both fields are private and default to null.
 */
package com.rennonor.data.model.entity

import com.google.gson.annotations.SerializedName

open class PropertyEntity(
    @SerializedName("Name")
    private var name: String? = null,

    @SerializedName("Value")
    private var value: String? = null,

)
