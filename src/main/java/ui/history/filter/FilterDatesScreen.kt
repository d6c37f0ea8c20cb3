/*
 * Shows a full-screen date range picker that starts from the view model's stored dates. The picker
 * keeps its selection locally. The apply button writes that selection with setDateRange, reset
 * calls clearDates instead, and the back icon leaves without writing anything. Each of these three
 * exits then pops the NavController back stack once.
 */
package ui.history.filter

import androidx.compose.material3.SelectableDates
import com.rennonor.delivery.ui.history.filter.HistoryFilterViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.resources3.StringResources
import app.ui.appbar.AppBar
import app.ui.icons.AppIcons
import app.ui.icons.AppTypography
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.icons.AppPalette
import app.ui.icons.Ic24ChevLLeftRed
import app.ui.icons.baseRed
import app.ui.icons.baseWhiteBG
import app.ui.icons.white

/**
 * Public entry point that only delegates to FilterDatesScreenContent with the same arguments.
 */
@Composable
public fun FilterDatesScreen(
    navController: NavController,
    viewModel: HistoryFilterViewModel
) {
    FilterDatesScreenContent(
        navController = navController,
        viewModel = viewModel
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterDatesScreenContent(
    navController: NavController,
    viewModel: HistoryFilterViewModel
) {
    // Collecting as state recomposes this screen on every emission, though only startDate and
    // endDate are read.
    val state by viewModel.state.collectAsState()
    // Because the picker state is remembered, the stored start and end seed it only on first
    // composition, and later emissions do not move the selection.
    val dateRangePickerState = rememberDateRangePickerState(
        initialSelectedStartDateMillis = state.startDate,
        initialSelectedEndDateMillis = state.endDate,
        // only dates before the current moment can be selected
        selectableDates = object : SelectableDates {
            // The clock is read on each check. A day arrives as its UTC midnight, so today is
            // selectable once that midnight has passed, while tomorrow is not.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean = utcTimeMillis < System.currentTimeMillis()
        }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppPalette.baseWhiteBG()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back icon pops without touching the view model, so any picker selection is dropped.
        // Reset clears the stored dates before popping.
        AppBar(
            modifier = Modifier
                .background(AppPalette.baseWhiteBG())
                .fillMaxWidth(),
            title = stringResource(StringResources.filter_dates_screen_title),
            navigationIcon = {
                val backInteractionSource = remember { MutableInteractionSource() }
                AppIcons.Ic24ChevLLeftRed(
                    contentDescription = "Вернуться назад",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clickable(
                            interactionSource = backInteractionSource,
                            indication = ripple(bounded = false),
                            onClick = { navController.popBackStack() }
                        )
                )
            },
            actions = {
                TextButton(
                    onClick = {
                        viewModel.clearDates()
                        navController.popBackStack()
                    },
                    modifier = Modifier.padding(end = 7.dp),
                    content = FilterDatesButtonContent.resetButtonContent
                )
            }
        )
        // Weight 1f gives this column all the height left after the app bar and the button, which
        // keeps the apply button at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With title, headline and mode toggle removed, only the calendar grid shows, with no
            // switch to text entry.
            DateRangePicker(
                state = dateRangePickerState,
                modifier = Modifier,
                title = null,
                headline = null,
                showModeToggle = false,
            )
        }

        // Stores the picker's current start and end, either of which may be null, before popping.
        // For example, picking only a start day passes that day's millis and a null end.
        Button(
            onClick = {
                viewModel.setDateRange(
                    dateRangePickerState.selectedStartDateMillis,
                    dateRangePickerState.selectedEndDateMillis
                )
                navController.popBackStack()
            },
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .height(56.dp),
            elevation = null,
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = AppPalette.baseRed()),
            content = {
                val start = dateRangePickerState.selectedStartDateMillis
                val end = dateRangePickerState.selectedEndDateMillis
                val dateStringInterval = when {
                    // The label reads picker state, so it recomposes on each tap. It shows the
                    // all-dates text only while both ends are null, and any start switches it to
                    // the select-dates text.
                    start == null && end == null -> stringResource(StringResources.filter_select_all_dates)
                    else -> stringResource(StringResources.filter_select_dates)
                }
                Text(
                    text = dateStringInterval,
                    color = AppPalette.white(),
                    style = AppTypography.text14SemiBold
                )
            }
        )
    }
}
