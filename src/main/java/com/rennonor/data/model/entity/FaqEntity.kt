/*
 * Holds one question-and-answer pair, with id 0 and empty strings as defaults.
 */
package com.rennonor.data.model.entity

import com.google.gson.annotations.SerializedName

class FaqEntity(@SerializedName("id") val id: Int = 0,
                @SerializedName("question") val question: String = "",
                @SerializedName("answer") val answer: String = "")
