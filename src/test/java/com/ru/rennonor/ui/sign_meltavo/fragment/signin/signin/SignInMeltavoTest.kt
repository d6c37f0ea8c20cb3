/*
 * Starts the sign screen against a fake backend holding one phone with a password, navigates by id
 * to the Meltavo sign-in fragment, fills both fields and presses sign in. Success is read from two
 * effects: the next started activity is Main, and a refresh token has been stored.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signin.signin

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import app.session.MeltavoPreferences
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.sign.SignActivity
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Meltavo sign-in with phone and password, on the sign screen by its id (nothing leads to it): the right
 * password stores the user's tokens and opens Main.
 */
@RunWith(RobolectricTestRunner::class)
class SignInMeltavoTest {

    @get:Rule
    val backend = Backend()

    /**
     * Collects every EditText under the view, depth first in child order; the caller takes the
     * first two as phone and password, so the form's field order matters.
     */
    private fun fields(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun phoneAndPasswordSignInAndOpenMain() {
        backend.server.addUser("79001234567")
        backend.server.setPassword("79001234567", "Abc123")
        val activity = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // navController.graph throws until a graph is set, so this waits for the host to load its
        // graph before navigating.
        idleUntil { runCatching { host.navController.graph }.isSuccess }
        host.navController.navigate(R.id.signInMeltavoFragment)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SignInMeltavoFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val (phone, password) = fields(screen)
        "9001234567".forEach { phone.append(it.toString()) }
        password.setText("Abc123")
        screen.findViewById<View>(R.id.btn_sign_in)!!.performClick()
        // peek leaves the started intent in place for the check below, which consumes it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNotNull(MeltavoPreferences(activity, MainScope()).refreshToken)
    }
}
