package com.rennonor.delivery.ui.search.ui

import com.rennonor.delivery.ui.DeliveryScreens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Search from the catalog: the goods in stock at the user's store by name, one put into the cart from the results. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchScreenTest {

    @get:Rule val screens = DeliveryScreens()

    @Test
    fun searchFindsGoodsInStockAndAddsOneToTheCart() {
        screens.open()
        screens.click("Поиск")
        screens.type("Найти продукты", "Молоко")
        screens.waitForText("Молоко 2,5%")
        assertEquals(listOf("Молоко 1,5%", "Молоко 2,5%", "Молоко 3,2%"), screens.texts().filter { it.startsWith("Молоко ") }.sorted())

        screens.click("Добавить в корзину")
        screens.waitForText("В корзине 1 товар")
    }
}
