/*
 * Hosts the delivery screens as a Compose navigation tree inside a view-binding layout, starting
 * at the route carried in this fragment's navigation arguments. The catalog, cart and sync view
 * models are scoped to the activity, so this fragment shares their state with every other fragment
 * in that activity. After the view is created, the navigation state can open an order's details
 * and schedule a cart refresh. Each resume starts a store sync for the cart once syncing is done.
 * observeConfiguration is separate and pushes saved profile fields to ProfileActions.
 */
package com.rennonor.delivery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.delivery.ui.addresses.utils.DeliveryServiceState
import com.rennonor.delivery.ui.cart.CartViewModel
import com.rennonor.delivery.ui.catalog.ui.CatalogViewModel
import com.rennonor.delivery.ui.catalog.ui.SyncViewModel
import com.rennonor.delivery.utils.compose.localProviders
import app.session.ProfileActions
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DeliveryServiceHostBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxSize
import navigation.Navigation
import delivery2.NavGraphSetup
import delivery.store.UserPreferences
import app.ui.icons.AppTheme
import app.ui.icons.AppPalette
import app.ui.icons.white
import delivery.UserRepository

@AndroidEntryPoint
class DeliveryServiceHostFragment : Hilt_DeliveryServiceHostFragment() {

    @Inject
    lateinit var userManager: UserRepository

    @Inject
    lateinit var profileNavigator : NavGraphSetup

    private var _binding: DeliveryServiceHostBinding? = null
    private val catalogViewModel: CatalogViewModel by activityViewModels()
    private val cartViewModel: CartViewModel by activityViewModels()
    private val syncViewModel: SyncViewModel by activityViewModels()
    /**
     * Lazy, so the navigation arguments are read on first use (composition or onViewCreated), when
     * the fragment already has its arguments, and then only once.
     */
    private val deliveryServiceState: DeliveryServiceState by lazy {
        navArgs<DeliveryServiceHostFragmentArgs>().value.deliveryServiceState
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding: DeliveryServiceHostBinding get() = _binding!!

    private fun setContentView(composeView: ComposeView) = composeView.setContent {
        AppTheme {
            StatusBar(requireActivity().window, AppPalette.white())
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = AppPalette.white()
            ) {
                // Supplies the composition locals returned by localProviders to everything inside
                // Navigation.
                CompositionLocalProvider(*localProviders()) {
                    Navigation(deliveryServiceState.route, syncViewModel)
                }
            }
        }
    }

    /**
     * Returns whatever getOrCreateUser produces, so the call may create a user.
     */
    fun getCurrentUser(): DeliveryUser = userManager.getOrCreateUser()

    fun observeConfiguration(
        appConfiguration: ProfileActions,
        userPreferences: UserPreferences
    ) {
        // The collection runs until lifecycleScope is cancelled, and each call to this method
        // starts another collector.
        lifecycleScope.launch {
            // combine emits only after all three flows have produced a value, then again whenever
            // any of them changes; the empty collect() just keeps this running.
            combine(
                userPreferences.userNameFlow,
                userPreferences.emailFlow,
                userPreferences.phoneFlow
            ) { name, email, phone ->
                // Берем текущего пользователя
                val user = getCurrentUser()

                // Передаем профиль, если пользователь не помечен как неавторизованный и указаны имя и телефон
                if (user?.userType != DeliveryUser.UserType.UNAUTHORIZED && !name.isNullOrEmpty() && !phone.isNullOrEmpty()) {
                    // Example: name "Ann" with an empty phone submits nothing, while name "Ann",
                    // phone "123" and an empty email submit all three.
                    appConfiguration.submitProfile(name, phone, email)
                }
            }.collect()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DeliveryServiceHostBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle ends, in step with
            // onDestroyView clearing the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContentView(this)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onResume() {
        super.onResume()

        // If syncing is not done yet, the store sync is skipped on this resume, and the check runs
        // again on the next resume.
        if (syncViewModel.isSyncDone()) {
            cartViewModel.syncStoreWhenReady()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null destination leaves the catalog unchanged.
        deliveryServiceState.destination?.let { loadedOrder ->
            catalogViewModel.showOrderDetails(loadedOrder)
        }
        // Schedules the cart refresh with the fixed value 1500L only when the navigation state
        // marks the cart as opened.
        if (deliveryServiceState.isCartOpened) cartViewModel.scheduleCartRefresh(1500L)
    }

}
