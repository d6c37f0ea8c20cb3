package com.ru.rennonor.ui.main.fragment.product_catalog.host

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.catalog4.ShopRepository
import app.di.modules.DatabaseModule
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import com.ru.rennonor.Backend
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Catalog search: products of the chosen shop found by name; the query is kept among the recent ones. */
@RunWith(RobolectricTestRunner::class)
class ProductCatalogNavFragmentViewModelTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun searchByNameInTheChosenShopKeepsTheQuery() {
        val context: Context = ApplicationProvider.getApplicationContext()
        ShopRepository(DatabaseModule().provideCommonDatabase(context)).saveShop(ShopDTO(1, "Центральный", "0001")).blockingAwait()
        backend.server.setBarcodeProduct("4600000000001", """{"id":7,"name":"Молоко 3,2%","images":[],"barcodes":["4600000000001"],"pricelist":{"pricelist_id":1,"price":"89.90"}}""")
        backend.server.setBarcodeProduct("4600000000002", """{"id":8,"name":"Хлеб","images":[],"barcodes":["4600000000002"],"pricelist":{"pricelist_id":1,"price":"45.00"}}""")
        val viewModel = graphViewModel(ProductCatalogNavFragmentViewModel::class.java)
        idleUntil { viewModel.confirmSelectedShop(); viewModel.shopSelectedEvent.value != null }

        viewModel.onQueryChanged("мол")
        assertEquals(listOf("Молоко 3,2%"), viewModel.products.awaitUntil { !it.isNullOrEmpty() }!!.map { it.name })
        idleUntil { viewModel.setSearchActive(true); !viewModel.searchQueries.value.isNullOrEmpty() }
        assertEquals(listOf("мол"), viewModel.searchQueries.value!!.map { it.query })
    }
}
