package com.rennonor.data.model.remote.meltavo.cheque

import androidx.annotation.Keep
import rf.c_2
import java.io.Serializable

@Keep
class ChequeResponse(

  @c_2("allCount")
  var count: Int = 0,

  @c_2("rows")
  var rows: List<Cheque>? = null,
) : Serializable
