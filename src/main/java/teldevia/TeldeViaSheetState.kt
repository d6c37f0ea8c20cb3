/*
 * Immutable data for the sheet: chosen and maximum amount, unit price.
 */
package teldevia

data class TeldeViaSheetState(val currentAmount: Int, val maxAmount: Int, val price: Double)
