/*
 * Groups questions under an id, name and order, parsed by Gson with the same field-level key
 * mapping.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The escaped \$type is the literal JSON key "$type", held in type1 apart from "type" in type2.
 */
@Keep
class QuestionGroup(
    @field:SerializedName("id")
    var id: Long? = 0,
    @field:SerializedName("\$type")
    var type1: String? = null,
    @field:SerializedName("type")
    var type2: String? = null,
    @field:SerializedName("questions")
    var questions: List<Question>? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("order")
    var order: Long? = 0
): Serializable
