/*
 * Builds the order-history filter screen: a pair of sort-direction switches, a date-range row that
 * opens a picker, and one switch per order status, all backed by HistoryFilterViewModel.
 * HistoryFilterScreen only binds navigation callbacks and hands off to HistoryFilterScreenContent.
 * That composable reads the view model's state flow and seeds local MutableState flags from it
 * once. Each toggle writes its local flag and calls the view model straight away, so the Apply
 * button only navigates back and commits nothing. FilterSwitch and FilterOrderSwitch are the row
 * widgets; the latter takes a nullable flag, where null means disabled and dimmed.
 */
package ui.history.filter

import com.rennonor.delivery.ui.history.filter.HistoryFilterViewModel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.resources3.StringResources
import app.ui.appbar.AppBar
import app.ui.icons.AppIcons
import app.ui.icons.AppTypography
import com.rennonor.data.model.remote.delivery.order.HistoryOrderStatus
import navigation.Destination
import app.ui.icons.AppPalette
import app.ui.icons.Ic24ChevLLeftRed
import app.ui.icons.baseBlack
import app.ui.icons.baseRed
import app.ui.icons.baseWhiteBG
import app.ui.icons.orange
import app.ui.icons.white

@Composable
fun HistoryFilterScreen(navController: NavController, viewModel: HistoryFilterViewModel) {
    // Back and Apply both pop the back stack with navigateUp, and the date row pushes the
    // date-picker destination. The dates shown after returning are read from uiState.startDateText
    // and endDateText, not from any navigation result.
    HistoryFilterScreenContent(
        onBack = { navController.navigateUp() },
        onOpenDatePicker = { navController.navigate(Destination.DATE_PICKER_SCREEN.route) },
        viewModel = viewModel,
    )
}

/**
 * The callbacks default to no-ops, so this can be composed without a NavController; only the view
 * model is required.
 */
@Composable
fun HistoryFilterScreenContent(
    onBack: () -> Unit = {},
    onOpenDatePicker: () -> Unit = {},
    viewModel: HistoryFilterViewModel,
) {
    // This recomposes on every emission. The badge, the clear button's visibility and the date
    // text read it directly, while the switch flags below use it only for their first values.
    val uiState by viewModel.state.collectAsState()

    // null disables the opposite sort switch while one direction is selected
    val newFirst = remember { mutableStateOf(if (uiState.descending == false) null else uiState.descending == true) }
    // With the line above, this maps descending onto the pair. True gives newFirst=true and
    // oldFirst=null; false gives newFirst=null and oldFirst=true; null gives both false, so both
    // switches are enabled and off.
    val oldFirst = remember { mutableStateOf(if (uiState.descending == true) null else uiState.descending == false) }

    // Each status flag is remembered without keys, so it reads uiState.statuses only on first
    // composition. After that it changes only through its own switch or the clear button.
    val completed = remember { mutableStateOf(uiState.statuses.contains(HistoryOrderStatus.COMPLETED)) }
    val canceled = remember { mutableStateOf(uiState.statuses.contains(HistoryOrderStatus.CANCELED)) }
    val delivering = remember { mutableStateOf(uiState.statuses.contains(HistoryOrderStatus.DELIVERING)) }
    val pendingPayment = remember { mutableStateOf(uiState.statuses.contains(HistoryOrderStatus.PENDING_PAYMENT)) }
    val received = remember { mutableStateOf(uiState.statuses.contains(HistoryOrderStatus.RECEIVED)) }
    val collected = remember { mutableStateOf(uiState.statuses.contains(HistoryOrderStatus.COLLECTED)) }
    val replace = remember { mutableStateOf(uiState.statuses.contains(HistoryOrderStatus.REPLACE)) }
    val waitingForReturn = remember { mutableStateOf(uiState.statuses.contains(HistoryOrderStatus.WAITING_FOR_RETURN)) }

    // Root column: the app bar on top, the scrolling filter list in the middle, and the Apply
    // button at the bottom.
    Column(Modifier.fillMaxSize().background(AppPalette.baseWhiteBG())) {
        // The clear action sets every local flag to false, which leaves both sort switches enabled
        // and off, then calls resetFilter. Alpha 0 hides the action when no filter is applied,
        // while it keeps its space in the bar.
        AppBar(
            Modifier.background(AppPalette.baseWhiteBG()).fillMaxWidth(),
            stringResource(StringResources.filter_screen_title),
            actions = {
                TextButton(
                    onClick = {
                        newFirst.value = false
                        oldFirst.value = false
                        completed.value = false
                        canceled.value = false
                        delivering.value = false
                        pendingPayment.value = false
                        received.value = false
                        collected.value = false
                        replace.value = false
                        waitingForReturn.value = false
                        viewModel.resetFilter()
                    },
                    modifier = Modifier.padding(end = 7.dp).alpha(if (uiState.isFilterApplied) 1F else 0F),
                    content = {
                        Text(
                            text = stringResource(StringResources.filter_clear),
                            color = AppPalette.orange(),
                            style = AppTypography.text16SemiBold,
                        )
                    },
                )
            },
            navigationIcon = {
                AppIcons.Ic24ChevLLeftRed(
                    "Вернуться назад",
                    Modifier
                        .padding(start = 16.dp)
                        .clickable(
                            indication = ripple(bounded = false),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = { onBack() },
                        ),
                )
            },
            titleContent = {
                if (uiState.isFilterApplied) {
                    // A 24dp surface with a 12dp corner radius is a circle, and its 2dp white
                    // border surrounds the 20dp orange box that holds the count.
                    Surface(
                        modifier = Modifier.padding(start = 8.dp).size(24.dp),
                        shape = RoundedCornerShape(12.dp),
                        border = BorderStroke(2.dp, AppPalette.white()),
                        elevation = 0.dp,
                        content = {
                            Box(
                                modifier = Modifier.background(AppPalette.orange()).size(20.dp).padding(2.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The count is the number of date filters plus the number of
                                // selected statuses; for example, dateFilterCount 1 and two
                                // statuses shows 3. The whole badge is omitted when
                                // isFilterApplied is false.
                                Text(
                                    style = AppTypography.text14Regular20,
                                    text = (uiState.dateFilterCount + uiState.statuses.size).toString(),
                                    color = AppPalette.white(),
                                )
                            }
                        },
                    )
                }
            }
        )
        // weight(1f) gives this column the height left over after the app bar and the Apply
        // button, so the list scrolls while the button stays on screen.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).weight(1f)) {
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                text = stringResource(StringResources.filter_date_title),
                color = AppPalette.baseBlack(),
                style = AppTypography.text18SemiBold,
            )
            // Turning new-first on disables old-first by setting it to null and requests
            // descending order. Turning it off re-enables old-first as unchecked and clears the
            // direction with null. Example: from both false, a tap gives newFirst=true,
            // oldFirst=null and setDescending(true).
            FilterOrderSwitch(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = stringResource(StringResources.filter_new_first),
                checkedState = newFirst,
                onToggle = { checked ->
                    newFirst.value = checked
                    if (checked) {
                        // This must be null rather than false so that FilterOrderSwitch disables
                        // the other switch; with false, both directions could be checked at once.
                        oldFirst.value = null
                        viewModel.setDescending(true)
                    } else {
                        oldFirst.value = false
                        viewModel.setDescending(null)
                    }
                },
            )
            // This mirrors the switch above with the directions swapped: turning it on calls
            // setDescending(false) and disables the new-first switch.
            FilterOrderSwitch(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = stringResource(StringResources.filter_old_first),
                checkedState = oldFirst,
                onToggle = { checked ->
                    oldFirst.value = checked
                    if (checked) {
                        newFirst.value = null
                        viewModel.setDescending(false)
                    } else {
                        newFirst.value = false
                        viewModel.setDescending(null)
                    }
                },
            )
            // The label takes the free width through weight, which pushes the date button to the
            // end of the row.
            Row(Modifier.padding(start = 16.dp, end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(StringResources.filter_selected_dates),
                    color = AppPalette.baseBlack(),
                    style = AppTypography.text16Regular,
                )

                // The button only navigates to the picker; its label is derived from the two date
                // strings in uiState.
                TextButton(
                    onClick = { onOpenDatePicker() },
                    content = {
                        val startDate = uiState.startDateText
                        val endDate = uiState.endDateText
                        Text(
                            text = when {
                                // Both strings empty shows the select-dates prompt, one set shows
                                // just that one, and both set shows them joined, e.g. texts A and
                                // B give "A - B".
                                startDate.isEmpty() && endDate.isEmpty() -> stringResource(StringResources.filter_select_dates)
                                startDate.isEmpty() -> endDate
                                endDate.isEmpty() -> startDate
                                else -> "$startDate - $endDate"
                            },
                            color = if (startDate.isEmpty() && endDate.isEmpty()) {
                                // Orange marks the unset prompt; black is used as soon as either
                                // date is present.
                                AppPalette.orange()
                            } else {
                                AppPalette.baseBlack()
                            },
                            style = AppTypography.text14SemiboldStrikethrough,
                        )
                        if (startDate.isNotEmpty() || endDate.isNotEmpty()) {
                            // The chevron appears only when at least one date is set. It is tinted
                            // orange and has an empty content description.
                            AppIcons.Ic24ChevLLeftRed(
                                "",
                                Modifier.padding(start = 16.dp),
                                AppPalette.orange(),
                            )
                        }
                    },
                )
            }

            Text(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                text = stringResource(StringResources.filter_order_status),
                color = AppPalette.baseBlack(),
                style = AppTypography.text18SemiBold,
            )

            // Each status switch calls updateStatus with the new checked value and its
            // HistoryOrderStatus, then writes its local flag. FilterSwitch then stores the same
            // value again, so the two writes agree.
            FilterSwitch(
                checkedState = completed,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = stringResource(StringResources.filter_status_completed),
                onToggle = { checked ->
                    viewModel.updateStatus(checked, HistoryOrderStatus.COMPLETED)
                    completed.value = checked
                },
            )
            FilterSwitch(
                checkedState = canceled,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = stringResource(StringResources.filter_status_canceled),
                onToggle = { checked ->
                    viewModel.updateStatus(checked, HistoryOrderStatus.CANCELED)
                    canceled.value = checked
                },
            )
            FilterSwitch(
                checkedState = delivering,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = stringResource(StringResources.filter_status_delivering),
                onToggle = { checked ->
                    viewModel.updateStatus(checked, HistoryOrderStatus.DELIVERING)
                    delivering.value = checked
                },
            )
            // Collected is listed before pending payment here; the on-screen order comes only from
            // the order of these calls, not from the order in which the flags are declared.
            FilterSwitch(
                checkedState = collected,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = stringResource(StringResources.filter_status_collected),
                onToggle = { checked ->
                    viewModel.updateStatus(checked, HistoryOrderStatus.COLLECTED)
                    collected.value = checked
                },
            )
            FilterSwitch(
                checkedState = pendingPayment,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = stringResource(StringResources.filter_status_pending_payment),
                onToggle = { checked ->
                    viewModel.updateStatus(checked, HistoryOrderStatus.PENDING_PAYMENT)
                    pendingPayment.value = checked
                },
            )
            FilterSwitch(
                checkedState = received,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = stringResource(StringResources.filter_status_received),
                onToggle = { checked ->
                    viewModel.updateStatus(checked, HistoryOrderStatus.RECEIVED)
                    received.value = checked
                },
            )
            FilterSwitch(
                checkedState = replace,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = stringResource(StringResources.filter_status_replace),
                onToggle = { checked ->
                    viewModel.updateStatus(checked, HistoryOrderStatus.REPLACE)
                    replace.value = checked
                },
            )
            FilterSwitch(
                checkedState = waitingForReturn,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                text = stringResource(StringResources.filter_status_waiting_for_return),
                onToggle = { checked ->
                    viewModel.updateStatus(checked, HistoryOrderStatus.WAITING_FOR_RETURN)
                    waitingForReturn.value = checked
                },
            )
        }
        // Apply only calls onBack, because every toggle has already been sent to the view model.
        Button(
            onClick = onBack,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth().height(56.dp),
            elevation = null,
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = AppPalette.baseRed()),
            content = {
                Text(
                    text = stringResource(StringResources.filter_apply),
                    color = Color.White,
                    style = AppTypography.text17SemiBold24,
                )
            },
        )
    }
}


/**
 * A row with a label and a switch bound to checkedState. On a change it runs onToggle first and
 * then stores the new value itself, so the switch follows the tap even if the callback leaves the
 * state alone.
 */
@Composable
fun FilterSwitch(
    text: String,
    onToggle: (Boolean) -> Unit,
    checkedState: MutableState<Boolean>,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(modifier = Modifier.weight(1f), text = text, color = AppPalette.baseBlack(),style = AppTypography.text16Regular)
        Switch(
            checked = checkedState.value,
            onCheckedChange = { checked ->
                onToggle(checked)
                checkedState.value = checked
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppPalette.white(),
                checkedTrackColor = AppPalette.orange(),
            ),
        )
    }
}


/**
 * Tri-state sort switch: true is checked, false is unchecked, and null shows it unchecked,
 * disabled and at half opacity. Unlike FilterSwitch, it never writes checkedState, so the caller's
 * onToggle must set the value or the switch will not move.
 */
@Composable
fun FilterOrderSwitch(
    text: String,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    checkedState: MutableState<Boolean?> = mutableStateOf(null),
) {
    // Dimming is applied to the whole row, so the label fades together with the disabled switch.
    Row(modifier = modifier.alpha(if (checkedState.value != null) 1F else 0.5F), verticalAlignment = Alignment.CenterVertically) {
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = AppPalette.baseBlack(),
            style = AppTypography.text16Regular,
        )
        // With the default checkedState of null, the switch is disabled and onToggle can never
        // fire.
        Switch(
            checked = checkedState.value == true,
            onCheckedChange = { checked -> onToggle(checked) },
            enabled = checkedState.value != null,
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppPalette.white(),
                checkedTrackColor = AppPalette.orange(),
            ),
        )
    }
}
