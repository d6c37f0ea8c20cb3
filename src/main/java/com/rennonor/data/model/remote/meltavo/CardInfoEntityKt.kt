/*
 * Converts an entity to a CardInfo; every field the entity lacks keeps its CardInfo default.
 */
@file:JvmName("CardInfoEntityKt")

package com.rennonor.data.model.remote.meltavo

fun CardInfoEntity.toCardInfo() = CardInfo(id, state, number, code)
