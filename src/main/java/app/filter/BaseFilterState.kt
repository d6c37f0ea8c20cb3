/*
 * Immutable row data for one base filter option, including whether it is selected.
 */
package app.filter

internal data class BaseFilterState(
    val title: String,
    val subTitle: String,
    val code: String,
    val isSelected: Boolean,
)
