/*
 * Routes main-page, partner and stories links by first returning to the main fragment, then
 * reading query parameters and signalling the activity-scoped DeepLinkViewModel. Branches are
 * tested in order, so an element value wins over the path: a partner link carrying
 * element=promoBanners reloads the product list instead of opening the partner. The navigation
 * controller and view model are both resolved lazily, on the first handled link, and reused
 * afterwards.
 */
package app.deeplink

import android.net.Uri
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ru.rennonor.R
import com.rennonor.deeplinkprocessor.DeepLinkViewModel
import app.deeplink2.DeepLinkHandler
import delivery.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainScreenProcessor(private val activity: FragmentActivity, private val coroutineScope: CoroutineScope, private val userManager: UserRepository) : DeepLinkHandler {
    private companion object {
        private val TAG = MainScreenProcessor::class.java.simpleName
    }

    /**
     * Cached after the first lookup, so later links reuse the controller found then; the same cast
     * rule applies, throwing if the host fragment is absent.
     */
    private val navController = lazy {
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main).let {
            return@let (it as NavHostFragment).navController
        }
    }
    /**
     * Lazy holder of the activity-scoped view model; it is only read inside handle, so creation
     * waits until the first link.
     */
    private val deepLinkViewModel = activity.viewModels<DeepLinkViewModel>()

    override fun handle(deeplink: Uri) {
        coroutineScope.launch {
            getNavController().popBackStack(R.id.fragment_main, false)
            val element = deeplink.getQueryParameter("element")
            val partnerId = deeplink.getQueryParameter("partnerId")
            val storiesName = deeplink.getQueryParameter("storiesName")
            when {
                element == "promoBanners" -> {
                    getDeepLinkViewModel().triggerProductListReload()
                }

                element == "salesBanners" -> {
                    getDeepLinkViewModel().triggerSubcategoryReload()
                }

                // Consumes promoItems with no action beyond the earlier pop, so the path checks
                // below are never reached for it.
                element == "promoItems" -> {}

                // A bare "/mobile-link/main-page" link with no element matches no branch and only
                // returns to the main fragment.
                deeplink.toString().contains("/mobile-link/main-page/partner") -> {
                    // Without partnerId the no-argument overload is called instead.
                    if (partnerId != null) {
                        getDeepLinkViewModel().openDeepLink(partnerId)
                    } else
                        getDeepLinkViewModel().openDeepLink()
                }

                deeplink.toString().contains("/mobile-link/stories") -> {
                    if (storiesName != null) {
                        getDeepLinkViewModel().processDeepLink(storiesName)
                    } else getDeepLinkViewModel().processDeepLink()
                }
            }
        }
    }

    override fun canHandle(deeplink: String): Boolean = getPaths().any { deeplink.contains(it) }

    fun getPaths(): Array<String> = arrayOf("/mobile-link/main-page", "/mobile-link/main-page/partner", "/mobile-link/stories")


    private fun getDeepLinkViewModel(): DeepLinkViewModel =
        deepLinkViewModel.value

    private fun getNavController(): NavController {
        return navController.value
    }
}
