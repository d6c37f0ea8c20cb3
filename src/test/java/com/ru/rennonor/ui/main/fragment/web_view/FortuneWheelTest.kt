/*
 * Serves wheel settings and receipts from the fake backend and checks how many tries they earn,
 * first through the wheel view model and then as the home screen's button text and link. The
 * settings allow receipts from the last 7 days with a sum over 100. In the first test only N1 (1
 * day, 250) counts, since N2 (80) is too small and N3 (30 days) too old, which gives 1 try. Asking
 * again must still give 1, so no receipt is counted twice.
 */
package com.ru.rennonor.ui.main.fragment.web_view

import android.content.Context
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.feature_fortune_wheel.presentation.FortuneWheelViewModel
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.homeScreen
import com.ru.rennonor.idleUntil
import com.ru.rennonor.signInWithVirtualCard
import java.time.LocalDate
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Fortune wheel (Home score, web page link): recent receipts above the threshold earn tries, each receipt once; the home screen counts them and opens the wheel's page. */
@RunWith(RobolectricTestRunner::class)
class FortuneWheelTest {

    @get:Rule
    val backend = Backend()

    /**
     * Builds one receipt dated daysAgo days before today at 09:00 UTC, so the 7-day window is
     * measured from the day the test runs.
     */
    private fun cheque(number: String, daysAgo: Long, sum: Double) = """{"id":"h$number","dateTime":"${LocalDate.now().minusDays(daysAgo)}T09:00:00Z",
        "data":{"chequeNumber":"$number","amount":{"amount":$sum}}}"""

    @Test
    fun recentReceiptsAboveTheThresholdEarnOneTryEach() {
        val context: Context = ApplicationProvider.getApplicationContext()
        MeltavoPreferences(context, MainScope()).putString("RENNONOR_USER", """{"id":42,"personUid":"p-1"}""")
        backend.server.setWheel("""{"dates_wheel":7,"summ_receipt":100,"date_from":"2020-01-01 00:00:00",
            "date_to":"2099-12-31 23:59:59","koleso_off":0,"link_view":"https://wheel.example/game"}""", "[]")
        backend.server.addCheque(cheque("N1", 1, 250.0))
        backend.server.addCheque(cheque("N2", 2, 80.0))
        backend.server.addCheque(cheque("N3", 30, 900.0))

        val wheel = graphViewModel(FortuneWheelViewModel::class.java)
        wheel.setupCardNumber("2000000000001")
        wheel.getWheelSettings()
        val score = wheel.scoreLiveData.awaitUntil { it != null }!!
        assertEquals(1 to "https://wheel.example/game", score.tries to score.linkView)

        // Clearing the value makes awaitUntil wait for the second answer instead of returning the
        // first one again.
        wheel.scoreLiveData.value = null
        wheel.getWheelSettings()
        assertEquals(1, wheel.scoreLiveData.awaitUntil { it != null }!!.tries)
    }

    @Test
    @Config(qualifiers = "ru")
    fun homeScreenCountsTheTriesAndOpensTheWheelPage() {
        backend.signInWithVirtualCard("79001112233")
        backend.server.setUser("79001112233", """{"id":42,"firstName":"Анна"}""")
        backend.server.setWheel("""{"dates_wheel":7,"summ_receipt":100,"date_from":"2020-01-01 00:00:00",
            "date_to":"2099-12-31 23:59:59","koleso_off":0,"link_view":"https://wheel.example/game"}""", "[]")
        backend.server.addCheque(cheque("N1", 1, 250.0))
        // Both receipts are within 7 days and over 100, so the button reads 2 tries, with the ru
        // plural.
        backend.server.addCheque(cheque("N2", 2, 300.0))
        val home = homeScreen()
        val button = home.binding.productsInclude.btnAvailableChances
        idleUntil { home.binding.productsInclude.container.isVisible && button.text.isNotEmpty() }
        assertEquals("Доступно 2 попытки", button.text.toString())

        button.performClick()
        idleUntil { home.navController.currentDestination?.id == R.id.fragmentWebView }
        val link = home.navController.currentBackStackEntry!!.arguments!!.getString("link")!!
        // The link starts with the wheel page, then user_id=42 from setUser and a code_transfer
        // parameter; only this fixed prefix is checked.
        assertTrue(link, link.startsWith("https://wheel.example/game?user_id=42&code_transfer="))
    }
}
