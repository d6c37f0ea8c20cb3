/*
 * Renders a modal bottom sheet of product sorting and filter controls in Compose. FiltersSheet
 * stacks a header with a close icon, a title row with a reset link, and four collapsible sections
 * (sort, properties, price, brand) in a LazyColumn, with an apply button pinned over the bottom of
 * the list. The sheet keeps no filter state of its own: every value comes from a
 * FiltersSheetDateState, and each tap or slider move is passed to a caller callback, so nothing
 * changes on screen until the caller supplies a new state. The one action handled here is closing,
 * which hides the passed-in sheet state from a coroutine. defaultState is a preset state that
 * callers in this package can show.
 */
package app.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.buttons.ExpandingButton
import app.ui.buttons.PrimaryButton
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.Ic24CloseMGray
import app.slider.SliderTexts
import app.slider.SumRangeSlider
import chip.Chip
import com.google.accompanist.flowlayout.FlowRow
import order.status.CheckBoxItem
import order.status.CheckBoxItemState
import order.status.RadioItem
import sorting.SortOption
import kotlinx.coroutines.launch
import app.ui.icons.baseBlack
import app.ui.icons.baseGray
import app.ui.icons.baseRed
import app.ui.icons.baseWhite

/**
 * Preset with four sort options, five properties, a 0..500 price scale with 100..300 selected, and
 * six brands, two already selected. Sort titles repeat in pairs and differ only by subtitle.
 * Selection is matched by code, so each SortOption key must be distinct.
 */
internal val defaultState = FiltersSheetDateState(
    defaultOptions = listOf(
        BaseFilterState(
            title = "По цене",
            subTitle = "(по увеличению)",
            code = SortOption.MIN_PRICE.key,
            isSelected = false
        ),
        BaseFilterState(
            title = "По цене",
            subTitle = "(по уменьшению)",
            code = SortOption.MAX_PRICE.key,
            isSelected = false
        ),
        BaseFilterState(
            title = "По алфавиту",
            subTitle = "(А → Я)",
            code = SortOption.NAME_ASC.key,
            isSelected = false
        ),
        BaseFilterState(
            title = "По алфавиту",
            subTitle = "(Я → А)",
            code = SortOption.NAME_DESC.key,
            isSelected = false
        ),
    ),
    properties = listOf(
        SelectableItemState(title = "Скидки", isSelected = false),
        SelectableItemState(title = "Без сахара", isSelected = false),
        SelectableItemState(title = "Постное", isSelected = false),
        SelectableItemState(title = "Без глютена", isSelected = false),
        SelectableItemState(title = "Вегетарианское", isSelected = false),
    ),
    selectedSumValueRange = 100..300,
    sumValueRange = 0..500,
    brands = listOf(
        SelectableItemState(title = "Nutrilon", isSelected = true),
        SelectableItemState(title = "Nemoloko", isSelected = false),
        SelectableItemState(title = "Similac", isSelected = true),
        SelectableItemState(title = "Домик в деревне", isSelected = false),
        SelectableItemState(title = "Parmalat", isSelected = false),
        SelectableItemState(title = "Простоквашино", isSelected = false),
    )
)

/**
 * Stateless entry point. The caller owns both the filter state and the ModalBottomSheetState, and
 * must handle each callback by producing a new state for the change to appear.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun FiltersSheet(
    modifier: Modifier = Modifier,
    state: FiltersSheetDateState,
    modalBottomSheetState: ModalBottomSheetState,
    onBaseFilterClicked: (BaseFilterState) -> Unit,
    onPropertyClicked: (SelectableItemState) -> Unit,
    onSumSliderValueChanged: (IntRange) -> Unit,
    onBrandClicked: (SelectableItemState) -> Unit,
    onApplyClicked: () -> Unit,
    onResetClicked: () -> Unit,
) {
    // hide() is a suspend function and the close click handler is not a coroutine, so it needs a
    // scope. A remembered scope is tied to this composition and is cancelled when the sheet leaves
    // it.
    val coroutineScope = rememberCoroutineScope()
    // The sheet's own background is transparent and has no elevation, so the clipped white Box
    // below draws the visible rounded top corners.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = modalBottomSheetState,
        sheetContent = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                    .background(AppPalette.baseWhite())
            ) {
                // Bottom padding keeps the last items clear of the apply button
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = rememberLazyListState(),
                    contentPadding = PaddingValues(bottom = 70.dp)
                ) {
                    // The header is the first list item, so it scrolls away with the content and
                    // does not stay fixed.
                    item {
                        BottomSheetHeader(
                            onCloseClicked = {
                                coroutineScope.launch {
                                    // Launched without being awaited, so the click returns at once
                                    // while the hide animation runs.
                                    modalBottomSheetState.hide()
                                }
                            }
                        )
                    }
                    item { BottomSheetTitle(onResetClicked = onResetClicked) }
                    // All sections share one lazy item, so they are composed together and spaced
                    // 20.dp apart by the Column rather than by the list.
                    item {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(20.dp)
                        ) {
                            // The sort and price sections are always shown. The properties and
                            // brand sections below are left out entirely when their lists are
                            // empty.
                            BaseFilters(
                                modifier = Modifier.fillMaxWidth(),
                                list = state.defaultOptions,
                                selected = state.selectedOption,
                                onClick = onBaseFilterClicked
                            )
                            if (state.properties.isNotEmpty()) {
                                PropertiesFilters(
                                    modifier = Modifier.fillMaxWidth(),
                                    list = state.properties,
                                    onClick = onPropertyClicked
                                )
                            }
                            SumFilters(
                                modifier = Modifier.fillMaxWidth(),
                                selectedRange = state.selectedSumValueRange,
                                sumValueRange = state.sumValueRange,
                                onChange = onSumSliderValueChanged
                            )
                            if (state.brands.isNotEmpty()) {
                                BrandFilters(
                                    modifier = Modifier.fillMaxWidth(),
                                    list = state.brands,
                                    onClick = onBrandClicked
                                )
                            }
                        }
                    }
                }
                // Declared after the LazyColumn inside the same Box, so it is drawn on top of the
                // list at the bottom edge.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(16.dp),
                    text = "Применить фильтры",
                    onClick = onApplyClicked
                )
            }
        },
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent
    ) {
    }
}

/**
 * Draws a 36.dp strip with a close icon in the top-end corner and a centred drag handle layered in
 * the same Box.
 */
@Composable
fun BottomSheetHeader(
    onCloseClicked: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
    ) {
        // The remembered interaction source lives as long as this composable stays composed, so
        // the bounded ripple state survives recomposition.
        AppIcons.Ic24CloseMGray(
            null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp)
                .clickable(
                    role = Role.Button,
                    indication = ripple(bounded = true),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onCloseClicked() }
                ),
        )
        // Drag handle
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 8.dp)
                .size(width = 56.dp, height = 4.dp)
                .clip(CircleShape)
                .background(AppPalette.baseGray())
        )
    }
}

/**
 * Lays out the "Фильтр" heading and the red reset link at opposite ends of one row.
 */
@Composable
private fun BottomSheetTitle(
    onResetClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = "Фильтр",
            color = AppPalette.baseBlack(),
            style = AppTypography.text24ExtraBold
        )
        // Aligned to the row bottom so the smaller 14sp link sits level with the lower edge of the
        // 24sp heading.
        Text(
            text = "Сбросить",
            modifier = Modifier
                .align(Alignment.Bottom)
                .clickable(onClick = { onResetClicked() }),
            color = AppPalette.baseRed(),
            style = AppTypography.text14SemiBold
        )
    }
}

/**
 * An option shows as selected when its code equals the code of the selected state. Options are
 * compared by code, not by instance, so two options with the same code would both show as
 * selected.
 */
@Composable
private fun BaseFilters(
    modifier: Modifier,
    list: List<BaseFilterState>,
    selected: BaseFilterState?,
    onClick: (BaseFilterState) -> Unit,
) {
    ExpandingButton(
        modifier = modifier,
        title = "Сортировать",
        expanded = false
    ) {
        Column() {
            // Each radio forwards the option that was tapped. Changing the selection is left to
            // the caller through the state it passes back.
            list.forEach {
                RadioItem(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    title = it.title,
                    subtitle = it.subTitle,
                    selected = it.code == (selected?.code ?: "")
                ) {
                    onClick(it)
                }
            }
        }
    }
}

/**
 * Shows each property as a toggle chip in a FlowRow, which wraps chips onto new lines with 12.dp
 * gaps on both axes.
 */
@Composable
private fun PropertiesFilters(
    modifier: Modifier,
    list: List<SelectableItemState>,
    onClick: (SelectableItemState) -> Unit
) {
    ExpandingButton(
        modifier = modifier,
        title = "Свойства",
        expanded = false
    ) {
        Column() {
            // Reuses the caller's modifier rather than a fresh one, so the fillMaxWidth passed in
            // also applies here, followed by the start padding.
            FlowRow(
                modifier = modifier.padding(start = 16.dp),
                mainAxisSpacing = 12.dp,
                crossAxisSpacing = 12.dp
            ) {
                // Each chip's checked state mirrors isSelected, and a tap forwards the item
                // unchanged for the caller to flip.
                list.forEach {
                    Chip(
                        text = it.title,
                        checked = it.isSelected,
                        onClick = {
                            onClick(it)
                        }
                    )
                }
            }
        }
    }
}

/**
 * The labels are built from the selected range, not the full scale. For 100..300 they read "100 ₽"
 * and "300 ₽", and they update only when the caller passes a new selectedRange.
 */
@Composable
private fun SumFilters(
    modifier: Modifier,
    selectedRange: IntRange,
    sumValueRange: IntRange,
    onChange: (IntRange) -> Unit
) {
    ExpandingButton(
        modifier = modifier,
        title = "Цена",
        expanded = false
    ) {
        Column() {
            // The slider reports each new IntRange through onChange. It moves only after the
            // caller feeds that range back as selectedRange.
            SumRangeSlider(
                modifier = modifier.padding(horizontal = 16.dp),
                range = selectedRange,
                valueRange = sumValueRange,
                onValueChange = onChange,
                texts = SliderTexts(
                    minValue = "${selectedRange.first} ₽",
                    maxValue = "${selectedRange.last} ₽"
                )
            )
        }
    }
}

/**
 * Lists brands as checkboxes. Each CheckBoxItemState is rebuilt from the item on every
 * composition, so the check mark always follows the passed state.
 */
@Composable
private fun BrandFilters(
    modifier: Modifier,
    list: List<SelectableItemState>,
    onClick: (SelectableItemState) -> Unit
) {
    ExpandingButton(
        modifier = modifier,
        title = "Бренд",
        expanded = false
    ) {
        Column() {
            list.forEach {
                CheckBoxItem(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    state = CheckBoxItemState(
                        title = it.title,
                        checked = it.isSelected
                    ),
                    onCheckedChange = { _ ->
                        onClick(it)
                    }
                )
            }
        }
    }
}
