package com.rennonor.delivery.ui.search.ui

import androidx.lifecycle.viewModelScope
import com.rennonor.common.utils.UiResult
import com.rennonor.delivery.ui.selectDeliveryAddress
import com.rennonor.delivery.ui.catalog.ui.CatalogViewModel
import com.ru.rennonor.Backend
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product search (opened from the catalog): finds the synced goods the store has in stock, and suggests categories. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    @get:Rule val backend = Backend()

    @Test
    fun searchFindsGoodsInStockAtTheSelectedStore() {
        backend.server.setDeliveryCatalog(
            """[{"id":"milk","full_name":"Молочное"},{"id":"milk-1","parent_id":"milk","full_name":"Молоко"}]""",
            """[{"id":"g1","category_ids":["milk-1"],"item_code":"1","unit":"шт","type":"piece","full_name":"Молоко 1 л","main_image":""},
                {"id":"g2","category_ids":["milk-1"],"item_code":"2","unit":"шт","type":"piece","full_name":"Молоко топлёное","main_image":""},
                {"id":"g3","category_ids":["milk-1"],"item_code":"3","unit":"шт","type":"piece","full_name":"Кефир","main_image":""}]""",
        )
        backend.server.setStoreStock("s1", """[{"goods_id":"g1","max_count":5},{"goods_id":"g2","max_count":0},{"goods_id":"g3","max_count":2}]""",
            """[{"goods_id":"g1","price_for_unit":89.9},{"goods_id":"g2","price_for_unit":120.0},{"goods_id":"g3","price_for_unit":75.0}]""")
        selectDeliveryAddress("s1")
        val catalog = graphViewModel(CatalogViewModel::class.java)
        catalog.viewModelScope.launch { catalog.categories.collect {} }
        idleUntil { ((catalog.categories.value as? UiResult.Success<*>)?.data as? List<*>)?.isNotEmpty() == true }

        val viewModel = graphViewModel(SearchViewModel::class.java)
        idleUntil { viewModel.searchState.value.suggestedCategories != null }
        assertEquals(listOf("Молочное"), viewModel.searchState.value.suggestedCategories!!.map { it.name })

        viewModel.viewModelScope.launch { for (event in viewModel.events) Unit } // the screen takes its events
        viewModel.search("Молоко")
        idleUntil { viewModel.searchState.value.searchResult != null && !viewModel.searchState.value.loading }
        assertEquals(listOf("Молоко 1 л"), viewModel.searchState.value.searchResult!!.productsList!!.map { it.fullName })
    }
}
