/*
 * Runs the sign-up from the sign screen up to the card step. Navigating with a formatted phone
 * opens the SMS code screen, and typing the code the fake backend last sent for 79007654321 moves
 * on to the card step. There the labels and fields are checked. A typed card number brings up the
 * bind button, and clearing it brings up the option to create a virtual card. Clicking that option
 * ends in Main, with a card on the server and an access token stored.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.card

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.sign.SignActivity
import navgraph.GlobalDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up card step: the number and code fields under their labels; with no card number the user is issued a virtual card, the registration finishes and the main screen opens. */
@RunWith(RobolectricTestRunner::class)
class SignUpCardMeltavoTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun virtualCardFinishesTheRegistration() {
        val activity = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The host has to reach its start destination before the global action is taken.
        idleUntil { host.navController.currentDestination?.id == R.id.enterLoginFragment }
        host.navController.navigate(GlobalDirections.globalToSignUpPhoneMeltavoFragment("+7 (900) 765 43 21"))
        idleUntil { host.navController.currentDestination?.id == R.id.signUpCodeMeltavoFragment }
        // The code field has no id of its own; it is the only EditText among the children of the
        // parent of edit_code_layout.
        val screen = activity.findViewById<View>(R.id.edit_code_layout)!!.parent as ViewGroup
        val code = (0 until screen.childCount).map(screen::getChildAt).filterIsInstance<EditText>().single()
        // No button follows the code, so the screen itself must act on the finished code to move
        // on.
        backend.server.lastCode("79007654321").forEach { code.append(it.toString()) }
        idleUntil { host.navController.currentDestination?.id == R.id.signUpCardMeltavoFragment }

        val step = host.childFragmentManager.primaryNavigationFragment as SignUpCardMeltavoFragment
        // Each field sits in its labelled layout: a number typed there offers to bind that card instead.
        assertEquals("Номер карты", step.requireView().findViewById<TextView>(R.id.lbl_card_number)!!.text.toString())
        val codeLayout = step.requireView().findViewById<TextInputLayout>(R.id.edit_layout_card_code)!!
        assertEquals("PIN-код карты", codeLayout.hint.toString())
        assertNotNull(codeLayout.editText)
        val number = step.requireView().findViewById<TextInputLayout>(R.id.edit_card_number_layout)!!.editText!!
        number.setText("2000000000017")
        idleUntil { step.requireView().findViewById<View>(R.id.btn_bind)!!.visibility == View.VISIBLE }
        // Clearing the number switches the offer from binding a card to creating a virtual one.
        number.setText("")
        val create = step.requireView().findViewById<View>(R.id.btn_create_virtual)!!
        idleUntil { create.visibility == View.VISIBLE }
        create.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNotNull(backend.server.card("79007654321"))
        // The token is read through the fragment's own settings, the same object the registration
        // writes to.
        assertNotNull(step.settings.accessToken)
    }
}
