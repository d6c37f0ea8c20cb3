/*
 * Sets the backend's catalog, one store's stock and prices, and two combos, selects a delivery
 * address on that store, and reads the combos that CatalogViewModel publishes. Both categories and
 * combos are collected in the view model's scope, and combos.value is polled until it holds a
 * success with an available combo. The expected result follows from stock: a combo with a good out
 * of stock is marked unavailable, while an available one is limited by its goods' stock and priced
 * per good from the store's price list.
 */
package com.rennonor.delivery.ui.combos

import androidx.lifecycle.viewModelScope
import com.rennonor.common.utils.UiResult
import com.rennonor.data.model.remote.combo.ComboListResponseDTO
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

/** Catalog combos: a combo is offered while its goods are in stock at the store and its hours run, with the goods and their prices. */
@RunWith(RobolectricTestRunner::class)
class CombosTest {

    @get:Rule val backend = Backend()

    @Test
    fun comboInStockAndInHoursIsOfferedWithItsGoods() {
        backend.server.setDeliveryCatalog(
            """[{"id":"bakery","full_name":"Выпечка"},{"id":"bakery-1","parent_id":"bakery","full_name":"Булочки"}]""",
            """[{"id":"g1","category_ids":["bakery-1"],"item_code":"1","unit":"шт","type":"piece","full_name":"Круассан","main_image":""},
                {"id":"g2","category_ids":["bakery-1"],"item_code":"2","unit":"шт","type":"piece","full_name":"Кофе","main_image":""},
                {"id":"g3","category_ids":["bakery-1"],"item_code":"3","unit":"шт","type":"piece","full_name":"Сок","main_image":""}]""",
        )
        // Croissant 4, coffee 7, juice 0: both goods of the breakfast are in stock, the snack's
        // juice is not.
        backend.server.setStoreStock("s1", """[{"goods_id":"g1","max_count":4},{"goods_id":"g2","max_count":7},{"goods_id":"g3","max_count":0}]""",
            """[{"goods_id":"g1","price_for_unit":79.0},{"goods_id":"g2","price_for_unit":120.0},{"goods_id":"g3","price_for_unit":60.0}]""")
        // Both combos claim availability and a maximum of 10 and run all day, so only stock tells
        // them apart.
        backend.server.setCombos("""[
            {"id":"c1","is_available":true,"full_name":"Завтрак","max_count":10,"price":159.0,
             "combo_preview":{"time_from":"00:00","time_to":"23:59","name":"Завтрак"},"products_list":["g1","g2"]},
            {"id":"c2","is_available":true,"full_name":"Перекус","max_count":10,"price":99.0,
             "combo_preview":{"time_from":"00:00","time_to":"23:59","name":"Перекус"},"products_list":["g1","g3"]}]""")
        // Selecting an address on store s1 makes the catalog use that store's stock and prices.
        selectDeliveryAddress("s1")

        val viewModel = graphViewModel(CatalogViewModel::class.java)
        // Each collector keeps its flow active; the values are read from the state, not from here.
        viewModel.viewModelScope.launch { viewModel.categories.collect {} }
        viewModel.viewModelScope.launch { viewModel.combos.collect {} }

        idleUntil { ((viewModel.combos.value as? UiResult.Success<*>)?.data as? ComboListResponseDTO)?.combos?.any { it.isAvailable == true } == true }
        val combos = ((viewModel.combos.value as UiResult.Success<*>).data as ComboListResponseDTO).combos!!
        // The snack's backend flag of true is overridden by its juice being out of stock.
        assertEquals(listOf("Завтрак" to true, "Перекус" to false), combos.map { it.fullName to it.isAvailable })
        // The breakfast's maximum is 4, the smaller stock of croissant (4) and coffee (7), not the
        // combo's own 10.
        assertEquals(4, combos[0].maxCount)
        // Each good is priced from the store's price list: 79.0 and 120.0.
        assertEquals(listOf("Круассан" to 79.0, "Кофе" to 120.0),
            combos[0].productsList!!.map { it.fullName to it.pricelist?.price })
    }
}
