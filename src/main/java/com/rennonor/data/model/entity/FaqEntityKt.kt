/*
 * Converts a FaqEntity into a FaqDTO by passing id, question and answer positionally, so the DTO
 * constructor's parameter order must match.
 */
package com.rennonor.data.model.entity

import com.rennonor.data.model.remote.FaqDTO

fun FaqEntity.toDTO() = FaqDTO(id, question, answer)
