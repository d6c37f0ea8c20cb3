/*
 * Builds the filter-sheet state from server filters: six fixed sort choices, plus the price range,
 * brands and properties.
 */
package app.search.ui

import app.filter.BaseFilterState
import app.filter.FiltersSheetDateState
import app.filter.SelectableItemState
import sorting.SortOption
import com.rennonor.data.model.remote.product.Filters
import kotlin.ranges.IntRange

/**
 * Each entry pairs a label and a direction hint with a SortOption key, and all entries start
 * unselected.
 */
internal val sortOptions: List<BaseFilterState> = listOf(
    BaseFilterState("По цене", "(по увеличению)", SortOption.MIN_PRICE.key, false),
    BaseFilterState("По цене", "(по уменьшению)", SortOption.MAX_PRICE.key, false),
    BaseFilterState("По алфавиту", "(А → Я)", SortOption.NAME_ASC.key, false),
    BaseFilterState("По алфавиту", "(Я → А)", SortOption.NAME_DESC.key, false),
    BaseFilterState("По скидке", "(по увеличению)", SortOption.MIN_SALE.key, false),
    BaseFilterState("По скидке", "(по уменьшению)", SortOption.MAX_SALE.key, false)
)

/**
 * The full range always spans prices.minPrice to maxPrice, and the selected range falls back to it
 * when sumValueRange is null. For example, prices 100 to 900 with no selection give 100..900 for
 * both ranges.
 */
internal fun Filters.toFilterState(
    sumValueRange: IntRange? = null,
    selectedOption: BaseFilterState? = null,
    brands: List<SelectableItemState>,
    properties: List<SelectableItemState> = listOf()

): FiltersSheetDateState = FiltersSheetDateState(
    defaultOptions = sortOptions,
    selectedOption = selectedOption,
    properties = properties,
    sumValueRange = IntRange(prices.minPrice, prices.maxPrice),
    selectedSumValueRange = sumValueRange ?: IntRange(prices.minPrice, prices.maxPrice),
    brands = brands,
)
