/*
 * Checks the product list of a product type in two ways: through the full activity and through a
 * view model built by hand. The first test walks the catalog tab from category to subcategory to
 * the type's list, then opens a product's sheet and the sort options. The second serves a type of
 * 25 products, reads a first page of 20 by name, loads the rest, then re-sorts by price. It
 * expects the first page again and one scroll-to-top event. The product helper builds the JSON all
 * stubbed products share.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.product_list

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.catalog4.CatalogRepository
import app.catalog4.ProductCatalogApi
import app.catalog4.ProductCatalogRepository
import app.catalog4.ShopRepository
import app.di.modules.DatabaseModule
import app.di.modules.NetworkModule
import app.product.ProductListCardView
import app.session.MeltavoPreferences
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.rennonor.data.model.remote.product_catalog.core.ProductTypeDTO
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.tapText
import com.ru.rennonor.textView
import com.ru.rennonor.ui.main.MainActivity
import io.AuthInterceptor
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product.sort.SortOption
import java.time.Duration

/** The product list of a product type: reached from the catalog tab, its rows; its sibling types, pages of 20 by name, then by price. */
@RunWith(RobolectricTestRunner::class)
class ProductListOfTypeTest {

    @get:Rule val backend = Backend()
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The name is zero-padded so name order matches id order, Cheese 01 to Cheese 25. The price is
     * 100 + id % 7, so ids 6, 13 and 20 cost 106.00, the highest price.
     */
    private fun product(id: Int) =
        """{"id":$id,"name":"Cheese ${"%02d".format(id)}","images":[],"barcodes":[],"pricelist":{"pricelist_id":1,"price":"${100 + id % 7}.00"}}"""

    /**
     * The view model is wired from the same modules the app uses, but by hand: catalog Retrofit
     * with the auth interceptor, store database, and repository.
     */
    private fun viewModel(): ProductsListFragmentFragmentViewModel {
        val network = NetworkModule()
        val retrofit = network.provideCatalogRetrofit(
            network.createTransportProvider(context, AuthInterceptor(MeltavoPreferences(context, MainScope()))))
        return ProductsListFragmentFragmentViewModel(ProductCatalogRepository(
            CatalogRepository(DatabaseModule().provideStoreDatabase(context)), ProductCatalogApi(retrofit)))
    }

    @Test
    fun catalogTabLeadsThroughCategoryAndSubcategoryToTheTypesRows() {
        // Shop 0001 is saved as the chosen shop, and the stubbed catalog uses the same code.
        ShopRepository(DatabaseModule().provideCommonDatabase(context)).saveShop(ShopDTO(1, "Store", "0001")).blockingAwait()
        backend.server.setShopCatalog("0001", """[{"id":5,"name":"Dairy","products_count":1,"subcategories":[
            {"id":"5.1","name":"Cheese","product_amount":1,"types":[{"id":"5.1.2","name":"Hard","product_amount":1,"products":[${product(1)}]}]}]}]""")
        MeltavoPreferences(context, MainScope()).saveTokens("access", "refresh")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.window.decorView
        // The test waits for the chosen shop to load before switching tabs, so the catalog opens
        // for shop 0001.
        idleUntil { activity.mainViewModel.chosenShop.value != null }
        // Selecting this bottom navigation item opens the catalog tab that the taps below go
        // through.
        activity.binding!!.bottomNavigation.selectedItemId = R.id.selectShop

        tapText(screen, "Dairy")
        tapText(screen, "Cheese")
        // The type's "view all" opens its product list, whose row opens the product's sheet.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); screen.findViewById<View>(R.id.btn_special_category_items_list_more) != null }
        screen.findViewById<View>(R.id.btn_special_category_items_list_more)!!.performClick()
        // The catalog's nav controller sits three managers deep: the activity's primary navigation
        // fragment, that fragment's primary one, then the nav_host_product_catalog host.
        val catalog = (activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.nav_host_product_catalog) as NavHostFragment).navController
        idleUntil { catalog.currentDestination?.id == R.id.productsListFragment }
        tapText(screen, "Cheese 01")
        // The product has no promo period, so its card shows no expiry label.
        assertFalse((textView(screen, "Cheese 01")!!.parent as ProductListCardView).expiresDiscountVisible)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("productDetails") != null }
        // The sort label opens the sheet of sort options.
        tapText(screen, "Сортировка")
        layOutOnScreen(screen)
        // A laid-out height above zero shows the sort options sheet is actually displayed.
        assertTrue(screen.findViewById<View>(R.id.sortTypes)!!.height > 0)
    }

    @Test
    fun typePagesByNameAndResortsByPrice() {
        // The products are served from 25 down to 1, so the name order checked below cannot come
        // from the backend order.
        val products = (25 downTo 1).joinToString(",") { product(it) }
        backend.server.setShopCatalog("0001", """[{"id":5,"name":"Dairy","products_count":26,"subcategories":[
            {"id":"5.1","name":"Cheese","product_amount":26,"types":[
              {"id":"5.1.2","name":"Hard","product_amount":25,"products":[$products]},
              {"id":"5.1.3","name":"Soft","product_amount":1,"products":[${product(40)}]}]}]}]""")
        val viewModel = viewModel()
        // Type 5.1.2 selects Hard with its 25 products; its sibling Soft is expected in
        // productTypes.
        viewModel.configure(ShopDTO(1, "Store", "0001"), ProductTypeDTO("5.1.2", 2, "Hard", null, null, 25, listOf()), -1)

        // The list is mapped from the page result only while someone observes it, as the screen does.
        viewModel.products.observeForever { }
        var scrolledToTop = 0
        // Events are counted so the last check can require exactly one over the whole test.
        viewModel.onPageLoaded.observeForever { scrolledToTop++ }
        viewModel.loadFirstPage()
        // Only ProductDTO items are kept from the list the view model exposes.
        val names = { viewModel.products.value.orEmpty().filterIsInstance<ProductDTO>().map { it.name } }
        // A size of 20 is one page.
        viewModel.products.awaitUntil { it?.size == 20 }
        assertEquals((1..20).map { "Cheese %02d".format(it) }, names())
        assertEquals(listOf("Hard", "Soft"), viewModel.productTypes.awaitUntil { it != null }.map { it.name })

        viewModel.loadNextPage()
        // The second page adds the remaining 5, so 20 + 5 = 25 products.
        viewModel.products.awaitUntil { it?.filterIsInstance<ProductDTO>()?.size == 25 }
        assertEquals("Cheese 25", names().last())

        viewModel.changeSort(SortOption.PRICE_DESCENDING)
        // After a price-descending sort the first product costs 106.0, one of ids 6, 13 or 20, and
        // the list restarts at one page of 20.
        viewModel.products.awaitUntil { it?.firstOrNull() is ProductDTO && (it.first() as ProductDTO).price == 106.0 }
        assertEquals(20, names().size)
        // A new sort shows its first page from the top.
        idleUntil { scrolledToTop == 1 }
    }
}
