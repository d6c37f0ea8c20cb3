package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * Flags and numbers default to false and 0 but are nullable, so callers must still handle null.
 * FixedAnswer and Answer must stay Serializable for this class to serialize.
 */
@Keep
class Question(
    @field:c_2("id")
    var id: Long? = 0,
    @field:c_2("type")
    var type: String? = null,
    @field:c_2("questionType")
    var questionType: String? = null,
    @field:c_2("logicalName")
    var logicalName: String? = null,
    @field:c_2("regexp")
    var regexp: String? = null,
    @field:c_2("regexpErrorMessage")
    var regexpErrorMessage: String? = null,
    @field:c_2("isRequired")
    var required: Boolean? = false,
    @field:c_2("isReadOnly")
    var readOnly: Boolean? = false,
    @field:c_2("isMultiSelect")
    var multiSelect: Boolean? = false,
    @field:c_2("fixedAnswers")
    var fixedAnswers: List<FixedAnswer>? = null,
    @field:c_2("answer")
    var answer: Answer? = null,
    @field:c_2("isVisibleInRegistration")
    var visibleInRegistration: Boolean? = false,
    @field:c_2("name")
    var name: String? = null,
    @field:c_2("order")
    var order: Long? = 0
): Serializable
