package com.alretra.rennonor.ui.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.sign.SignActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign screen's first pages: login by card or phone (chosen by the first digit), then the SMS code. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    private val activity = Robolectric.buildActivity(SignActivity::class.java).setup().get()

    private fun type(id: Int, text: String): EditText {
        shadowOf(Looper.getMainLooper()).idle()
        val field = activity.window.decorView.findViewById<EditText>(id)!!
        text.forEach { field.append(it.toString()); shadowOf(Looper.getMainLooper()).idle() }
        return field
    }

    private fun type(text: String): Pair<String, Boolean> =
        type(R.id.eTLogin, text).text.toString() to activity.findViewById<View>(R.id.dEBLogin)!!.isEnabled

    /** Taps a debounced button (the clock is moved on first) and lets the request come back. */
    private fun tap(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        activity.findViewById<View>(id)!!.performClick()
        repeat(60) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun cardNumberIsGroupedAndEnablesLogin() {
        val (text, enabled) = type("1234567890123")
        assertEquals("1234 5678 9012 3", text)
        assertTrue(enabled)
    }

    @Test
    fun otherFirstDigitStartsAPhoneNumber() {
        assertEquals("+7 (900) 123 45 67", type("9001234567").first)
    }

    @Test
    fun knownPhoneSignsInWithTheSmsCodeAndOpensMain() {
        val backend = BackendServer.start(BackendServer.portOf(System.getProperty("backend.url")))
        try {
            backend.addUser("79001234567")
            type("9001234567")
            tap(R.id.dEBLogin)
            type(R.id.eTEnterCode, backend.lastCode("79001234567"))
            tap(R.id.dEBConfirmCode)
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            backend.stop()
        }
    }
}
