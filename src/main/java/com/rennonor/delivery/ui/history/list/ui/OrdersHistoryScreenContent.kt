/*
 * Renders the orders-history screen as a black column with an app bar above a pull-to-refresh list
 * of order rows. OrdersHistoryScreenContent takes rows and the loading flag from
 * OrdersHistoryScreenState and the badge data from OrderFilterState. It passes every user action
 * (back, refresh, row tap, filter open, filter reset) straight to the caller's lambdas and keeps
 * no state beyond the pull-refresh and ripple interaction objects.
 */
package com.rennonor.delivery.ui.history.list.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.StringResources
import app.ui.appbar.AppBar
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.Ic24ChevLLeftRed
import app.ui.icons.black
import app.ui.icons.orange
import app.ui.icons.white
import ui.history.filter.OrderFilterState
import ui.history.item.HistoryItem
import ui.history.item.HistoryItemState

/**
 * Stateless root of the screen: to show new loading, row or filter data, the caller must call it
 * again with new state objects.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrdersHistoryScreenContent(
    state: OrdersHistoryScreenState,
    filterState: OrderFilterState,
    onBackClicked: () -> Unit,
    refresh: () -> Unit,
    onOrderClicked: (String) -> Unit,
    onFilterClicked: () -> Unit,
    onFilterReset: () -> Unit,
) {
    // Ties the pull gesture to state.loading, so a pull past the threshold calls refresh and the
    // spinner stays until the caller sets loading to false.
    val refreshState = rememberPullRefreshState(refreshing = state.loading, onRefresh = refresh)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppPalette.black()),
    ) {
        AppBar(
            modifier = Modifier
                .background(AppPalette.black())
                .fillMaxWidth(),
            title = stringResource(StringResources.orders_history_title),
            actions = {
                renderFilterAction(filterState, onFilterClicked)
            },
            navigationIcon = {
                renderBackNavigation(onBackClicked)
            },
        )
        // The Box stacks the list, spinner and empty-state view in z-order, and pullRefresh on it
        // receives the list's drag gestures.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(refreshState),
        ) {
            // Rows are spaced 12.dp apart, and their 16.dp side insets come from populateOrders.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                populateOrders(state.orders, onOrderClicked)
            }
            // The indicator is composed only while loading and is pinned top-center over the list.
            if (state.loading) {
                PullRefreshIndicator(
                    refreshing = true,
                    state = refreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
            // Whenever the list is empty, NoResultContent is drawn centered over it and wired to
            // onFilterReset.
            if (state.orders.isEmpty()) {
                NoResultContent(modifier = Modifier.align(Alignment.Center), onFilterReset = onFilterReset)
            }
        }
    }
}

/**
 * The Box is 44 by 44 dp, but because padding comes before clickable, the tappable area and icon
 * area are the inner 37 by 44 dp.
 */
@Composable
private fun renderFilterAction(
    filterState: OrderFilterState,
    onFilterClicked: () -> Unit,
) {
    Box(
        modifier = Modifier
            .height(44.dp)
            .width(44.dp)
            .padding(end = 7.dp)
            .clickable(onClick = onFilterClicked)
    ) {
        AppIcons.Ic24ChevLLeftRed(contentDescription = "", modifier = Modifier.align(Alignment.Center))
        // The badge appears only when a filter is applied, so an unfiltered state shows the bare
        // icon.
        if (filterState.isFilterApplied) {
            renderFilterCountBadge(filterState)
        }
    }
}

/**
 * Declared on BoxScope so the badge can align itself to the top-end corner of the filter button's
 * Box.
 */
@Composable
private fun BoxScope.renderFilterCountBadge(filterState: OrderFilterState) {
    Card(
        modifier = Modifier
            .padding(2.dp)
            .size(18.dp)
            .align(Alignment.TopEnd),
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(2.dp, AppPalette.white()),
        elevation = 0.dp,
    ) {
        Box(
            modifier = Modifier
                .background(AppPalette.orange())
                .size(16.dp)
                .padding(2.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The count is date filters plus selected statuses, so dateFilterCount 1 with two
            // statuses shows 3, and a count of 0 still shows if isFilterApplied is true.
            Text(
                text = (filterState.dateFilterCount + filterState.statuses.size).toString(),
                color = AppPalette.white(),
                fontSize = 11.sp,
            )
        }
    }
}

/**
 * Uses an unbounded ripple, so feedback spreads past the icon bounds, and a remembered interaction
 * source that persists across recompositions.
 */
@Composable
private fun renderBackNavigation(onBackClicked: () -> Unit) {
    AppIcons.Ic24ChevLLeftRed(
        contentDescription = "Вернуться назад",
        modifier = Modifier
            .padding(start = 16.dp)
            .clickable(
                indication = ripple(bounded = false),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onBackClicked,
            ),
    )
}

/**
 * Not composable itself: it runs inside LazyColumn's content lambda and adds one lazy item per
 * order in list order, each composed only when it scrolls into view.
 */
private fun LazyListScope.populateOrders(
    orders: List<HistoryItemState>,
    onOrderClicked: (String) -> Unit,
) {
    orders.forEach { order ->
        item {
            renderOrderItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                order = order,
                onOrderClicked = onOrderClicked,
            )
        }
    }
}

/**
 * Passes the row state and click lambda to HistoryItem, and the String given to onOrderClicked
 * comes from HistoryItem.
 */
@Composable
private fun renderOrderItem(
    order: HistoryItemState,
    onOrderClicked: (String) -> Unit,
    modifier: Modifier,
) {
    HistoryItem(
        modifier = modifier,
        state = order,
        onHistoryItemClicked = onOrderClicked,
    )
}
