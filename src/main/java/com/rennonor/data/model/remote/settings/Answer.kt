package com.rennonor.data.model.remote.settings

import androidx.annotation.Keep

import java.io.Serializable

import rf.c_2

/**
 * isChecked alone lacks a key annotation and starts false.
 */
@Keep
data class Answer(
    @c_2("id")
    var id: Int? = null,
    @c_2("text")
    var text: String? = null,
    var isChecked: Boolean = false
):Serializable
