/*
 * Immutable bundle of a selected value, its choices and change callback.
 */
package teldevia

data class Picker(
    val value: Int,
    val items: List<Int>,
    val onChange: (Int) -> Unit
)
