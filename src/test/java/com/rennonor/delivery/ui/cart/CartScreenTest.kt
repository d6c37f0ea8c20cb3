/*
 * Runs two checkout paths through the DeliveryScreens rule against the backend it holds. The first
 * fills the cart from a category and a combo, applies a promo code, then pays on the page loaded
 * into the WebView: it reads that page's URL from Robolectric's WebView shadow and posts the form
 * over HTTP itself, then walks back to the order's details and the delivery history. The second
 * installs a package under the bank app's name, so payment goes out as a view intent, which is
 * read from the activity shadow rather than started.
 */
package com.rennonor.delivery.ui.cart

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.rennonor.delivery.ui.DeliveryScreens
import com.ru.rennonor.viewOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * Checkout: goods from a category and a combo into the cart, a promo code (a wrong one first), paying on the
 * payment page; the order is then paid in its details and in the history. With the bank's app installed, SberPay
 * opens the app's link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartScreenTest {

    @get:Rule val screens = DeliveryScreens()

    @Test
    fun goodsAndComboWithPromoCodeArePaidOnThePaymentPage() {
        // The code is registered with 10.0, and the totals below treat it as ten percent: 248.00 ₽
        // becomes 223.20 ₽.
        screens.backend.server.addPromoCode("SALE10", 10.0)
        screens.open()
        screens.click("Молочное")
        screens.click("Добавить в корзину")
        // Waiting for the cart button ensures the first good is in the cart before leaving the
        // category.
        screens.waitForText("В корзину")
        screens.back()
        screens.click("Завтрак")
        screens.click("Добавить в корзину")
        // The total once the combo is added; with the code applied it must drop to 223.20 ₽.
        screens.waitForText("248.00 ₽")

        screens.click("В корзину")
        screens.click("Введите промокод")
        screens.type("Введите промокод", "WRONG")
        screens.click("Применить")
        // A code the backend does not know must give the invalid-code message; the same field is
        // then overwritten with the right code.
        screens.waitForText("Введенный промокод недействителен")
        screens.type("Введите промокод", "SALE10")
        screens.click("Применить")
        screens.waitForText("223.20 ₽")

        screens.click("Оплатить")
        // Polls until a WebView is found in the view tree and its shadow records a loaded URL,
        // since the payment page appears only after the order is placed.
        screens.waitFor { viewOf(screens.activity.window.decorView, WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = URL(shadowOf(viewOf(screens.activity.window.decorView, WebView::class.java)).lastLoadedUrl)
        // The page prints the amount with one decimal, 223.2, unlike the app's two-decimal 223.20
        // ₽.
        assertTrue(page.readText().contains("К оплате: 223.2 ₽"))
        (page.openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.write("pan=4111111111111111".toByteArray())
            assertTrue(inputStream.readBytes().decodeToString().contains("Оплата прошла"))
        }

        // Going back from the payment page must land on the order's details, now accepted and
        // listing the milk.
        screens.back()
        screens.waitFor { screens.texts().containsAll(listOf("Заказ №6480-5001", "Принят", "Молоко 1,5%")) }
        screens.back()
        screens.back()
        screens.click("Настройки доставки")
        screens.click("История доставки")
        // The history row shows the order number with the discounted total, 223.20 ₽.
        screens.waitFor { screens.texts().containsAll(listOf("6480-5001", "223.20 ₽", "Принят")) }
        screens.click("6480-5001")
        screens.waitForText("Заказ №6480-5001")
    }

    @Test
    fun sberPayOpensTheBankAppsLink() {
        // Registering a package under this name makes the bank app appear installed, so paying
        // must go out as a link instead of the web page.
        shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).installPackage(PackageInfo().apply { packageName = "ru.sberbankmobile" })
        screens.open()
        screens.click("Молочное")
        screens.click("Добавить в корзину")
        screens.click("В корзину")
        screens.click("SberPay")
        screens.click("Оплатить")

        // peekNextStartedActivity leaves the intent queued, so the next line can take it with
        // nextStartedActivity.
        screens.waitFor { shadowOf(screens.activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val link = shadowOf(screens.activity).nextStartedActivity.data!!
        assertEquals("sberpay", link.scheme)
        // The return link must use the app's own scheme and carry an orderNumber parameter.
        assertTrue(link.getQueryParameter("backUrl")!!.startsWith("myapp://delivery.example?orderNumber="))
        // The bank's invoice is this order's payment.
        assertTrue(URL(screens.backend.server.url() + "payment/form?id=" + link.getQueryParameter("bankInvoiceId")).readText().contains("К оплате: 89.0 ₽"))
    }
}
