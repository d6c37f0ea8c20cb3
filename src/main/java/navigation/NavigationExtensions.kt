package navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * Recomposes on back stack changes and returns the route pattern, such as
 * "order_details/{order_id}".
 */
@Composable
fun NavHostController.currentRoute(): String? =
    currentBackStackEntryAsState().value?.destination?.route
