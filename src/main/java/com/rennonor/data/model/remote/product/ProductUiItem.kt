package com.rennonor.data.model.remote.product

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * When groupSeparator is false, the grouping spaces are removed. For example, 1234567.891 gives "1
 * 234 567.89" with grouping and "1234567.89" without it.
 */
fun Double.formatPrice(groupSeparator: Boolean = true): String {
  return when {
    groupSeparator -> decimalFormat.format(this)
    else -> decimalFormat.format(this).replace(groupingSeparator.toString(), "")
  }
}

private val symbols: DecimalFormatSymbols = DecimalFormatSymbols().apply {
  groupingSeparator = ' '
  decimalSeparator = '.'
}
private val decimalFormat: DecimalFormat = DecimalFormat("###,###.##",symbols).apply {
  // Extra digits are cut off, not rounded: 9.999 gives "9.99". Whole numbers still show two
  // places, so 5.0 gives "5.00".
  roundingMode = RoundingMode.DOWN
  minimumFractionDigits = 2
}
private val groupingSeparator: Char = decimalFormat.decimalFormatSymbols.groupingSeparator
