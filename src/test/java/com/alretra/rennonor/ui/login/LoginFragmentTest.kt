/*
 * Drives SignActivity through its login flows while the Backend rule seeds users, captcha, proxy
 * mode, regions and cards. Text goes in through type, which appends one character at a time and
 * idles the main looper after each, so the field's formatting runs on every keystroke. Buttons are
 * pressed through tap. Assertions read the formatted field, the enabled state of the login button,
 * error views, toasts, the navigation controller's destination and the next activity started. The
 * activity is built lazily, so each test seeds the server before SignActivity is created.
 */
package com.alretra.rennonor.ui.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.alretra.recaptcha.RecaptchaWebViewActivity
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.sign.SignActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The sign screen's first pages: login by card or phone (chosen by the first digit), the reCAPTCHA page when
 * the backend asks for it, then the SMS code;
 * with the proxy on, the key-file login of a new phone runs on into the registration form, and a card
 * not yet activated signs up by phone.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @get:Rule
    val backend = Backend()

    private val activity by lazy { Robolectric.buildActivity(SignActivity::class.java).setup().get() }

    /**
     * The field may sit on a page that is not shown yet, so its presence is awaited first; the
     * field is returned so its formatted text can be read back.
     */
    private fun type(id: Int, text: String): EditText {
        idleUntil { activity.window.decorView.findViewById<EditText>(id) != null }
        val field = activity.window.decorView.findViewById<EditText>(id)!!
        text.forEach { field.append(it.toString()); shadowOf(Looper.getMainLooper()).idle() }
        return field
    }

    /**
     * Types into the login field and returns its formatted text together with whether the login
     * button is now enabled.
     */
    private fun type(text: String): Pair<String, Boolean> =
        type(R.id.eTLogin, text).text.toString() to activity.findViewById<View>(R.id.dEBLogin)!!.isEnabled

    /** Taps a debounced button (the clock is moved on first) and lets the request come back. */
    private fun tap(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        activity.findViewById<View>(id)!!.performClick()
        // Gives the request about three seconds, 60 rounds of a real 50 ms sleep each followed by
        // draining the main looper, so results posted from other threads can land.
        repeat(60) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun cardNumberIsGroupedAndEnablesLogin() {
        // Thirteen digits starting with 1 are read as a card and grouped in fours, giving 1234
        // 5678 9012 3.
        val (text, enabled) = type("1234567890123")
        assertEquals("1234 5678 9012 3", text)
        assertTrue(enabled)
    }

    @Test
    fun otherFirstDigitStartsAPhoneNumber() {
        // A leading 9 makes the input a phone number: +7 is put in front and the ten digits are
        // split 3, 3, 2, 2.
        assertEquals("+7 (900) 123 45 67", type("9001234567").first)
    }

    @Test
    fun knownPhoneSignsInWithTheSmsCodeAndOpensMain() {
        backend.server.addUser("79001234567")
        backend.server.setCaptcha(true)
        type("9001234567")
        tap(R.id.dEBLogin)

        // Asked for reCAPTCHA, the login opens its page; the page's token sends the login again.
        val asked = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(RecaptchaWebViewActivity::class.java, asked).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)!!
        // Calls the page's captured WebViewClient directly with a token URL. The recaptcha
        // activity's result code and intent are then handed back to the sign activity as the
        // answer to the intent it started.
        shadowOf(web).webViewClient.onPageFinished(web, "recaptcha://token=solved")
        shadowOf(activity).receiveResult(asked, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        // A wrong code shows the code's error, hidden until then.
        idleUntil { activity.findViewById<View>(R.id.tVErrorCode) != null }
        val error = activity.findViewById<TextView>(R.id.tVErrorCode)!!
        assertFalse(error.isShown)
        // This code is always wrong: the last sent code plus one, wrapped to six digits, so 999999
        // becomes 000000.
        type(R.id.eTEnterCode, "%06d".format((backend.server.lastCode("79001234567").toInt() + 1) % 1000000))
        tap(R.id.dEBConfirmCode)
        assertTrue(error.isShown)
        assertEquals("Неверный код", error.text.toString())
        // The field is cleared before the right code is typed, because type appends to what is
        // already there.
        activity.findViewById<View>(R.id.iVClearCode)!!.performClick()
        type(R.id.eTEnterCode, backend.server.lastCode("79001234567"))
        tap(R.id.dEBConfirmCode)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun codeIsSentAgainWhenTheCountdownEnds() {
        backend.server.addUser("79001234567")
        type("9001234567")
        tap(R.id.dEBLogin)
        idleUntil { activity.findViewById<View>(R.id.tVSendCodeAgain) != null }
        // Moves the looper clock forward 61 seconds so the resend countdown has run out before the
        // resend text is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        tap(R.id.tVSendCodeAgain)
        assertEquals("Код отправлен", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun proxyLoginOfANewPhoneRegistersThroughTheFormAndOpensMain() {
        backend.server.setProxy(1)
        backend.server.setRegions("""[{"code":"msk","name":"Москва и Московская обл."}]""")
        // Navigation is checked through the NavHostFragment's controller; with the proxy on, the
        // first destination awaited is proxyLoginFragment.
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        idleUntil { nav.currentDestination?.id == R.id.proxyLoginFragment }
        type("9001234567")
        tap(R.id.dEBLogin)
        idleUntil { nav.currentDestination?.id == R.id.formFragment }

        // The region from the list; an empty card number asks for a virtual card.
        val form = activity.findViewById<ViewGroup>(R.id.sign_up_layout)!!
        idleUntil { form.findViewById<EditText>(R.id.edit_text) != null }
        form.findViewById<EditText>(R.id.edit_text)!!.performClick()
        // The region picker opens as a dialog, and its first radio button is the only region
        // seeded.
        val sheet = ShadowDialog.getLatestDialog()
        (sheet.findViewById<ViewGroup>(R.id.region_radio_group)!!.getChildAt(0) as RadioButton).isChecked = true
        sheet.findViewById<View>(R.id.apply_button)!!.performClick()
        assertEquals("Москва и Московская обл.", form.findViewById<EditText>(R.id.edit_text)!!.text.toString())
        tap(R.id.btn_sign_in)
        idleUntil { nav.currentDestination?.id == R.id.confirmCodeFragment }

        type(R.id.eTEnterCode, backend.server.lastCode("79001234567"))
        tap(R.id.dEBConfirmCode)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The server now holds a card for the new phone, and its number starts with 2.
        assertTrue(backend.server.card("79001234567").startsWith("2"))
    }

    @Test
    fun proxyLoginWithACardNotActivatedSignsUpByPhoneIntoTheForm() {
        backend.server.setProxy(1)
        backend.server.addPlasticCard("1234567890123", "4321")
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        idleUntil { nav.currentDestination?.id == R.id.proxyLoginFragment }
        // A plastic card seeded with a PIN but not activated leads to signUpPhoneFragment, not to
        // the code page.
        type("1234567890123")
        tap(R.id.dEBLogin)
        idleUntil { nav.currentDestination?.id == R.id.signUpPhoneFragment }

        type(R.id.edit_phone, "9001234567")
        activity.findViewById<View>(R.id.btn_send)!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.formFragment }
        // The card tried first waits in the form for its code.
        idleUntil { activity.findViewById<EditText>(R.id.edit_card_number)?.text.toString() == "1234 5678 9012 3" }
    }
}
