/*
 * Holds a date as a string, either taken as given or formatted from a Date as day/month/year with
 * 24-hour time in the default locale and zone; toString returns it.
 */
package com.ru.rennonor.util

import java.text.SimpleDateFormat
import java.util.Date

open class ServerDateFormat() {

    lateinit var serverDateFormat: String

    constructor(stringDate: String) : this() {
        this.serverDateFormat = stringDate
    }

    constructor(jodaTimeDate: Date) : this() {
        val dateFormat = "dd/MM/yyyy HH:mm:ss"
        this.serverDateFormat = SimpleDateFormat(dateFormat).format(jodaTimeDate)
    }
    override fun toString(): String {
       return this.serverDateFormat
    }
}
