/*
 * Holds one question-and-answer entry, identified by an integer id.
 */
package com.rennonor.data.model.remote

data class FaqDTO (
    val id: Int,
    val question: String,
    val answer: String
)
