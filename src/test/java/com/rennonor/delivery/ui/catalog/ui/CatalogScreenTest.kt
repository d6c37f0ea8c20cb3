package com.rennonor.delivery.ui.catalog.ui

import com.rennonor.delivery.ui.DeliveryScreens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The catalog from the bottom menu: the categories the store sells and the combo; a category's groups and a group's goods, by name and price. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogScreenTest {

    @get:Rule val screens = DeliveryScreens()

    @Test
    fun categoryAndGroupShowTheGoodsOnSale() {
        screens.open()
        screens.waitForText("Молочное")
        assertTrue(screens.texts().contains("Завтрак"))
        assertFalse(screens.texts().contains("Рыба"))

        screens.click("Молочное")
        screens.waitForText("Смотреть все")
        val shown = screens.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Молоко", "Молоко 1,5%", "за шт / 89.00", "Молоко 2,5%", "Молоко 3,2%", "за шт / 99.00")))
        assertFalse(shown.contains("Сыр") || shown.contains("Топлёное"))

        screens.click("Смотреть все")
        screens.waitFor { screens.texts().count { it.startsWith("Молоко ") } == 3 && !screens.texts().contains("Смотреть все") }
    }

    @Test
    fun comboOpensAgainAfterGoingBackToTheCatalog() {
        screens.open()
        screens.click("Завтрак")
        screens.waitForText("Вернуться назад")
        screens.click("Вернуться назад")
        screens.waitFor { !screens.texts().contains("Вернуться назад") }
        screens.click("Завтрак")
        screens.waitForText("Вернуться назад")
    }
}
