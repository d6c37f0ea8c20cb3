package com.rennonor.delivery.ui.products.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennonor.common.utils.UiResult
import com.rennonor.data.model.remote.category.ProductsGroup
import com.rennonor.delivery.ui.catalog.ui.CatalogViewModel
import com.rennonor.delivery.ui.selectDeliveryAddress
import com.ru.rennonor.Backend
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Products of a group: the group's synced goods that the store has in stock at a price, under the group's name. */
@RunWith(RobolectricTestRunner::class)
class ProductsViewModelTest {

    @get:Rule val backend = Backend()

    @Test
    fun groupShowsItsGoodsOnSale() {
        backend.server.setDeliveryCatalog(
            """[{"id":"milk","full_name":"Молочное"},{"id":"milk-1","parent_id":"milk","full_name":"Молоко"}]""",
            """[{"id":"g1","category_ids":["milk-1"],"item_code":"1","unit":"шт","type":"piece","display_name":"Молоко 3,2%","full_name":"Молоко 3,2%","main_image":""},
                {"id":"g2","category_ids":["milk-1"],"item_code":"2","unit":"шт","type":"piece","display_name":"Молоко 1,5%","full_name":"Молоко 1,5%","main_image":""},
                {"id":"g3","category_ids":["milk-1"],"item_code":"3","unit":"шт","type":"piece","display_name":"Молоко козье","full_name":"Молоко козье","main_image":""}]""",
        )
        backend.server.setStoreStock("s1", """[{"goods_id":"g1","max_count":5},{"goods_id":"g2","max_count":3},{"goods_id":"g3","max_count":0}]""",
            """[{"goods_id":"g1","price_for_unit":99.0},{"goods_id":"g2","price_for_unit":89.0},{"goods_id":"g3","price_for_unit":190.0}]""")
        selectDeliveryAddress("s1")
        val catalog = graphViewModel(CatalogViewModel::class.java)
        catalog.viewModelScope.launch { catalog.categories.collect {} }
        idleUntil { ((catalog.categories.value as? UiResult.Success<*>)?.data as? List<*>)?.isNotEmpty() == true }

        val viewModel = graphViewModel(ProductsViewModel::class.java,
            SavedStateHandle(mapOf("products_group" to ProductsGroup(id = "milk-1", name = "Молоко", categoryId = "milk-1"))))
        viewModel.viewModelScope.launch { for (event in viewModel.events) Unit } // the screen takes its events

        idleUntil { viewModel.productsState.value.products != null }
        assertEquals("Молоко", viewModel.productsState.value.productsGroupName)
        assertEquals(listOf("Молоко 1,5%", "Молоко 3,2%"), viewModel.productsState.value.products!!.map { it.name }.sorted())
    }
}
