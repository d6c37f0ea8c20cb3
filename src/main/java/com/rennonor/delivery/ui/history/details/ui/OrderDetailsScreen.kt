/*
 * Shows the details of one past delivery order: its number and status, the countdowns for payment
 * and for replacing items, the product list with totals, and the actions allowed for that status.
 * OrderDetailsScreen reads the view model's state, passes each user action to a view model method,
 * and overlays a loader and at most one dialog. OrderDetailsScreenContent lays out the scrolling
 * blocks, which all read from one OrderDetailsScreenState. The order is reloaded in three cases:
 * when the screen is first composed, on every ON_RESUME, and when a broadcast names the order that
 * is currently shown.
 */
package com.rennonor.delivery.ui.history.details.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ripple
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import app.ui.buttons.PrimaryButton
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.rennonor.common.utils.pluralResource
import com.rennonor.data.model.remote.category.Pricelist
import com.rennonor.data.model.remote.delivery.order.HistoryOrderStatus
import com.rennonor.data.model.remote.delivery.order.Order
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.product.toUiItemList
import com.rennonor.data.model.remote.request.ProductType
import com.rennonor.data.model.remote.request.UnitType
import com.rennonor.delivery.ui.cart.CartViewModel
import com.rennonor.delivery.ui.combos.CommonLoader
import com.rennonor.delivery.ui.NavigationBar
import com.rennonor.delivery.ui.StatusBar
import com.rennonor.delivery.utils.compose.LocalActivity
import com.rennonor.delivery.utils.compose.BroadcastManager
import app.history.dialogs.CartNotEmptyDialog
import app.history.dialogs.WarningReplaceDialog
import app.network.HttpClientFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import orderhistory.renderOrderStatus
import ui.sum.SumText
import com.ru.rennonor.R
import ui.common.CharacteristicInfoText
import ui.common.PaymentButton
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.Ic24ChevLLeftRed
import app.ui.icons.Ic24DeleteMRed
import app.ui.icons.accent
import app.ui.icons.baseBlue
import app.ui.icons.black
import app.ui.icons.divider
import app.ui.icons.primary
import app.ui.icons.whiteBG
import app.ui.appbar.AppBar

@Composable
fun OrderDetailsScreen(
    navController: NavController,
    viewModel: OrderDetailsViewModel,
    cartViewModel: CartViewModel
) {
    val activity = LocalActivity.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Both flows are collected as Compose state, so each new emission recomposes the screen;
    // orderId is also read later by the broadcast receiver.
    val state by viewModel.uiState.collectAsState()
    val orderId by viewModel.orderIdState.collectAsState()
    // receiveAsFlow wraps the events channel, so each event reaches only one collector; only the
    // first instance, taken by the LaunchedEffect below, is ever collected.
    val events = viewModel.events.receiveAsFlow()
    val scope = rememberCoroutineScope()

    // Sets the window colours of the status and navigation bars on every composition of this
    // screen.
    StatusBar(activity.window, AppPalette.whiteBG())
    NavigationBar(activity.window, AppPalette.black())

    // Reloads the details when an update for the shown order is broadcast
    val receiver = remember {
        // The receiver is remembered once, yet the delegated orderId reads the State object when
        // onReceive runs, so it compares against the current id rather than the value from the
        // first composition.
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // An intent without the "order_id" extra, or with a different id, is ignored.
                intent.getStringExtra("order_id")?.let {
                    if (orderId == it) viewModel.loadOrder()
                }
            }
        }
    }

    // Each callback is a bound method reference, so the content layer never touches the view
    // models and can be composed with plain lambdas.
    OrderDetailsScreenContent(
        state = state,
        refresh = viewModel::loadOrder,
        onBackClicked = navController::navigateUp,
        onDeleteProductClicked = viewModel::requestProductReturn,
        onReplaceProductClicked = viewModel::selectProduct,
        onCancelOrderClicked = viewModel::cancelOrder,
        onRepeatOrderClicked = viewModel::checkCart,
        onRepayBtnClicked = viewModel::resolveAppUrl,
        onSupportClicked = viewModel::openSupportChat,
        onChequeClicked = viewModel::sendCheque
    )

    // Emitted after the content and filling the whole size, so the loader appears only while
    // state.loading is true.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        if (state.loading) CommonLoader()
    }

    // Dialog visibility comes entirely from state, so dismissing or confirming must go through the
    // view model to change the flags.
    MessageDialogs(
        state = state,
        onDismiss = viewModel::showContent,
        onCartNotEmptyDismiss = viewModel::hideLoading,
        onConfirm = viewModel::observeOrderStatus
    )

    // Keyed on the lifecycle owner: if the owner changes, the old observer is removed and a new
    // one is added. Adding an observer to a lifecycle that is already resumed also replays
    // ON_RESUME to it.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Each resume, including a return from another screen, reloads the order and
                // refreshes the cart, so both show data from the server.
                viewModel.loadOrder()
                cartViewModel.refreshCart()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // A constant key makes this run once for as long as the screen stays in composition.
    LaunchedEffect(true) {
        // The event collector runs in its own child coroutine, so the loadOrder call below does
        // not wait for it.
        launch {
            OrderEventCollectorCoroutine(events, navController, scope, activity, cartViewModel).run()
        }
        viewModel.loadOrder()
    }

    // The receiver is handed to BroadcastManager under the "update_order_details" action together
    // with the lifecycle owner.
    BroadcastManager(activity, lifecycleOwner, "update_order_details", receiver)
}

/**
 * Stateless layout that receives every action as a callback. It needs ExperimentalMaterialApi for
 * pull-to-refresh.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderDetailsScreenContent(
    state: OrderDetailsScreenState,
    refresh: () -> Unit,
    onBackClicked: () -> Unit,
    onDeleteProductClicked: (String) -> Unit,
    onReplaceProductClicked: (ProductUiItem) -> Unit,
    onCancelOrderClicked: () -> Unit,
    onRepeatOrderClicked: () -> Unit,
    onRepayBtnClicked: () -> Unit,
    onSupportClicked: () -> Unit,
    onChequeClicked: () -> Unit
) {
    // The refreshing flag is state.loading, so a pull starts refresh and the gesture state follows
    // the view model's loading flag.
    val pullRefreshState = rememberPullRefreshState(state.loading, refresh)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppPalette.whiteBG())
    ) {
        AppBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.order_details_title),
            navigationIcon = {
                AppIcons.Ic24ChevLLeftRed(
                    contentDescription = "Вернуться назад",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clickable(
                            indication = ripple(bounded = false),
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = { onBackClicked() }
                        )
                )
            }
        )

        // pullRefresh consumes nested scroll from its child, so pulls arrive through the scrolling
        // Column and work only once an order is present.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
        ) {
            val order = state.orderDetails
            // Nothing is laid out under the app bar until orderDetails is loaded.
            if (order != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // One shared modifier gives the blocks 16dp side padding. Children that add
                    // their own padding(horizontal = 16.dp) on top of it end up 32dp from each
                    // edge.
                    val blockModifier = Modifier.padding(horizontal = 16.dp)
                    // The ColumnScope align is part of the modifier, so every child emitted by
                    // this block is centred and padded the same way.
                    OrdersStatusInfoBlock(
                        modifier = blockModifier.align(Alignment.CenterHorizontally),
                        state = state,
                        onRepayClick = onRepayBtnClicked
                    )
                    ProductsInfoBlock(
                        order = order,
                        onDeleteProductClicked = onDeleteProductClicked,
                        onReplaceProductClicked = onReplaceProductClicked
                    )
                    // The payment row appears only when the payment method text is non-empty.
                    if (state.paymentMethod.isNotEmpty()) PaymentButton(
                        blockModifier,
                        "Способ оплаты",
                        {
                            Text(
                                text = state.paymentMethod,
                                color = AppPalette.baseBlue(),
                                style = AppTypography.text14Regular20
                            )
                        },
                        {},
                        false
                    )
                    // The action buttons depend on the status, so they are left out when the
                    // status is null.
                    order.status?.let {
                        ButtonsBlock(
                            modifier = blockModifier,
                            order = order,
                            status = it,
                            onCancelClick = onCancelOrderClicked,
                            onRepeatClick = onRepeatOrderClicked,
                            onSupportClick = onSupportClicked,
                            onChequeClick = onChequeClicked
                        )
                    }
                    // The padding gives the spacer a height of 32dp. Added to the column's 16dp
                    // gap, that leaves 48dp below the last block.
                    Spacer(modifier = blockModifier.padding(bottom = 32.dp))
                }
            }
        }

    }
}

/**
 * Emits its elements straight into the caller's Column, one after another, and reuses the same
 * modifier for each of them.
 */
@Composable
private fun OrdersStatusInfoBlock(
    modifier: Modifier = Modifier,
    state: OrderDetailsScreenState,
    onRepayClick: () -> Unit
) {
    // A cancelled order's title is drawn at half opacity. If the order number is null, only the
    // prefix is shown.
    Text(
        text = "Заказ №${state.orderDetails?.orderInfo?.orderNumber ?: ""}",
        modifier = modifier,
        color = if (state.orderDetails?.status == HistoryOrderStatus.CANCELED)
            AppPalette.black().copy(alpha = .5f)
        else
            AppPalette.black(),
        style = AppTypography.text20Bold
    )

    state.orderDetails?.status?.let {
        renderOrderStatus(modifier, it)
    }

    // The payment countdown and the pay button are composed only while the status is
    // PENDING_PAYMENT.
    if (state.orderDetails?.status == HistoryOrderStatus.PENDING_PAYMENT) {
        PendingPaymentTimer(
            modifier = modifier.padding(horizontal = 16.dp),
            onClick = onRepayClick,
            state = state
        )
    }

    // remember has no key, so sec takes its initial value from the first composition only. After
    // that, only the LaunchedEffect below changes it.
    var sec by remember { mutableStateOf(state.replacementExpireTimeLeft) }
    val seconds = sec % 60
    // The modulo removes whole hours. For example, 125 gives 2 minutes and 5 seconds, shown as "02
    // мин 5 сек", while 3725 also shows "02 мин 5 сек". Minutes are zero-padded to two digits and
    // seconds are not.
    val minutes = (sec % 3600) / 60
    // The hint disappears once the count reaches 0, or when the status is anything other than
    // REPLACE.
    if (sec > 0 && state.orderDetails?.status == HistoryOrderStatus.REPLACE) Text(
        text = "Вы можете заменить или удалить товары в" +
                "\u00a0течение ${minutes.toString().padStart(2, '0')} мин $seconds сек",
        modifier = modifier.padding(horizontal = 16.dp),
        color = AppPalette.baseBlue(),
        textAlign = TextAlign.Center,
        style = AppTypography.text14Medium,
    )

    // Keyed on the remaining time, so a new value from the server restarts the count from that
    // value. The effect runs whatever the status is.
    LaunchedEffect(state.replacementExpireTimeLeft) {
        // Counts from the start value down to 0 inclusive, one step per second. After sec is set
        // to 0 there is one more 1000ms delay before the loop ends.
        for (i in state.replacementExpireTimeLeft downTo 0) {
            sec = i
            delay(1000)
        }
    }

    Divider(
        modifier = modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = AppPalette.divider()
    )

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = "${state.orderDetails?.orderInfo?.address?.street}, ${state.orderDetails?.orderInfo?.address?.building}",
            color = AppPalette.baseBlue(),
            style = AppTypography.text14Regular20
        )
        Text(
            text = state.orderDetails?.orderInfo?.formattedDate ?: "",
            color = AppPalette.accent(),
            style = AppTypography.text12Medium
        )
    }

    Divider(
        modifier = modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = AppPalette.divider()
    )
}

/**
 * Shows the payment deadline and a pay button while time remains, counting down on its own once
 * per second.
 */
@Composable
private fun PendingPaymentTimer(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    state: OrderDetailsScreenState
) {
    // The initial value is captured once. Since the effect below has a constant key, a later
    // change to paymentExpireTimeLeft does not restart the countdown while this composable stays
    // in composition.
    var sec by remember { mutableStateOf(state.paymentExpireTimeLeft) }
    val seconds = sec % 60
    // For example, 65 seconds reads "1 мин 5 сек". Here the minutes are not zero-padded.
    val minutes = (sec % 3600) / 60
    // Once sec reaches 0, both the text and the button are removed. Both come back only if the
    // composable re-enters composition with time left.
    if (sec > 0) {
        Text(
            text = "Вам необходимо оплатить ваш заказ в " +
                    "течение $minutes мин $seconds сек",
            modifier = modifier,
            color = AppPalette.baseBlue(),
            textAlign = TextAlign.Center,
            style = AppTypography.text14Medium,
        )
        // The button ignores the passed modifier and uses its own full width with 16dp padding on
        // every side.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = "Оплатить",
            onClick = onClick
        )
    }

    LaunchedEffect(true) {
        for (i in state.paymentExpireTimeLeft downTo 0) {
            sec = i
            delay(1000)
        }
    }
}

/**
 * Draws one product row. When the row is marked for replacement, it also shows a tinted
 * background, a delete icon and a replace link.
 */
@Composable
private fun ProductItem(
    modifier: Modifier = Modifier,
    item: ProductUiItem,
    onDeleteClick: (String) -> Unit,
    onReplaceClick: (ProductUiItem) -> Unit
) {
    val localContext = LocalContext.current
    // A loader is remembered for each item, so every row builds its own loader once and reuses it
    // across recompositions.
    val imageLoader = remember { HttpClientFactory.createImageLoader(localContext) }
    // A null needToReplace counts as false, so rows without the flag are drawn as plain rows.
    val replace = item.needToReplace ?: false
    Column(
        modifier = (if (replace) modifier.background(AppPalette.accent().copy(alpha = .1f)) else modifier)
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 12.dp)
                .wrapContentHeight()
        ) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(localContext)
                        .data(item.imageLink)
                        .crossfade(true)
                        .build(),
                    imageLoader = imageLoader
                ),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    Text(
                        text = item.name,
                        modifier = Modifier.weight(1f),
                        color = AppPalette.black(),
                        maxLines = 2,
                        style = AppTypography.text14Regular16
                    )
                    // The delete icon passes only the item id, while the replace link below passes
                    // the whole item.
                    if (replace) {
                        AppIcons.Ic24DeleteMRed(
                            contentDescription = null,
                            modifier = Modifier.clickable(
                                indication = ripple(bounded = false, radius = 16.dp),
                                interactionSource = remember { MutableInteractionSource() },
                                onClick = { onDeleteClick(item.id) }
                            )
                        )
                    }
                }
                if (replace) {
                    Text(
                        text = "Товар закончился",
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppPalette.baseBlue(),
                        style = AppTypography.text16Regular
                    )
                }
                // The gap below the name grows from 12dp to 16dp when the "Товар закончился" line
                // is shown.
                Spacer(modifier = Modifier.height(if (replace) 16.dp else 12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Shows the added count, followed by a space and the unit's value when the
                    // unit and its value are both non-null; otherwise only the count. For example,
                    // 6 with a unit value u becomes "6 u".
                    Text(
                        text = "${item.addedCount}${item.unit?.value?.let { " $it" } ?: ""}",
                        color = AppPalette.baseBlue(),
                        style = AppTypography.text16Regular
                    )
                    // The weighted spacer pushes the sum to the right edge, with both texts
                    // aligned at their bottoms.
                    Spacer(modifier = Modifier.weight(1f))
                    SumText(
                        modifier = Modifier,
                        sum = item.totalPrice,
                        oldSum = item.totalSalePriceWithoutEndSumm,
                        horizontal = false
                    )
                }
                if (replace) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                    ) {
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = "Заменить товар",
                            modifier = Modifier.clickable { onReplaceClick(item) },
                            color = AppPalette.accent(),
                            style = AppTypography.text14SemiBold
                        )
                    }
                }
            }
        }
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = AppPalette.divider()
        )
    }
}

/**
 * Lists the order's visible products between a count header and the weight, delivery and total
 * lines. The caller passes no modifier, so the default Modifier is used.
 */
@Composable
private fun ProductsInfoBlock(
    modifier: Modifier = Modifier,
    order: Order,
    onDeleteProductClicked: (String) -> Unit,
    onReplaceProductClicked: (ProductUiItem) -> Unit
) {

    // The count skips items whose isDeleted is true and keeps items where it is null. The list is
    // converted and counted once for each of the two count arguments, and a missing cart or
    // product list gives 0.
    Text(
        text = pluralResource(
            R.plurals.goods_amount,
            order.cart?.products?.toUiItemList()?.count { it.isDeleted != true } ?: 0,
            order.cart?.products?.toUiItemList()?.count { it.isDeleted != true } ?: 0
        ),
        modifier = modifier.padding(horizontal = 16.dp),
        color = AppPalette.black(),
        style = AppTypography.text16SemiBold
    )

    Column {
        // Uses the same filter as the header, so the number of rows drawn matches the count shown
        // above them.
        val products = order.cart?.products?.toUiItemList()?.filter { it.isDeleted != true }

        products?.forEach {
            ProductItem(
                modifier = modifier.fillMaxWidth(),
                item = it,
                onDeleteClick = onDeleteProductClicked,
                onReplaceClick = onReplaceProductClicked
            )
        }
    }

    CharacteristicInfoText(
        modifier = modifier.padding(horizontal = 16.dp),
        characteristic = "Вес заказа",
        text = "${order.weight} г"
    )

    // toInt cuts off the fraction, so a delivery price of 199.9 is shown as "199 ₽".
    CharacteristicInfoText(
        modifier = modifier.padding(horizontal = 16.dp),
        characteristic = "Доставка",
        text = "${
            order.math?.deliveryPrice?.toInt()
        } ₽"
    )

    CharacteristicInfoText(
        modifier = modifier.padding(horizontal = 16.dp),
        characteristic = "Сумма заказа",
        price = order.math?.totalSumm,
        oldPrice = order.math?.totalSummWithSales,
        suffix = "₽"
    )
}

/**
 * Chooses which text actions to offer from the order status and the order's own fields. Each
 * action is only forwarded through its callback.
 */
@Composable
private fun ButtonsBlock(
    modifier: Modifier = Modifier,
    order: Order,
    status: HistoryOrderStatus,
    onCancelClick: () -> Unit,
    onRepeatClick: () -> Unit,
    onSupportClick: () -> Unit,
    onChequeClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // "Повторить заказ" is offered only for these three statuses: CANCELED, COMPLETED and
        // WAITING_FOR_RETURN.
        if (status == HistoryOrderStatus.CANCELED
            || status == HistoryOrderStatus.COMPLETED
            || status == HistoryOrderStatus.WAITING_FOR_RETURN
        ) {
            Text(
                text = "Повторить заказ",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { onRepeatClick() },
                color = AppPalette.primary(),
                style = AppTypography.text14SemiBold
            )
        }

        // The support link is shown for every status.
        Text(
            text = "Написать в поддержку",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable { onSupportClick() },
            color = AppPalette.accent(),
            style = AppTypography.text14SemiBold
        )

        // The link is shown only when cheque is a non-empty string starting with "http", which
        // also matches "https".
        if (!order.cheque.isNullOrEmpty() && order.cheque!!.startsWith("http"))
            Text(
                text = "Чек",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { onChequeClick() },
                color = AppPalette.accent(),
                style = AppTypography.text14SemiBold
            )

        // The checks inside repeat the outer condition, so a cancel link that is shown is always
        // clickable and accent-coloured.
        if (order.rejectOrderIsAvailable) Text(
            text = "Отменить заказ",
            modifier = (if (order.rejectOrderIsAvailable) Modifier.clickable { onCancelClick() } else Modifier)
                .align(Alignment.CenterHorizontally),
            color = if (order.rejectOrderIsAvailable) AppPalette.accent() else AppPalette.baseBlue(),
            style = AppTypography.text14SemiBold
        )
    }
}

/**
 * Shows at most one dialog. The replacement warning wins when both flags are set.
 */
@Composable
private fun MessageDialogs(
    state: OrderDetailsScreenState,
    onDismiss: () -> Unit,
    onCartNotEmptyDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    if (state.warningReplacementDialogVisible) {
        WarningReplaceDialog(onDismissRequest = onDismiss)
    } else if (state.cartNotEmptyDialogVisible) {
        // Dismissing calls the cart-not-empty handler, and the clear-cart action calls onConfirm.
        CartNotEmptyDialog(
            onCartNotEmptyDialogDismissClicked = onCartNotEmptyDismiss,
            onClearCartListener = onConfirm
        )
    }
}

/**
 * Fixed data for four products: one weight-type item with fractional prices and three piece-type
 * items. Three of them share the same name, and all four share one image link.
 */
private val sampleProducts = listOf(
    Product(
        id = "11",
        displayName = "Арахис в хрустящей оболочке Бекон",
        unit = UnitType.GR,
        fullName = "Арахис в хрустящей оболочке Бекон",
        mainImage = "https://store.example/imagedb/prods/118566_0_1.jpg",
        maxCount = 300,
        pricelist = Pricelist(
            price = 0.31999,
            withSale = 0.29999000000000003
        ),
        count = 6,
        type = ProductType.WEIGHT
    ),
    Product(
        id = "13",
        displayName = "Сыр Российский\nИмператор",
        unit = UnitType.SHT,
        fullName = "Сыр Российский\nИмператор",
        mainImage = "https://store.example/imagedb/prods/118566_0_1.jpg",
        maxCount = 20,
        pricelist = Pricelist(
            withSale = 59.99
        ),
        count = 10,
        type = ProductType.PIECE
    ),
    Product(
        id = "14",
        displayName = "Сыр Российский\nИмператор",
        unit = UnitType.SHT,
        fullName = "Сыр Российский\nИмператор",
        mainImage = "https://store.example/imagedb/prods/118566_0_1.jpg",
        maxCount = 20,
        pricelist = Pricelist(
            withSale = 54.0
        ),
        count = 10,
        type = ProductType.PIECE
    ),
    Product(
        id = "15",
        displayName = "Сыр Российский\nИмператор",
        unit = UnitType.SHT,
        fullName = "Сыр Российский\nИмператор",
        mainImage = "https://store.example/imagedb/prods/118566_0_1.jpg",
        maxCount = 20,
        pricelist = Pricelist(
            withSale = 54.0
        ),
        count = 10,
        type = ProductType.PIECE
    )
)
