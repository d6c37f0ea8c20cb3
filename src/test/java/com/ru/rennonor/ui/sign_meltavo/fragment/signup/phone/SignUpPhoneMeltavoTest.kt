/*
 * Covers the SMS code step of Meltavo sign-up; both tests share openCodeScreen. That helper starts
 * the sign screen, fires the global action with a formatted phone and returns the code screen's
 * direct child views. The first test sends a wrong code and then the right one. The second
 * replaces the Rx computation scheduler with a TestScheduler so the resend countdown can be moved
 * forward without waiting, and it always restores the scheduler afterwards.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.ui.sign.SignActivity
import navgraph.GlobalDirections
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** Meltavo sign-up by phone: the phone begins the registration, the SMS code confirms it (a wrong one is told; a new one can be asked for once the countdown ends), and the card step follows. */
@RunWith(RobolectricTestRunner::class)
class SignUpPhoneMeltavoTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun phoneThenSmsCodeLeadsToTheCardStep() {
        val (nav, views) = openCodeScreen()
        val code = views.filterIsInstance<EditText>().single()
        // A wrong code is told in words; the right one goes on.
        val right = backend.server.lastCode("79007654321")
        "%06d".format((right.toInt() + 1) % 1000000).forEach { code.append(it.toString()) }
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Неверный код подтверждения", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The error dialog is closed with its positive button before the field is retyped.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // setText puts in all digits at once, which the screen accepts as well as typed ones.
        code.setText(right)
        idleUntil { nav.currentDestination?.id == R.id.signUpCardMeltavoFragment }
    }

    @Test
    fun codeSentAgainAfterTheCountdownConfirmsThePhone() {
        val clock = TestScheduler()
        // From here every computation-scheduler timer, the countdown included, runs only when
        // clock is advanced or triggered.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val (nav, views) = openCodeScreen()
            val resend = views.filterIsInstance<TextView>().single { it.text.toString() == "Отправить код повторно" }
            val first = backend.server.lastCode("79007654321")

            // Sixty seconds of scheduler time must be enough for the countdown to end and enable
            // resend.
            clock.advanceTimeBy(60, TimeUnit.SECONDS)
            idleUntil { resend.isEnabled }
            resend.performClick()
            idleUntil { backend.server.lastCode("79007654321") != first }
            // The resend restarts the countdown; triggerActions runs what is now due, so resend
            // turns disabled again.
            idleUntil { clock.triggerActions(); !resend.isEnabled }
            views.filterIsInstance<EditText>().single().setText(backend.server.lastCode("79007654321"))
            idleUntil { nav.currentDestination?.id == R.id.signUpCardMeltavoFragment }
        } finally {
            // Resetting the handler in finally keeps the fake clock out of later tests, even when
            // an assertion fails.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    /** Starts the sign-up by phone from the sign-in screen; returns the navigation and the SMS code screen's views. */
    private fun openCodeScreen(): Pair<NavController, List<View>> {
        val activity = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        idleUntil { nav.currentDestination?.id == R.id.enterLoginFragment }
        nav.navigate(GlobalDirections.globalToSignUpPhoneMeltavoFragment("+7 (900) 765 43 21"))
        idleUntil { nav.currentDestination?.id == R.id.signUpCodeMeltavoFragment }
        val screen = activity.findViewById<View>(R.id.edit_code_layout)!!.parent as ViewGroup
        // Only the direct children of the code layout's parent are returned, not nested views.
        return nav to (0 until screen.childCount).map(screen::getChildAt)
    }
}
