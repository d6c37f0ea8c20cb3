/*
 * Connects the orders history list to OrdersHistoryViewModel, HistoryFilterViewModel and the
 * NavController. State from both view models goes into OrdersHistoryScreenContent, and that
 * composable's callbacks lead back to the view models or to navigation. The list is reloaded with
 * the current filter on every ON_START and on each update_order_details broadcast that carries an
 * order_id. Order taps go to selectOrder, and OpenOrderDetails effects read from the view model's
 * events navigate to the details route. NoResultContent is the placeholder for an empty period,
 * with a reset button.
 */
package com.rennonor.delivery.ui.history.list.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.rennonor.delivery.ui.history.filter.HistoryFilterViewModel
import com.rennonor.delivery.ui.NavigationBar
import com.rennonor.delivery.ui.StatusBar
import com.rennonor.delivery.utils.compose.LocalActivity
import com.rennonor.delivery.utils.compose.BroadcastManager
import cart.collectWithLifecycle
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.Destination
import navigation.Routes
import com.ru.rennonor.R
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.baseRed
import app.ui.icons.baseWhiteBG

/**
 * Empty-result placeholder; the button only forwards to onFilterReset.
 */
@Composable
fun NoResultContent(
    onFilterReset: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is extended with fillMaxWidth, so the horizontal centring spans the
    // whole width.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_no_data),
            contentDescription = ""
        )
        Text(
            text = "За выбранный период заказов с доставкой не найдено ",
            modifier = Modifier.padding(start = 32.dp, top = 32.dp, end = 32.dp),
            color = AppPalette.baseBlack(),
            style = AppTypography.text16Bold,
            textAlign = TextAlign.Center
        )
        // The 28.dp corner radius is half of the 56.dp height, which gives the button fully
        // rounded ends.
        Button(
            onClick = onFilterReset,
            modifier = Modifier
                .padding(start = 32.dp, top = 32.dp, end = 32.dp)
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(
                AppPalette.baseRed()
            )
        ) {
        }
    }
}

@Composable
fun OrdersHistoryScreen(
    navController: NavController,
    viewModel: OrdersHistoryViewModel,
    filterViewModel: HistoryFilterViewModel
) {
    // Both flows are collected as Compose State, so each new value from either view model
    // recomposes this screen.
    val state by viewModel.state.collectAsState()
    val filterState by filterViewModel.state.collectAsState()
    // receiveAsFlow gives each event from the channel to a single collector, so an effect is
    // handled once and is not repeated for another collector.
    val events = viewModel.events.receiveAsFlow()
    val activity = LocalActivity.current

    val lifecycleOwner = LocalLifecycleOwner.current

    // Runs on every recomposition, so returning here re-applies this screen's bar colours.
    StatusBar(activity.window, AppPalette.baseWhiteBG())
    NavigationBar(activity.window, AppPalette.baseBlack())

    // Reloads the list when an order's details were updated elsewhere.
    val broadcastReceiver = remember {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val orderId = intent.getStringExtra("order_id")
                if (orderId != null) {
                    // filterState is read through its State delegate when the broadcast arrives,
                    // so the reload uses the latest filter and not the value from the first
                    // composition. The order id only decides whether a reload happens.
                    viewModel.applyFilter(filterState)
                }
            }
        }
    }

    // On reset, the filter view model is cleared first and applyFilter is then called with no
    // argument, because filterState may still hold the old filter until collectAsState delivers
    // the reset.
    OrdersHistoryScreenContent(
        state = state,
        filterState = filterState,
        onBackClicked = { navController.navigateUp() },
        refresh = { viewModel.applyFilter(filterState) },
        onOrderClicked = viewModel::selectOrder,
        onFilterClicked = {
            navController.navigate(Destination.HISTORY_FILTER_SCREEN.route)
        },
        onFilterReset = {
            filterViewModel.resetFilter()
            viewModel.applyFilter()
        }
    )

    // Events are collected only while the owner is at least STARTED, so navigation never happens
    // from a stopped screen.
    events.collectWithLifecycle(Lifecycle.State.STARTED) { event ->
        when (event) {
            is OrdersHistoryEffect.OpenOrderDetails -> {
                // The details route is built from the effect's order id.
                navController.navigate(Routes.orderDetailsRoute(event.orderId))
            }
        }
    }

    // Keyed on lifecycleOwner, so a new owner gets a fresh observer and onDispose removes the old
    // one. Without the removal, observers would accumulate.
    DisposableEffect(lifecycleOwner) {
        // Like the broadcast receiver, this observer reads filterState through its delegate, so
        // keying the effect only on lifecycleOwner does not leave it with a stale filter.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Refreshes on every ON_START, so the list reloads with the current filter
                    // whenever this screen becomes visible again.
                    viewModel.applyFilter(filterState)
                }
                else -> {
                }
            }
        }
        // An observer added while the lifecycle is already STARTED receives ON_START right away,
        // so the first composition also triggers the initial load.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Ties the receiver to lifecycleOwner for the "update_order_details" action. This must match
    // the action the sender broadcasts.
    BroadcastManager(
        activity = activity,
        lifecycleOwner = lifecycleOwner,
        intentFilter = "update_order_details",
        broadcastReceiver = broadcastReceiver
    )
}
