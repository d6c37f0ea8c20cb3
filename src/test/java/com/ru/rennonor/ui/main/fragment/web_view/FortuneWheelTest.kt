package com.ru.rennonor.ui.main.fragment.web_view

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import com.ru.rennonor.Backend
import com.ru.rennonor.awaitUntil
import com.ru.rennonor.feature_fortune_wheel.presentation.FortuneWheelViewModel
import com.ru.rennonor.graphViewModel
import java.time.LocalDate
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fortune wheel (Home score, web page link): recent receipts above the threshold earn tries, each receipt once. */
@RunWith(RobolectricTestRunner::class)
class FortuneWheelTest {

    @get:Rule
    val backend = Backend()

    private fun cheque(number: String, daysAgo: Long, sum: Double) = """{"id":"h$number","dateTime":"${LocalDate.now().minusDays(daysAgo)}T09:00:00Z",
        "data":{"chequeNumber":"$number","amount":{"amount":$sum}}}"""

    @Test
    fun recentReceiptsAboveTheThresholdEarnOneTryEach() {
        val context: Context = ApplicationProvider.getApplicationContext()
        MeltavoPreferences(context, MainScope()).putString2("RENNONOR_USER", """{"id":42,"personUid":"p-1"}""")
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

        wheel.scoreLiveData.value = null
        wheel.getWheelSettings()
        assertEquals(1, wheel.scoreLiveData.awaitUntil { it != null }!!.tries)
    }
}
