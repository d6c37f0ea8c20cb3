/*
 * Gson fills this from JSON, mapping the key allCount to count and rows to a nullable list of
 * Cheque objects.
 */
package com.rennonor.data.model.remote.meltavo.cheque

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops the shrinker from removing or renaming these fields, so Gson can still find them by
 * reflection.
 */
@Keep
class ChequeResponse(

  @SerializedName("allCount")
  var count: Int = 0,

  @SerializedName("rows")
  var rows: List<Cheque>? = null,
) : Serializable
