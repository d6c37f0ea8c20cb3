/*
 * Checks the catalog categories view model against the stubbed backend and its fallback to
 * categories cached in Room. It also checks that the catalog header's store icon leads to the shop
 * choice. The first test saves a chosen shop, loads categories online and waits for the background
 * cache write. It then makes the categories endpoint fail and expects a fresh view model to show
 * the cached rows.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.categories

import android.content.Context
import com.ru.rennonor.openCatalogTab
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentNavProductCatalogBinding
import com.ru.rennonor.R
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.ui.main.fragment.product_catalog.select_shop.SelectShopFragment
import org.junit.Assert.assertTrue
import app.catalog4.ShopRepository
import app.di.modules.DatabaseModule
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.ru.rennonor.Backend
import com.rennonor.data.source.local.room.AppRoomDatabase
import com.ru.rennonor.App
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.idleUntil
import com.ru.rennonor.graphViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import org.robolectric.RobolectricTestRunner

/** Catalog: the categories of the chosen shop, and the ones saved before when the backend fails; the header's store icon opens the shop choice. */
@RunWith(RobolectricTestRunner::class)
class ProductCategoriesFragmentViewModelTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun categoriesOfTheChosenShopAndTheSavedOnesOnFailure() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // The chosen shop, code 0001, is stored first; the stubbed catalog and the cache query
        // below are both keyed by that code.
        ShopRepository(DatabaseModule().provideCommonDatabase(context)).saveShop(ShopDTO(1, "Центральный", "0001")).blockingAwait()
        backend.server.setShopCatalog("0001", """[{"id":1,"name":"Молочные продукты","products_count":12},
            {"id":2,"name":"Хлеб","products_count":5}]""")

        val online = graphViewModel(ProductCategoriesFragmentViewModel::class.java)
        // An observer is attached so selectedShopName holds a value that can be read directly
        // below.
        online.selectedShopName.observeForever {}
        assertEquals(listOf("Молочные продукты", "Хлеб"), online.categories.awaitUntil { !it.isNullOrEmpty() }.map { it.name })
        assertEquals("Центральный", online.selectedShopName.value)

        // The fetched categories are cached in the background; go offline once they are saved.
        val graph = ApplicationProvider.getApplicationContext<App>().generatedComponent()
        // The private field appRoomDatabaseProvider is read by reflection to reach the database
        // instance the view model writes to. Renaming that field in the component breaks this
        // line.
        val database = graph.javaClass.getDeclaredField("appRoomDatabaseProvider").apply { isAccessible = true }.get(graph) as Provider<*>
        // The query runs on the io scheduler because Room refuses queries on the main thread.
        // Polling goes on until both categories are cached.
        idleUntil { (database.get() as AppRoomDatabase).catalogCategoryDataSource().loadCategories("0001", 0).subscribeOn(Schedulers.io()).blockingGet().size == 2 }
        // The endpoint fails only after the cache holds both rows; earlier, the offline view model
        // could find an empty cache.
        backend.server.setFailing("shops/0001/categories", true)
        val offline = graphViewModel(ProductCategoriesFragmentViewModel::class.java)
        // The offline rows are told apart by productAmount 12 and 5, which come from
        // products_count in the JSON.
        assertEquals(listOf(12, 5), offline.categories.awaitUntil { !it.isNullOrEmpty() }.map { it.productAmount })
    }

    @Test
    fun headerStoreIconOpensTheShopChoice() {
        val catalogHost = openCatalogTab()
        val activity = catalogHost.requireActivity()
        val catalog = DataBindingUtil.getBinding<FragmentNavProductCatalogBinding>(catalogHost.requireView())!!
        val inner = catalogHost.childFragmentManager.findFragmentById(R.id.nav_host_product_catalog) as NavHostFragment
        // Waits for the categories screen to become the inner nav host's current fragment before
        // touching the header.
        idleUntil { inner.childFragmentManager.primaryNavigationFragment is ProductCategoriesFragment }

        // The store icon in the header shows its image, takes room and opens the shop choice.
        layOutOnScreen(activity.window.decorView)
        assertTrue(catalog.backButtonIcon.drawable != null && catalog.backButtonIcon.height > 0)
        catalog.backButtonIcon.performClick()
        idleUntil { inner.childFragmentManager.primaryNavigationFragment is SelectShopFragment }
    }
}
