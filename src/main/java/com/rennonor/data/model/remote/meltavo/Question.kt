/*
 * Holds one question as Gson maps it from JSON: type, validation regexp with its error text,
 * flags, fixed answer choices, the given answer, name and order.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor and absent keys keep those
 * defaults; the JSON keys with an is prefix land on properties without it.
 */
@Keep
class Question(
    @field:SerializedName("id")
    var id: Long? = 0,
    @field:SerializedName("type")
    var type: String? = null,
    @field:SerializedName("questionType")
    var questionType: String? = null,
    @field:SerializedName("logicalName")
    var logicalName: String? = null,
    @field:SerializedName("regexp")
    var regexp: String? = null,
    @field:SerializedName("regexpErrorMessage")
    var regexpErrorMessage: String? = null,
    @field:SerializedName("isRequired")
    var required: Boolean? = false,
    @field:SerializedName("isReadOnly")
    var readOnly: Boolean? = false,
    @field:SerializedName("isMultiSelect")
    var multiSelect: Boolean? = false,
    @field:SerializedName("fixedAnswers")
    var fixedAnswers: List<FixedAnswer>? = null,
    @field:SerializedName("answer")
    var answer: Answer? = null,
    @field:SerializedName("isVisibleInRegistration")
    var visibleInRegistration: Boolean? = false,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("order")
    var order: Long? = 0
): Serializable
