/*
 * Walks the recovery flow screen by screen through the nav host, finding each screen's inputs by
 * walking its view tree rather than by id. The helpers all read the lateinit activity, so host,
 * screen(), fields() and tap may only run after the test has built it. Each tap waits until the
 * controller reaches the expected destination, so the next field lookup runs on the new screen.
 */
package com.ru.rennonor.ui.sign_new.fragment.password_recovery.phone

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.sign.SignActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Password recovery from the password sign-in's "forgot password": phone, then the SMS code, then a new password that signs the user in. */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest {

    @get:Rule
    val backend = Backend()

    /**
     * Digits with the leading 7, as the server keys users; the phone screen is typed without it
     * (9001234567).
     */
    private val phone = "79001234567"
    private lateinit var activity: SignActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The primary navigation fragment is the screen the host currently shows; requireView throws
     * if its view does not exist yet.
     */
    private fun screen(): View = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Recurses depth-first through child views in layout order; an EditText is returned as is,
     * without searching inside it.
     */
    private fun fields(view: View = screen()): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Appends one character at a time so the field reacts to each keystroke as with real typing.
     */
    private fun type(field: EditText, text: String) = text.forEach { field.append(it.toString()) }

    /** Taps the button of the current screen and waits until the flow has moved on to [next]. */
    private fun tap(id: Int, next: Int) {
        screen().findViewById<View>(id)!!.performClick()
        idleUntil { host.navController.currentDestination?.id == next }
    }

    @Test
    fun smsCodeFromThePhoneSetsTheNewPasswordAndOpensMain() {
        backend.server.addUser(phone)
        activity = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        // The graph is set up after the activity starts and reading it earlier throws, so
        // runCatching polls until it is available.
        idleUntil { runCatching { host.navController.graph }.isSuccess }
        host.navController.navigate(R.id.signInMeltavoFragment)
        idleUntil { host.navController.currentDestination?.id == R.id.signInMeltavoFragment }
        tap(R.id.btn_forgot_password, R.id.passwordRecoveryFragment)

        type(fields().single(), "9001234567")
        tap(R.id.btn_send, R.id.passwordRecoveryCodeMeltavoFragment2)
        type(fields().single(), backend.server.lastCode(phone))
        tap(R.id.btn_send, R.id.passwordRecoveryPasswordMeltavoFragment)
        // Both password fields, the password and its repeat, get the same value.
        fields().forEach { type(it, "Abc123") }
        screen().findViewById<View>(R.id.btn_sign_in)!!.performClick()
        // Peeking leaves the started intent in place for the assertion below, which takes it with
        // nextStartedActivity.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("Abc123", backend.server.password(phone))
    }
}
