/*
 * Holds the two label strings shown above a slider's ends.
 */
package app.slider

data class SliderTexts(
    val minValue: String,
    val maxValue: String,
)
