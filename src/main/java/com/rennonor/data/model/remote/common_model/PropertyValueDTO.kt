/*
 * Gson-mapped id and name pair, Serializable so it can be serialized together with
 * CustomerDTO.values.
 */
package com.rennonor.data.model.remote.common_model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class PropertyValueDTO(
    @SerializedName("ID")
    private val id: Long,
    @SerializedName("Name") val name: String) : Serializable
