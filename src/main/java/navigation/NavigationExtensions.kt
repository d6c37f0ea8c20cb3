/*
 * Reads the current destination's route pattern as Compose state; null when no entry exists.
 */
package navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState

@Composable
fun NavController.currentRoute(): String? =
    currentBackStackEntryAsState().value?.destination?.route
