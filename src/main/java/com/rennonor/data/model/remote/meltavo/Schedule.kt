/*
 * Gives intervals for each weekday, one list per JSON key from mon to sun.
 */
package com.rennonor.data.model.remote.meltavo

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * A day whose key is absent stays null, while a present key may hold an empty list, so readers
 * must handle both null and empty.
 */
@Keep
class Schedule(
    @field:SerializedName("mon")
    var mon: List<Interval>? = null,
    @field:SerializedName("tue")
    var tue: List<Interval>? = null,
    @field:SerializedName("wed")
    var wed: List<Interval>? = null,
    @field:SerializedName("thu")
    var thu: List<Interval>? = null,
    @field:SerializedName("fri")
    var fri: List<Interval>? = null,
    @field:SerializedName("sat")
    var sat: List<Interval>? = null,
    @field:SerializedName("sun")
    var sun: List<Interval>? = null
): Serializable
