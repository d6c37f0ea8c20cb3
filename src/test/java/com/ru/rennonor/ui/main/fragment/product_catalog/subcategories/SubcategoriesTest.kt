/*
 * Checks subcategory loading in a view model built by hand, and, through the full activity, that
 * an open category survives saving and restoring the activity state. The view model helper wires
 * the catalog repository and initializes it with shop 0001 and the given category before any load.
 * The tests then call loadSubcategories and await either the list or the message event.
 */
package com.ru.rennonor.ui.main.fragment.product_catalog.subcategories

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.core.app.ApplicationProvider
import app.catalog4.CatalogRepository
import app.catalog4.ProductCatalogApi
import app.catalog4.ProductCatalogRepository
import app.di.modules.DatabaseModule
import app.di.modules.NetworkModule
import app.session.MeltavoPreferences
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.rennonor.data.model.remote.product_catalog.core.CategoryDTO
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.idleUntil
import com.ru.rennonor.layOutOnScreen
import com.ru.rennonor.openCatalogTab
import com.ru.rennonor.tapText
import com.ru.rennonor.texts
import com.ru.rennonor.ui.main.MainActivity
import io.AuthInterceptor
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The subcategories of a category, by name, each with a preview of its products; none gives a message; an open category comes back from the saved state. */
@RunWith(RobolectricTestRunner::class)
class SubcategoriesTest {

    @get:Rule val backend = Backend()
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * initialize runs inside apply, so title has its value before the caller first reads it.
     */
    private fun viewModel(category: CategoryDTO): SubcategoriesFragmentViewModel {
        val network = NetworkModule()
        val retrofit = network.provideCatalogRetrofit(
            network.createTransportProvider(context, AuthInterceptor(MeltavoPreferences(context, MainScope()))))
        return SubcategoriesFragmentViewModel(ProductCatalogRepository(
            CatalogRepository(DatabaseModule().provideStoreDatabase(context)), ProductCatalogApi(retrofit)))
            .apply { initialize(ShopDTO(1, "Store", "0001"), category, -1) }
    }

    @Test
    fun categoryShowsItsSubcategoriesOrTheNoSubcategoriesMessage() {
        val gouda = """{"id":1,"name":"Gouda","images":[],"barcodes":[],"pricelist":{"pricelist_id":1,"price":"300.00"}}"""
        // Yogurt comes before Cheese in the JSON, but the expected order is Cheese, Yogurt, sorted
        // by name. Bread has an empty subcategories list.
        backend.server.setShopCatalog("0001", """[
            {"id":5,"name":"Dairy","products_count":1,"subcategories":[
              {"id":"5.2","name":"Yogurt","product_amount":0,"types":[]},
              {"id":"5.1","name":"Cheese","product_amount":1,"types":[{"id":"5.1.2","name":"Hard","product_amount":1,"products":[$gouda]}]}]},
            {"id":6,"name":"Bread","products_count":0,"subcategories":[]}]""")

        val dairy = viewModel(CategoryDTO(5, "Dairy", null, 1, null))
        // The title is available right after initialize, before any load.
        assertEquals("Dairy", dairy.title.value)
        dairy.loadSubcategories()
        val subcategories = dairy.subcategories.awaitUntil { it != null }
        assertEquals(listOf("Cheese", "Yogurt"), subcategories.map { it.name })
        // The first subcategory, Cheese, previews the products of its type: Gouda.
        assertEquals(listOf("Gouda"), subcategories.first().products.map { it.name })

        val bread = viewModel(CategoryDTO(6, "Bread", null, 0, null))
        bread.loadSubcategories()
        // The event is a pair whose first value is the string resource to show.
        assertEquals(R.string.product_catalog_message_no_subcategories, bread.messageEvents.awaitUntil { it != null }.first)
    }

    @Test
    fun openCategoryComesBackWhenTheAppIsRestoredFromItsSavedState() {
        backend.server.setShopCatalog("0001", """[{"id":5,"name":"Dairy","products_count":1,"subcategories":[
            {"id":"5.2","name":"Yogurt","product_amount":0,"types":[]}]}]""")
        val activity = openCatalogTab().requireActivity()
        tapText(activity.window.decorView, "Dairy")
        // The views are laid out on each poll so the list binds rows whose texts can be read.
        idleUntil { layOutOnScreen(activity.window.decorView); "Yogurt" in texts(activity.window.decorView) }

        // The system keeps the saved state in a parcel while the app's process is gone.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, it) }
        // The bundle is written to a parcel and read back from position 0, so everything in the
        // saved state must survive parceling.
        val parcel = Parcel.obtain().apply { writeBundle(state); setDataPosition(0) }
        // A new activity is set up from that bundle, read with the activity's class loader so its
        // parcelable classes resolve.
        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(parcel.readBundle(MainActivity::class.java.classLoader)).get()
        // The subcategory must show again without tapping Dairy.
        idleUntil { layOutOnScreen(restored.window.decorView); "Yogurt" in texts(restored.window.decorView) }
    }
}
