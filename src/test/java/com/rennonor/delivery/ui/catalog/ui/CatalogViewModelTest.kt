package com.rennonor.delivery.ui.catalog.ui

import androidx.lifecycle.viewModelScope
import com.rennonor.common.utils.UiResult
import com.rennonor.delivery.ui.selectDeliveryAddress
import com.rennonor.data.model.remote.v2.sync.categories.Category
import com.ru.rennonor.Backend
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Catalog home: the sync fills the delivery database, and the screen shows the categories the store can sell. */
@RunWith(RobolectricTestRunner::class)
class CatalogViewModelTest {

    @get:Rule val backend = Backend()

    @Test
    fun syncedCatalogShowsCategoriesInStockAtTheSelectedStore() {
        backend.server.setDeliveryCatalog(
            """[{"id":"milk","full_name":"Молочное"},{"id":"milk-1","parent_id":"milk","full_name":"Молоко"},
                {"id":"fish","full_name":"Рыба"},{"id":"fish-1","parent_id":"fish","full_name":"Форель"}]""",
            """[{"id":"g1","category_ids":["milk-1"],"item_code":"1","unit":"шт","type":"piece","full_name":"Молоко 1 л","main_image":""},
                {"id":"g2","category_ids":["fish-1"],"item_code":"2","unit":"кг","type":"weight","full_name":"Форель","main_image":""}]""",
        )
        backend.server.setStoreStock("s1", """[{"goods_id":"g1","max_count":5},{"goods_id":"g2","max_count":0}]""",
            """[{"goods_id":"g1","price_for_unit":89.9},{"goods_id":"g2","price_for_unit":990.0}]""")
        selectDeliveryAddress("s1")

        val viewModel = graphViewModel(CatalogViewModel::class.java)
        viewModel.viewModelScope.launch { viewModel.categories.collect {} }

        // The first result may come from before the store's stocks were in; the synced one follows.
        idleUntil { ((viewModel.categories.value as? UiResult.Success<*>)?.data as? List<*>)?.isNotEmpty() == true }
        val shown = (viewModel.categories.value as UiResult.Success<*>).data as List<*>
        assertEquals(listOf("Молочное"), shown.map { (it as Category).name })
    }
}
