/*
 * Handles personal-coupons links. It first returns to the main fragment, then either opens the
 * profile screen, records a click event and moves on to coupons, or shows the no-access screen.
 * The navigation order matters, because the coupons action is generated for the profile
 * destination and is issued only after that destination is current.
 */
package app.deeplink

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.lk.FragmentLkDirections
import app.deeplink2.DeepLinkHandler
import app.di2.MainNavDirections
import delivery.UserRepository
import analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PersonalCouponsProcessor(private val activity: FragmentActivity, private val userManager: UserRepository, private val coroutineScope: CoroutineScope, private val analytics: AnalyticsTracker) : DeepLinkHandler {
    private companion object {
        private val TAG = PersonalCouponsProcessor::class.java.simpleName
    }

    override fun handle(deeplink: Uri) {
        coroutineScope.launch {
            getNavController().popBackStack(R.id.fragment_main, false)
            if(hasActiveCoupons()) {
                // Reaches the profile screen first so the following FragmentLkDirections action
                // starts from it.
                getNavController().navigate(MainNavDirections.toLkFragment())
                analytics.trackEvent("click_active_coupons")
                getNavController().navigate(FragmentLkDirections.actionToFragmentCoupons())
            } else {
                getNavController().navigate(MainNavDirections.toNoAccess())
            }
        }
    }

    override fun canHandle(deeplink: String): Boolean = getPaths().any { deeplink.contains(it) }

    fun getPaths(): Array<String> = arrayOf("/mobile-link/profile/personal-coupons")

    fun hasActiveCoupons(): Boolean {
        // Counts as having coupons whenever the getMeltavoUser value is not null.
        return userManager.getMeltavoUser() != null
    }

    /**
     * Looked up afresh on each call, and the cast throws if nav_host_fragment_main is not a
     * NavHostFragment.
     */
    private fun getNavController(): NavController {
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main).let {
            return@let (it as NavHostFragment).navController
        }
    }
}
