/*
 * Searches the goods of the store that DeliveryScreens sets up. The first test checks that the
 * three milks are found and adds one to the cart; the second opens the filter sheet from the
 * search bar, sorts by discount and checks the order of the results, with goods lacking a discount
 * still listed.
 */
package com.rennonor.delivery.ui.search.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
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
        // Sorting first makes the check independent of the order the results are listed in.
        assertEquals(listOf("Молоко 1,5%", "Молоко 2,5%", "Молоко 3,2%"), screens.texts().filter { it.startsWith("Молоко ") }.sorted())

        screens.click("Добавить в корзину")
        // The cart banner counts one good after a single add.
        screens.waitForText("В корзине 1 товар")
    }

    @Test
    fun sortByDiscountKeepsTheGoodsWithoutOne() {
        screens.open()
        screens.click("Поиск")
        screens.type("Найти продукты", "Молоко")
        screens.waitForText("Молоко 2,5%")
        // The filters button is the icon at the right end of the search bar.
        val bar = screens.allNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.boundsInRoot
        // Of the clickable nodes whose centre lies within the bar's height, the rightmost is taken
        // and its click action invoked directly, as it has no text to click by.
        screens.allNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.center.y in bar.top..bar.bottom }
            .maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!()
        screens.click("Сортировать")
        screens.click("По скидке")
        screens.click("Применить фильтры")
        val milk = { screens.texts().filter { it.startsWith("Молоко ") } }
        screens.waitFor { milk().firstOrNull() == "Молоко 2,5%" }
        // 2,5% comes first, then 1,5% and 3,2%; all three stay listed.
        assertEquals(listOf("Молоко 2,5%", "Молоко 1,5%", "Молоко 3,2%"), milk())
    }
}
