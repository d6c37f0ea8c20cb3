package com.rennonor.delivery.ui.addresses

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.rennonor.delivery.ui.DeliveryScreens
import com.ru.rennonor.viewOf
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.search.Place
import com.yandex.mapkit.search.SearchFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Delivery addresses from the delivery settings and from the cart's address sheet: another address made main stays
 * main; adding one then opens the map with the delivery zones. A new user, with none saved, starts on that map,
 * finds an address in the zone and reaches its catalog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressesScreenTest {

    @get:Rule val screens = DeliveryScreens()

    /** Waits until the map stand-in keeps the tests' one zone, (lng, lat) [[37.5,55.7],[37.7,55.7],[37.7,55.8]], as its only polygon. */
    private fun waitForTheZoneOnTheMap() = screens.waitFor {
        val map = viewOf(screens.activity.window.decorView, MapView::class.java)!!
        (MapObjectCollection::class.java.getDeclaredField("children").apply { isAccessible = true }.get(map.map.mapObjects) as List<*>)
            .filterIsInstance<PolygonMapObject>().map { it.geometry.outerRing.points } ==
            listOf(listOf(Point(55.7, 37.5), Point(55.7, 37.7), Point(55.8, 37.7)))
    }

    @Test
    fun anotherAddressMadeMainStaysMainAndAddingOneShowsTheZonesOnTheMap() {
        screens.backend.server.setPolygons("""[{"id":1,"zones":[{"index":0,"poly":"[[37.5,55.7],[37.7,55.7],[37.7,55.8]]"}]}]""")
        screens.backend.server.addDeliveryAddress(screens.deliveryToken,
            """{"id":"a2","street":"Арбат","building":"5","store_id":"s1","main_address":false,"in_zone":true}""")
        screens.open()
        screens.click("Настройки доставки")
        screens.click("Адреса")
        screens.click("Арбат, 5")
        // The address list reloaded from the backend marks the tapped address main.
        screens.waitFor {
            screens.allNodes().any { row ->
                row.children.any { it.config.getOrNull(SemanticsProperties.Selected) == true } &&
                    row.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Арбат, 5" } == true }
            }
        }

        screens.click("Добавить адрес")
        waitForTheZoneOnTheMap()

        // Back in the catalog, the first address is made main again from the cart's address sheet (opened by the
        // edit icon on the cart's address row); the next picker opened there stays open.
        screens.back()
        screens.waitForText("Адреса доставки")
        screens.back()
        screens.waitForText("История доставки")
        screens.back()
        screens.click("Молочное")
        screens.click("Добавить в корзину")
        screens.click("В корзину")
        screens.click("Арбат, 5")
        screens.click("Тверская, 1")
        // The cart's address row shows it besides the sheet's list.
        screens.waitFor { screens.texts().count { it == "Тверская, 1" } == 2 }
        screens.click("Тверская, 1")
        screens.click("Добавить адрес")
        waitForTheZoneOnTheMap()
    }

    @Test
    fun aNewUserFindsAnAddressInTheZoneAndReachesItsCatalog() {
        screens.backend.server.setPolygons("""[{"id":"s1","zones":[{"index":0,"poly":"[[37.5,55.7],[37.7,55.7],[37.7,55.8]]"}]}]""")
        // The street lies in the zone, the boulevard beyond its edge.
        SearchFactory.places += listOf(
            Place("Россия, Москва, Тверская улица, 7", Point(55.72, 37.65), "Россия", "Москва", "Тверская улица", "7"),
            Place("Россия, Москва, Тверской бульвар, 9", Point(55.78, 37.55), "Россия", "Москва", "Тверской бульвар", "9"))
        screens.open(withAddress = false)
        waitForTheZoneOnTheMap()

        screens.click("Найти продукты")
        screens.type("Найти продукты", "Тв")
        // A few frames: two letters send no request, so nothing is suggested.
        repeat(10) { screens.waitFor { "Тв" in screens.texts() } }
        assertTrue(screens.texts().toString(), screens.texts().none { it.startsWith("Тверск") })
        screens.type("Тв", "Тверск")
        screens.waitFor { screens.texts().containsAll(listOf("Тверская улица, 7", "Тверской бульвар, 9")) }

        screens.click("Тверской бульвар, 9")
        screens.waitForText("Адрес вне зоны доставки")
        // The picked address went to the search history, listed for an empty query.
        screens.click("Тверск")
        screens.type("Тверск", "")
        screens.waitFor { "Тверской бульвар" in screens.texts() }
        screens.type("Найти продукты", "Тверск")
        screens.click("Тверская улица, 7")
        screens.click("Доставить сюда")
        screens.waitFor { "Молочное" in screens.texts() && "Тверская улица, 7" in screens.texts() }
        val saved = screens.backend.server.deliveryAddresses(screens.deliveryToken).single().asJsonObject
        assertEquals(listOf("Тверская улица", "7", "true"), listOf("street", "building", "main_address").map { saved[it].asString })
    }
}
