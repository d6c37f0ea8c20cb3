/*
 * Immutable title and selection flag for one toggleable filter item.
 */
package app.filter

internal data class SelectableItemState(
    val title: String,
    val isSelected: Boolean,
)
