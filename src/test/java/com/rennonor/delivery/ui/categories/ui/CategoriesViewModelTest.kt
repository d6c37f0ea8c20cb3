package com.rennonor.delivery.ui.categories.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.rennonor.common.utils.UiResult
import com.rennonor.delivery.ui.selectDeliveryAddress
import com.rennonor.data.model.remote.v2.sync.categories.Category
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

/** A category opened from the catalog: its subcategories with the goods the store sells, by name. */
@RunWith(RobolectricTestRunner::class)
class CategoriesViewModelTest {

    @get:Rule val backend = Backend()

    @Test
    fun categoryShowsSubcategoriesWithGoodsInStock() {
        backend.server.setDeliveryCatalog(
            """[{"id":"milk","full_name":"Молочное"},{"id":"milk-1","parent_id":"milk","full_name":"Молоко"},
                {"id":"milk-2","parent_id":"milk","full_name":"Сыр"},{"id":"milk-3","parent_id":"milk","full_name":"Масло"}]""",
            """[{"id":"g1","category_ids":["milk-1"],"item_code":"1","unit":"шт","type":"piece","full_name":"Молоко 3,2%","main_image":""},
                {"id":"g2","category_ids":["milk-1"],"item_code":"2","unit":"шт","type":"piece","full_name":"Молоко 1,5%","main_image":""},
                {"id":"g3","category_ids":["milk-2"],"item_code":"3","unit":"кг","type":"weight","full_name":"Сыр Гауда","main_image":""},
                {"id":"g4","category_ids":["milk-3"],"item_code":"4","unit":"шт","type":"piece","full_name":"Масло 82%","main_image":""}]""",
        )
        backend.server.setStoreStock("s1",
            """[{"goods_id":"g1","max_count":5},{"goods_id":"g2","max_count":3},{"goods_id":"g3","max_count":2},{"goods_id":"g4","max_count":0}]""",
            """[{"goods_id":"g1","price_for_unit":99.0},{"goods_id":"g2","price_for_unit":89.0},{"goods_id":"g3","price_for_unit":0.0},{"goods_id":"g4","price_for_unit":250.0}]""")
        selectDeliveryAddress("s1")
        val catalog = graphViewModel(CatalogViewModel::class.java)
        catalog.viewModelScope.launch { catalog.categories.collect {} }
        idleUntil { catalog.categories.value is UiResult.Success<*> }

        val viewModel = graphViewModel(CategoriesViewModel::class.java,
            SavedStateHandle(mapOf("category" to Category(id = "milk", fullName = "Молочное"))))

        idleUntil { viewModel.uiState.value.categories != null }
        val shown = viewModel.uiState.value.categories!!
        // Cheese has no price and butter no stock: only milk is on sale, its goods by name.
        assertEquals(listOf("Молоко"), shown.groupsList!!.map { it.name })
        assertEquals(listOf("Молоко 1,5%", "Молоко 3,2%"), shown.productsList!!.single().list!!.map { it.fullName })
    }
}
