/*
 * Holds a slider value and its bounds, all zero by default.
 */
package points

data class WriteOffPointsSheetDataState(
    val sliderValue: Int = 0,
    val sliderMinValue: Int = 0,
    val sliderMaxValue: Int = 0
)
