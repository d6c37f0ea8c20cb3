/*
 * Checks what the catalog shows for the store that the DeliveryScreens rule sets up: which top
 * categories and combos appear, which groups and goods a category lists with their per-piece
 * prices, and whether a weighed good can be added. One test replaces the backend's catalog and
 * stock in the block passed to open, before the app starts. The checks read the visible texts or
 * the Compose semantics nodes.
 */
package com.rennonor.delivery.ui.catalog.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.rennonor.delivery.ui.DeliveryScreens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The catalog from the bottom menu: the categories the store sells and the combo; a category's groups and a group's goods, by name and price; a weighed good's last quantum can be added. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogScreenTest {

    @get:Rule val screens = DeliveryScreens()

    @Test
    fun categoryAndGroupShowTheGoodsOnSale() {
        screens.open()
        screens.waitForText("Молочное")
        // Fish must be absent, so only categories the store sells are listed at the top level.
        assertTrue(screens.texts().contains("Завтрак"))
        assertFalse(screens.texts().contains("Рыба"))

        screens.click("Молочное")
        screens.waitForText("Смотреть все")
        val shown = screens.texts()
        // A category's preview lists its groups with their goods and per-piece price labels; shown
        // is passed as the message so a failure prints what was on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Молоко", "Молоко 1,5%", "за шт / 89.00", "Молоко 2,5%", "Молоко 3,2%", "за шт / 99.00")))
        assertFalse(shown.contains("Сыр") || shown.contains("Топлёное"))

        screens.click("Смотреть все")
        // The full group must list exactly three goods and no more see-all link; the trailing
        // space keeps the group title itself out of the count.
        screens.waitFor { screens.texts().count { it.startsWith("Молоко ") } == 3 && !screens.texts().contains("Смотреть все") }
    }

    @Test
    fun weighedGoodWithOneQuantumLeftCanBeAdded() {
        // Gouda is sold by 100 g, and 100 g is in stock.
        screens.open {
            // One category with one subcategory, holding a single weighed good with a quantum of
            // 100.
            setDeliveryCatalog("""[{"id":"milk","full_name":"Молочное"},{"id":"milk-2","parent_id":"milk","full_name":"Сыр"}]""",
                """[{"id":"g7","category_ids":["milk-2"],"item_code":"7","unit":"г","type":"weight","quantum":100,"display_name":"Сыр Гауда","full_name":"Сыр Гауда","main_image":""}]""")
            // A stock of 100 equals one quantum: exactly one step of 100 is left to add.
            setStoreStock("s1", """[{"goods_id":"g7","max_count":100}]""", """[{"goods_id":"g7","price_for_unit":1.2}]""")
        }
        screens.click("Молочное")
        screens.waitForText("Сыр Гауда")
        // The add button carries no text, so it is found by its content description.
        val add = screens.allNodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Добавить в корзину") }
        // An enabled node has no Disabled property, so its absence means the last quantum can
        // still be added.
        assertFalse(add.config.contains(SemanticsProperties.Disabled))
    }

    @Test
    fun comboOpensAgainAfterGoingBackToTheCatalog() {
        screens.open()
        screens.click("Завтрак")
        screens.waitForText("Вернуться назад")
        screens.click("Вернуться назад")
        // Waiting until the back label is gone ensures the catalog is on screen before the combo
        // is tapped again.
        screens.waitFor { !screens.texts().contains("Вернуться назад") }
        screens.click("Завтрак")
        screens.waitForText("Вернуться назад")
    }
}
