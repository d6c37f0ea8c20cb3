/*
 * Drives the delivery settings through the add-card form and back to the card list, using the
 * shared DeliveryScreens rule to open the app, click, type and wait. The saved card must be listed
 * by its last four digits, and tapping that row must leave a node marked selected.
 */
package com.rennonor.delivery.ui.belvidex.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.rennonor.delivery.ui.DeliveryScreens
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Payment cards from the delivery settings: a card added on the add-card screen is listed and chosen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectPaymentScreenTest {

    @get:Rule val screens = DeliveryScreens()

    @Test
    fun addedCardIsListedAndChosen() {
        screens.open()
        screens.click("Настройки доставки")
        screens.click("Способы оплаты")
        screens.click("Добавить новую карту")
        screens.type("Номер карты", "4111111111111234")
        screens.type("Срок действия", "1229")
        screens.type("CVV/CVC", "123")
        screens.type("Имя держателя карты", "ivan petrov")
        // Waiting for the holder's name in capitals checks that the lowercase name typed is shown
        // upper-cased before the card is saved.
        screens.waitForText("IVAN PETROV")
        screens.click("Сохранить")

        // The exact list, order included, means the screen holds only the back label, the title,
        // the one masked card ending in the last four typed digits, and the add button; any extra
        // text keeps this wait from ending.
        screens.waitFor { screens.texts() == listOf("Вернуться назад", "Способы оплаты", "**** 1234", "Добавить новую карту") }
        screens.click("**** 1234")
        // Any selected node is enough here, since the list holds the one card just saved.
        screens.waitFor { screens.allNodes().any { it.config.getOrNull(SemanticsProperties.Selected) == true } }
    }
}
