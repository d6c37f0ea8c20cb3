/*
 * Copies a CardInfo's first four fields into a CardInfoEntity, dropping all nested card data.
 */
@file:JvmName("CardInfoKt")

package com.rennonor.data.model.remote.meltavo

fun CardInfo.toCardInfoEntity() = CardInfoEntity(id, state, number, code)
