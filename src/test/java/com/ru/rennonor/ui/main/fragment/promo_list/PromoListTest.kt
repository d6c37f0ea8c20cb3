/*
 * Seeds the fake backend with banners and promo goods before MainViewModel is taken from the app
 * graph, then reads the view model's LiveData to check which items reach the home screen and in
 * what order.
 */
package com.ru.rennonor.ui.main.fragment.promo_list

import com.ru.rennonor.Backend
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.ui.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home content: active banners in their order, and the promo goods marked for the main screen. */
@RunWith(RobolectricTestRunner::class)
class PromoListTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun activeBannersInOrderAndPromoGoodsForTheMainScreen() {
        // Banner 2 has status 0, and banners 3 and 1 have orders 1 and 2, so the expected result
        // is "a" then "b", with "off" dropped.
        backend.server.setBanners("""[{"id":1,"href":"b","status":1,"order":2},{"id":2,"href":"off","status":0,"order":0},
            {"id":3,"href":"a","status":1,"order":1}]""")
        // Only "Сыр" is expected back: "Хлеб" has on_main 0, and "Торт" has on_main 1 but also
        // region_id 77. The old_price of 249.0 is checked through oldPrice.
        backend.server.setPromos("""[{"id":10,"title":"Сыр","price":199.0,"old_price":249.0,"on_main":1},
            {"id":11,"title":"Хлеб","price":45.0,"on_main":0},{"id":12,"title":"Торт","price":500.0,"on_main":1,"region_id":77}]""")
        val main = graphViewModel(MainViewModel::class.java)

        main.getBanners()
        assertEquals(listOf("a", "b"), main.banners.awaitUntil { !it.isNullOrEmpty() }.map { it.bannerUrl })
        // promosLiveData gets no load call in this test; it is only awaited after getBanners.
        val promos = main.promosLiveData.awaitUntil { !it.isNullOrEmpty() }
        assertEquals(listOf("Сыр" to 249.0), promos.map { it.title to it.oldPrice })
    }
}
