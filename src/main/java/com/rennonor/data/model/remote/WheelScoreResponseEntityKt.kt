/*
 * Maps a score response to WheelScoreModel, and JvmName sets the Java class name for this
 * top-level function.
 */
@file:JvmName("WheelScoreResponseEntityKt")

package com.rennonor.data.model.remote

/**
 * Score fields are copied over unchanged, while kolesoOff and linkView come from the caller
 * because the response has neither.
 */
fun WheelScoreResponseEntity.toWheelScoreModel(kolesoOff: Boolean, linkView: String?) = WheelScoreModel(
    tries = this.tries,
    wheelScore = this.wheelScore,
    wheelJackpot = this.wheelJackpot,
    kolesoOff = kolesoOff,
    linkView = linkView,
)
