/*
 * Handles delivery-catalog links by reading the stored selected address, choosing a destination
 * state, then resetting the back stack to the main fragment and opening the delivery service
 * screen with that state. The work runs in the given coroutine scope, because reading the address
 * flow suspends. The navigation controller is looked up again on every call rather than cached.
 */
package app.deeplink

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.main.MainFragmentDirections
import com.rennonor.delivery.ui.addresses.utils.DeliveryServiceState
import app.deeplink2.DeepLinkHandler
import delivery.UserRepository
import delivery.store.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigation.Destination

class DeliveryServiceDeeplinkProcessor(private val userManager: UserRepository, private val activity: FragmentActivity, userPreferences: UserPreferences, private val coroutineScope: CoroutineScope) : DeepLinkHandler {
    private companion object {
        private val TAG = DeliveryServiceDeeplinkProcessor::class.java.simpleName
    }

    /**
     * The stored address is read once per link; with none stored the link resolves to address
     * selection.
     */
    private val addressFlow = userPreferences.selectedAddressFlow

    override fun handle(deeplink: Uri) {
        coroutineScope.launch {
            // Opens the catalog only when the selected address is the main one, otherwise asks for an address
            addressFlow.first().let { clientAddress ->
               val deliveryServiceState = if(clientAddress?.mainAddress == true) {
                   DeliveryServiceState(Destination.CATALOG)
               } else {
                   DeliveryServiceState(Destination.SELECT_DELIVERY_ADDRESS)
               }
                // Pops everything above the main fragment but keeps it, so the action generated
                // for the main fragment starts from that destination.
                getNavController().popBackStack(R.id.fragment_main, false)
                val action = MainFragmentDirections.toDeliveryService(deliveryServiceState)
                getNavController().navigate(action)
            }
        }
    }

    /**
     * Matches by substring, so "…/mobile-link/delivery-catalog?x=1" or any host prefix also
     * returns true.
     */
    override fun canHandle(deeplink: String): Boolean = getPaths().any { deeplink.contains(it) }

    fun getPaths(): Array<String> = arrayOf("/mobile-link/delivery-catalog")

    /**
     * Requires a NavHostFragment under nav_host_fragment_main; a missing or different fragment
     * makes the cast throw.
     */
    private fun getNavController(): NavController {
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main).let {
            return@let (it as NavHostFragment).navController
        }
    }
}
