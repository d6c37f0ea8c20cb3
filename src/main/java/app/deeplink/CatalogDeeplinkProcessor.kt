/*
 * Handles catalog deep links. When a link contains the catalog path, it returns navigation to the
 * main fragment and loads the shop. It then opens, through the view model, as deep a catalog chain
 * as the link's query parameters allow. If there is no shop, it only opens home.
 */
package app.deeplink

import android.net.Uri
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.deeplink2.DeepLinkHandler
import app.catalog4.ShopRepository
import com.ru.rennonor.R
import com.rennonor.deeplinkprocessor.DeepLinkViewModel
import delivery.UserRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.NavController

class CatalogDeeplinkProcessor(
    private val activity: FragmentActivity,
    private val userManager: UserRepository,
    private val shopRepository: ShopRepository
) : DeepLinkHandler {

    /**
     * Resolved once, on first use. It is null if the main nav host fragment is missing or is not a
     * NavHostFragment, and then the back stack is left as it is.
     */
    private val navController: NavController? by lazy {
        val navHostFragment =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as? NavHostFragment
        navHostFragment?.navController
    }

    // The view model lazy is created right away; the view model itself on first use.
    private val viewModel: DeepLinkViewModel by lazy { activity.viewModels<DeepLinkViewModel>() }.value

    val supportedPaths: Array<String>
        get() = arrayOf("/mobile-link/catalog")

    override fun handle(deeplink: Uri) {
        activity.lifecycleScope.launch {
            // Pops down to fragment_main and keeps it, so catalog screens open on top of the main
            // screen.
            navController?.popBackStack(R.id.fragment_main, false)
            val shop = shopRepository.fetchShop()
            if (shop == null) {
                viewModel.openHome()
                return@launch
            }
            // Suspends 500 ms after the shop loads, and the query parameters are read only after
            // that.
            delay(500)
            val categoryId = deeplink.getQueryParameter("categoryId")
            val subcategoryId = deeplink.getQueryParameter("subcategoryId")
            val productListId = deeplink.getQueryParameter("productListId")
            val itemId = deeplink.getQueryParameter("itemId")
            // Each level opens only inside the previous level's callback, and only if its own id
            // is present. For example, categoryId=5 and itemId=9 without subcategoryId open
            // category 5 and then item 9, while itemId alone opens nothing.
            viewModel.signalSuccess {
                if (categoryId != null) {
                    viewModel.openCategory(categoryId) {
                        if (subcategoryId != null) {
                            viewModel.openSubcategory(subcategoryId) {
                                if (productListId != null) {
                                    viewModel.openProductList(productListId) {
                                        if (itemId != null) {
                                            viewModel.openItem(itemId)
                                        }
                                    }
                                } else if (itemId != null) {
                                    viewModel.openItem(itemId)
                                }
                            }
                        } else if (itemId != null) {
                            viewModel.openItem(itemId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches a substring of the whole link string, so the path may appear anywhere in it,
     * including in the query.
     */
    override fun canHandle(deeplink: String): Boolean {
        return supportedPaths.any { deeplink.contains(it) }
    }

    companion object {
        private val TAG = CatalogDeeplinkProcessor::class.java.simpleName
    }
}
