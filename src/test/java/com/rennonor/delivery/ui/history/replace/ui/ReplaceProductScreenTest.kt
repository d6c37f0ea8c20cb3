/*
 * Seeds one order of two milks priced 99.0 and 89.0, totalling 188.0, asks the backend for a
 * replacement of the second, and opens the order from the delivery history through the
 * DeliveryScreens rule. One test picks a substitute from the same group and confirms it; the other
 * deletes the missing good within the replacement time and checks the count drops from two goods
 * to one.
 */
package com.rennonor.delivery.ui.history.replace.ui

import com.rennonor.delivery.ui.DeliveryScreens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Replacing a product the store ran out of: the order's details offer it, a cheaper milk of its group takes its place. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReplaceProductScreenTest {

    @get:Rule val screens = DeliveryScreens()

    @Test
    fun productTheStoreLacksIsReplacedByOneOfItsGroup() {
        openOrderAskedForReplacement()
        screens.click("Заменить товар")

        screens.waitForText("Молоко 2,5%")
        screens.click("Добавить в корзину")
        // The confirm button is found by its label with the amount.
        screens.click("на 85.00 ₽")
        // After confirming, the details list the kept milk and the new one, and the out-of-stock
        // mark is gone.
        screens.waitFor { screens.texts().containsAll(listOf("Заказ №6480-5009", "Молоко 3,2%", "Молоко 2,5%")) }
        assertFalse(screens.texts().contains("Товар закончился"))
    }

    @Test
    fun productTheStoreLacksIsDeletedWithinTheReplacementTime() {
        openOrderAskedForReplacement()

        // The order counts two goods before anything is deleted.
        screens.waitForText("2 товара")
        // The time left shows as two digits of minutes; the regex accepts any value, as it depends
        // on when the test runs.
        assertTrue(screens.texts().toString(), screens.texts().any { Regex("течение \\d\\d мин").containsMatchIn(it) })
        // Tapping the missing good deletes it from the order.
        screens.click("Молоко 1,5%")
        screens.waitFor { !screens.texts().contains("Молоко 1,5%") }
        // With one good deleted the count reads one good.
        assertTrue(screens.texts().toString(), screens.texts().contains("1 товар"))
    }

    /** An order of two products, the second of which the store asks to replace, opened from the delivery history. */
    private fun openOrderAskedForReplacement() {
        // A product line of one piece whose end sum equals its unit price.
        fun product(id: String, name: String, price: Double) =
            """{"id":"$id","display_name":"$name","unit":"шт","count":1,"pricelist":{"price_for_unit":$price},"end_summ":$price}"""
        screens.backend.server.addDeliveryOrder(screens.deliveryToken, """{"order_id":"o9","order_number":"6480-5009","order_status":"order_received",
            "time_of_order":"01.10.2024 10:05","address":{"street":"Тверская","building":"1","store_id":"s1"},"total_summ_with_sales":188.0,
            "order_info":{"order_number":"6480-5009","time_of_order":"01.10.2024 10:05","address":{"street":"Тверская","building":"1"}},
            "cart":{"products":[${product("g1", "Молоко 3,2%", 99.0)},${product("g2", "Молоко 1,5%", 89.0)}],"combos":[]},
            "math":{"is_promo":false,"bonus_to_use":0,"total_summ":188.0,"total_summ_with_sales":188.0}}""")
        // Flags g2, the 1,5% milk, in order 6480-5009 as the good to replace.
        screens.backend.server.askReplacement(screens.deliveryToken, "6480-5009", "g2")
        screens.open()
        screens.click("Настройки доставки")
        screens.click("История доставки")
        screens.click("6480-5009")
    }
}
