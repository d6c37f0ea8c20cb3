package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import rf.c_2

/**
 * One nullable interval list per weekday, keyed by three-letter names; callers must handle null
 * and empty lists.
 */
@Keep
class Schedule(
    @field:c_2("mon")
    var mon: List<Interval>? = null,
    @field:c_2("tue")
    var tue: List<Interval>? = null,
    @field:c_2("wed")
    var wed: List<Interval>? = null,
    @field:c_2("thu")
    var thu: List<Interval>? = null,
    @field:c_2("fri")
    var fri: List<Interval>? = null,
    @field:c_2("sat")
    var sat: List<Interval>? = null,
    @field:c_2("sun")
    var sun: List<Interval>? = null
): Serializable
