/*
 * Gson maps PascalCase keys onto a customer property descriptor, which is Serializable so it can
 * travel in a Bundle or Intent.
 */
package com.rennonor.data.model.remote.common_model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The untyped value receives whatever Gson produces for the JSON, such as a String, a Double, a
 * list or a map, and values holds any listed choices.
 */
@Keep
class CustomerDTO(
    @SerializedName("ID")
    var id: String,

    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("IsRequired")
    var isRequired: Boolean? = null,

    @SerializedName("ReadOnly")
    var readOnly: Boolean? = null,

    @SerializedName("Pattern")
    var pattern: String? = null,

    @SerializedName("Description")
    var description: String? = null,

    @SerializedName("Value")
    var value: Any? = null,

    @SerializedName("Type")
    var propertyType: Byte? = null,

    @SerializedName("Values")
    var values: List<PropertyValueDTO>? = null
) : Serializable
