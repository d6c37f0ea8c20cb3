/*
 * Builds the app's single Compose navigation graph: one NavHost maps each Destination route to its
 * screen and starts at the route passed in. The address, catalog, cart and combos view models are
 * tied to the activity. The orders history and history filter view models are tied to the owner
 * current where Navigation is composed, so every screen that receives one of these works on the
 * same instance. Other screens call hiltViewModel inside their destination, which ties that view
 * model to the back stack entry and clears it when the entry is popped. Screens move on through
 * the shared navController, and category, products group and address objects travel inside routes
 * as Moshi JSON. A flag can redirect address selection to the catalog and replace the catalog with
 * TempCatalogDisable.
 */
package navigation

import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.productsui.showProductsScreen
import app.sberpayment.SberPaymentScreen
import app.search.ui.SearchScreen
import app.belvidex.ui.SelectPaymentScreen
import valdatec.ValdaTecScreen
import app.ui.addressedit.EditAddressScreen
import addresses.AddressesScreen
import app.ui2.Greeting
import ui.guarantees.GuaranteesScreen
import categories.CategoriesScreen
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.category.ProductsGroup
import com.rennonor.data.model.remote.v2.sync.categories.Category
import com.rennonor.data.model.remote.v2.sync.categories.toProductsGroup
import com.rennonor.delivery.ui.TempCatalogDisable
import com.rennonor.delivery.ui.addcard.ui.AddCardViewModel
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.addresses.select.ui.SelectDeliveryAddressScreen
import com.rennonor.delivery.ui.cart.CartViewModel
import com.rennonor.delivery.ui.catalog.ui.CatalogScreen
import com.rennonor.delivery.ui.catalog.ui.CatalogViewModel
import com.rennonor.delivery.ui.catalog.ui.SyncViewModel
import com.rennonor.delivery.ui.categories.ui.CategoriesViewModel
import com.rennonor.delivery.ui.combos.CombosScreen
import com.rennonor.delivery.ui.combos.CombosViewModel
import com.rennonor.delivery.ui.history.details.ui.OrderDetailsScreen
import com.rennonor.delivery.ui.history.details.ui.OrderDetailsViewModel
import com.rennonor.delivery.ui.history.filter.HistoryFilterViewModel
import com.rennonor.delivery.ui.history.list.ui.OrdersHistoryScreen
import com.rennonor.delivery.ui.history.list.ui.OrdersHistoryViewModel
import com.rennonor.delivery.ui.history.replace.ui.ReplaceProductViewModel
import com.rennonor.delivery.ui.products.ui.ProductsViewModel
import com.rennonor.delivery.ui.sberpayment.SberPaymentViewModel
import com.rennonor.delivery.ui.search.ui.SearchViewModel
import com.rennonor.delivery.ui.belvidex.ui.SelectPaymentViewModel
import com.rennonor.delivery.ui.settings.ValdaTecViewModel
import com.rennonor.delivery.utils.compose.LocalActivity
import app.resources3.DisabledFlag
import kotlinx.coroutines.launch
import replaceproduct.ui.ReplaceScreen
import app.core.MoshiProvider
import ui.addcard.AddCardScreen
import ui.history.filter.FilterDatesScreen
import ui.history.filter.HistoryFilterScreen
import java.nio.charset.StandardCharsets

/**
 * Takes the start destination and a SyncViewModel created by the caller, which only CatalogScreen
 * receives; the suppression silences the lint check for flow operators invoked during composition.
 */
@SuppressLint("FlowOperatorInvokedInComposition")
@Composable
fun Navigation(startRoute: Destination, syncViewModel: SyncViewModel) {
    // The activity from LocalActivity is passed as the ViewModelStoreOwner below, so those view
    // models live as long as the activity, whatever entries are on the back stack.
    val activity = LocalActivity.current
    // rememberNavController keeps one controller across recompositions, and every destination
    // lambda captures this same instance.
    val navController = rememberNavController()
    // The address view model is shared by address selection, catalog, categories, products,
    // search, addresses, edit address and combos, so an address change made on one screen is seen
    // by all of them.
    val addressViewModel: AddressViewModel = hiltViewModel(activity)
    val catalogViewModel: CatalogViewModel = hiltViewModel(activity)
    val cartViewModel: CartViewModel = hiltViewModel(activity)
    val combosViewModel: CombosViewModel = hiltViewModel(activity)
    // With no owner argument, this uses the LocalViewModelStoreOwner current outside the NavHost
    // rather than a back stack entry, so the instance outlives visits to the history screen.
    val ordersHistoryViewModel: OrdersHistoryViewModel = hiltViewModel()
    // Three destinations share this instance: the history list, the filter screen and the date
    // picker, so a filter set on the latter two is visible to the list.
    val historyFilterViewModel: HistoryFilterViewModel = hiltViewModel()

    // Category clicks run their catalog lookup in this scope before navigating; the coroutines are
    // cancelled when Navigation leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Routes that take arguments declare their types through NavArguments.arguments; the last
        // four destinations give no arguments list.
        NavHost(
            navController = navController,
            startDestination = startRoute.route
        ) {
            // Greeting and guarantees take no arguments and navigate onward themselves through
            // navController.
            composable(route = Destination.GREETING.route) {
                Greeting(navController)
            }
            composable(route = Destination.GUARANTEES.route) {
                GuaranteesScreen(navController = navController)
            }
            composable(
                route = Destination.SELECT_DELIVERY_ADDRESS.route,
                arguments = NavArguments.arguments
            ) { navBackStack ->
                if (DisabledFlag.DISABLED) {
                    // LaunchedEffect(Unit) runs the redirect once when the destination enters
                    // composition, not on each recomposition, and popUpTo(0) clears the whole back
                    // stack so Back cannot return here.
                    LaunchedEffect(Unit) {
                        navController.navigate(Destination.CATALOG.route) {
                            popUpTo(0)
                        }
                    }
                } else {
                    // init is null when the entry has no arguments bundle; for example
                    // selectDeliveryAddressRoute(false) from the addresses list yields false.
                    val init = navBackStack.arguments?.getBoolean("init")
                    SelectDeliveryAddressScreen(
                        navController,
                        catalogViewModel,
                        cartViewModel,
                        addressViewModel,
                    ) {
                        // Only an explicit false returns to the previous screen; true or null
                        // counts as first setup and replaces the whole stack with the catalog.
                        if (init == false) {
                            navController.popBackStack()
                        } else {
                            navController.navigate(Destination.CATALOG.route) {
                                popUpTo(0)
                            }
                        }
                    }
                }
            }
            composable(
                route = Destination.CATALOG.route,
                arguments = NavArguments.arguments

            ) {
                // With the flag set, address selection also redirects here, so TempCatalogDisable
                // is where the app ends up.
                if (DisabledFlag.DISABLED) {
                    TempCatalogDisable()
                } else {
                    CatalogScreen(
                        navController,
                        cartViewModel,
                        catalogViewModel,
                        addressViewModel,
                        syncViewModel,
                        ordersHistoryViewModel,
                        onCategoryClick = { category ->
                            coroutineScope.launch {
                                // If isProductInCatalog reports false for the category id, the
                                // category is converted to a ProductsGroup and its JSON goes
                                // straight into productsRoute; otherwise the Category JSON is
                                // URL-encoded as UTF-8 and passed to categoryRoute.
                                val routeToNavigate = if (!catalogViewModel.isProductInCatalog(id = category.id))
                                    Routes.productsRoute(MoshiProvider.moshi.adapter(ProductsGroup::class.java).toJson(category.toProductsGroup())) else {
                                    Routes.categoryRoute(
                                        java.net.URLEncoder.encode(
                                            MoshiProvider.moshi.adapter(Category::class.java).toJson(category),
                                            StandardCharsets.UTF_8.toString()
                                        )
                                    )
                                }
                                // navigate is called inside the coroutine, so it runs only after
                                // the lookup has returned.
                                navController.navigate(
                                    routeToNavigate
                                )
                            }
                        }, combosViewModel
                    )
                }

            }
            composable(
                route = Destination.CATEGORY_ROUTE.route,
                arguments = NavArguments.arguments
            ) { navBackStack ->
                val categoriesViewModel: CategoriesViewModel = hiltViewModel()
                // Picking a products group pushes the products route with the group as Moshi JSON
                // on top of this entry, so Back returns to the category.
                CategoriesScreen(
                    cartViewModel = cartViewModel,
                    addressViewModel = addressViewModel,
                    categoriesViewModel = categoriesViewModel,
                    navController = navController,
                ) { productsGroup ->
                    val productsGroupJson = MoshiProvider.moshi.adapter(ProductsGroup::class.java).toJson(productsGroup)
                    navController.navigate(Routes.productsRoute(productsGroupJson))
                }
            }
            composable(
                route = Destination.PRODUCTS_ROUTES.route,
                arguments = NavArguments.arguments
            ) { navBackStack ->
                val productsViewModel: ProductsViewModel = hiltViewModel()
                // Each pushed products route gets its own ProductsViewModel but shares the cart
                // and address view models.
                showProductsScreen(
                    navController = navController,
                    productsViewModel = productsViewModel,
                    addressViewModel = addressViewModel,
                    cartViewModel = cartViewModel
                )
            }
            composable(
                route = Destination.SEARCH_SCREEN.route,
                arguments = NavArguments.arguments
            ) { navBackStack ->
                val searchViewModel: SearchViewModel = hiltViewModel()
                SearchScreen(
                    navController = navController,
                    searchViewModel = searchViewModel,
                    cartViewModel = cartViewModel,
                    addressViewModel = addressViewModel,
                ) { category ->
                    coroutineScope.launch {
                        // A search result is routed by the same rule as a catalog category click:
                        // a products route or a URL-encoded category route, depending on
                        // isProductInCatalog.
                        val routeToNavigate = if (!catalogViewModel.isProductInCatalog(id = category.id))
                            Routes.productsRoute(MoshiProvider.moshi.adapter(ProductsGroup::class.java).toJson(category.toProductsGroup())) else {
                            Routes.categoryRoute(
                                java.net.URLEncoder.encode(
                                    MoshiProvider.moshi.adapter(Category::class.java).toJson(category),
                                    StandardCharsets.UTF_8.toString()
                                )
                            )
                        }
                        navController.navigate(
                            routeToNavigate
                        )
                    }
                }
            }
            composable(
                route = Destination.DELIVERY_SETTINGS.route,
                arguments = NavArguments.arguments
            ) {
                // A new instance is created per back stack entry and cleared when the entry is
                // popped.
                val valdaTecViewModel: ValdaTecViewModel = hiltViewModel()

                ValdaTecScreen(navController, valdaTecViewModel)
            }
            // Reuses the outer history and filter view models, so the list and the chosen filters
            // persist when the user leaves and returns.
            composable(
                route = Destination.ORDERS_HISTORY.route,
                arguments = NavArguments.arguments
            ) { navBackStack ->
                OrdersHistoryScreen(navController, ordersHistoryViewModel, historyFilterViewModel)
            }
            composable(
                route = Destination.ORDER_DETAILS.route,
                arguments = NavArguments.arguments
            ) { navBackStack ->
                val orderDetailsViewModel: OrderDetailsViewModel = hiltViewModel()
                // The order details view model belongs to this entry, while the cart is shared, so
                // cart actions here change the same cart the catalog shows.
                OrderDetailsScreen(navController, orderDetailsViewModel, cartViewModel)
            }
            composable(
                route = Destination.REPLACE_PRODUCT.route,
                arguments = NavArguments.arguments
            ) { navBackStack ->

                val replaceProductViewModel: ReplaceProductViewModel = hiltViewModel()
                ReplaceScreen(navController, replaceProductViewModel)
            }
            // Edit sends the chosen ClientAddress as URL-encoded UTF-8 JSON in addressesRoute; add
            // opens address selection with init false, so finishing there pops back to this list.
            composable(
                route = Destination.ADDRESSES.route,
                arguments = NavArguments.arguments
            ) { navBackStack ->
                AddressesScreen(
                    navController,
                    addressViewModel,
                    onEditClicked = {
                        navController.navigate(
                            Routes.addressesRoute(
                                java.net.URLEncoder.encode(
                                    MoshiProvider.moshi.adapter(ClientAddress::class.java).toJson(it),
                                    StandardCharsets.UTF_8.toString()
                                )
                            )
                        )
                    },
                    onAddClicked = {
                        navController.navigate(Routes.selectDeliveryAddressRoute(false))
                    }
                )
            }
            composable(
                route = Destination.EDIT_ADDRESS.route,
                arguments = NavArguments.arguments
            ) { navBackStack ->
                val address: ClientAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The address is read as a Parcelable under "address", through the typed
                    // overload on API 33 and later and the deprecated one before that; if the
                    // bundle or value is missing, the lambda returns and nothing is drawn.
                    navBackStack.arguments?.getParcelable("address", ClientAddress::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    navBackStack.arguments?.getParcelable<ClientAddress>("address")
                } ?: return@composable

                // Back only pops the entry; the edit screen gets the shared address view model,
                // the same instance the addresses list reads.
                EditAddressScreen(
                    addressViewModel = addressViewModel,
                    editClientAddress = (address),
                    onBackClicked = {
                        navController.popBackStack()
                    }
                )
            }
            composable(
                route = Destination.SELECT_PAYMENT.route,
                arguments = NavArguments.arguments
            ) { navBackStack ->
                val selectPaymentViewModel: SelectPaymentViewModel = hiltViewModel()
                // Payment selection and add card each get a view model that lives only while their
                // entry is on the stack.
                SelectPaymentScreen(navController = navController, selectPaymentViewModel)
            }
            composable(
                route = Destination.ADD_CARD.route,
                arguments = NavArguments.arguments
            ) { navBackStack ->
                val addCardViewModel: AddCardViewModel = hiltViewModel()
                AddCardScreen(navController = navController, addCardViewModel)
            }

            // combosViewModel is the activity-scoped instance also given to CatalogScreen, so
            // combos state is shared between the two screens.
            composable(
                route = Destination.COMBOS_SCREEN.route,
            ) { navBackStack ->
                CombosScreen(navController, addressViewModel, combosViewModel, cartViewModel)
            }

            composable(
                route = Destination.SBER_PAYMENT_WEBVIEW_SCREEN.route,
            ) { navBackStack ->
                val sberPaymentViewModel = hiltViewModel<SberPaymentViewModel>()

                // The payment web view screen gets a fresh view model per entry.
                SberPaymentScreen(navController, sberPaymentViewModel)
            }

            // The filter screen and the date picker both edit the shared historyFilterViewModel,
            // so dates picked there reach the history list after popping back.
            composable(
                route = Destination.HISTORY_FILTER_SCREEN.route,
            ) { navBackStack ->
                HistoryFilterScreen(navController, historyFilterViewModel)
            }

            composable(
                route = Destination.DATE_PICKER_SCREEN.route,
            ) { navBackStack ->
                FilterDatesScreen(navController, historyFilterViewModel)
            }

        }
    }

}
