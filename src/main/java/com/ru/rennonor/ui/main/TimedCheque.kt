/*
 * Pairs a cheque with its scheduled time string as one Serializable value.
 */
package com.ru.rennonor.ui.main

import com.rennonor.data.model.remote.meltavo.cheque.Cheque
import java.io.Serializable

data class TimedCheque(
    val scheduledTime: String,
    val cheque: Cheque
) : Serializable
