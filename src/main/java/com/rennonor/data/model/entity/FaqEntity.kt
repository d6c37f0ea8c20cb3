package com.rennonor.data.model.entity

import rf.c_2

/**
 * Fields are never null: an absent id defaults to 0 and absent text to empty strings.
 */
class FaqEntity(@c_2("id") val id: Int = 0,
                @c_2("question") val question: String = "",
                @c_2("answer") val answer: String = "")
