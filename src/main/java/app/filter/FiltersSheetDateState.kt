/*
 * Immutable snapshot of the filters sheet: base options and the picked one, toggleable properties
 * and brands, plus a chosen sum range next to the full sum range, both defaulting to 0..1.
 */
package app.filter

internal data class FiltersSheetDateState(
    val defaultOptions: List<BaseFilterState> = emptyList(),
    val selectedOption: BaseFilterState? = null,
    val properties: List<SelectableItemState> = emptyList(),
    val selectedSumValueRange: IntRange = 0..1,
    val sumValueRange: IntRange = 0..1,
    val brands: List<SelectableItemState> = emptyList(),
)
