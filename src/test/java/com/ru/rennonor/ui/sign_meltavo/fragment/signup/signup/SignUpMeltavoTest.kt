/*
 * Drives SignActivity under Robolectric against the fake server of the Backend rule. Each test
 * first seeds the server with one question group, and the referral test also seeds a card. The
 * shared helper then walks the phone and SMS-code screens up to the rendered question field. The
 * referral test waits for the activation message before submitting, then reads the saved answer
 * and referrer back from the server. The birthday test reads the field's error without leaving the
 * form.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.signup

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.texts
import com.ru.rennonor.ui.sign.SignActivity
import navgraph.GlobalDirections
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Sign-up questions: after the SMS code the required questions form opens and applies the store referral
 * link the app was opened with; the answers and the referrer are saved and the card step follows.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpMeltavoTest {

    /**
     * The rule provides backend.server. Both tests seed it before building the activity, and the
     * first queries it after.
     */
    @get:Rule
    val backend = Backend()

    @Test
    fun requiredQuestionsAndTheStoreReferralAreSavedBeforeTheCardStep() {
        // One group holding one required String question with id 10; its answer is read back later
        // as server.answer(phone, 10).
        backend.server.setQuestions("""[{"id":1,"name":"О себе","questions":[{"id":10,"name":"Имя","questionType":"String",
            "logicalName":"FirstName","isRequired":true,"isVisibleInRegistration":true}]}]""")
        // Phone 79001112233 owns card 2000000000017, the id carried in the link below, so the last
        // assertion expects this phone as the referrer.
        backend.server.setCard("79001112233", "2000000000017")
        // The splash hands the store referral link on to the sign screen.
        val link = Uri.parse("https://shop.example/referral-to-store?id=2000000000017")
        val activity = Robolectric.buildActivity(SignActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val (nav, form) = openQuestionsForm(activity)
        form.findViewById<EditText>(R.id.edit_text)!!.setText("Анна")
        // Waiting for the activation message ensures the referral from the link has been applied
        // before the form is sent.
        idleUntil { "Реферальная программа успешно активирована." in texts(activity.window.decorView) }
        activity.findViewById<View>(R.id.btn_sign_in)!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.signUpCardMeltavoFragment }
        // 79007654321 is the phone typed as +7 (900) 765 43 21 in openQuestionsForm, reduced to
        // its digits.
        assertEquals("Анна", backend.server.answer("79007654321", 10))
        assertEquals("79001112233", backend.server.referrer("79007654321"))
    }

    @Test
    fun aBirthdayTheMonthDoesNotHaveIsRefused() {
        // A Date question with id 11, rendered into the same edit_text field as the String one.
        backend.server.setQuestions("""[{"id":1,"name":"О себе","questions":[{"id":11,"name":"Дата рождения","questionType":"Date",
            "logicalName":"BirthDay","isRequired":true,"isVisibleInRegistration":true}]}]""")
        val activity = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        val form = openQuestionsForm(activity).second
        form.findViewById<EditText>(R.id.edit_text)!!.setText("31.02.1990")
        activity.findViewById<View>(R.id.btn_sign_in)!!.performClick()
        // The error is read right after the click with no idling, so the date check has to run as
        // part of the click.
        assertEquals("Поле заполнено некорректно", form.findViewById<TextInputLayout>(R.id.input_layout)!!.error?.toString())
    }

    /** From the sign screen, a new phone confirmed by its SMS code reaches the questions form: its navigation and form. */
    private fun openQuestionsForm(activity: SignActivity): Pair<NavController, ViewGroup> {
        // The controller of the nav host both drives navigation directly and is polled for the
        // current destination.
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        idleUntil { nav.currentDestination?.id == R.id.enterLoginFragment }
        // Jumps straight to the phone step with the number formatted as the screen shows it,
        // skipping the login screen.
        nav.navigate(GlobalDirections.globalToSignUpPhoneMeltavoFragment("+7 (900) 765 43 21"))
        idleUntil { nav.currentDestination?.id == R.id.signUpCodeMeltavoFragment }
        // The code input has no id of its own, so it is found as the only EditText among the
        // siblings of edit_code_layout; single() fails if there are none or several.
        val screen = activity.findViewById<View>(R.id.edit_code_layout)!!.parent as ViewGroup
        val code = (0 until screen.childCount).map(screen::getChildAt).filterIsInstance<EditText>().single()
        // Digits are appended one at a time, as when typing; no button is pressed, so the code
        // screen must move on by itself once the code is complete.
        backend.server.lastCode("79007654321").forEach { code.append(it.toString()) }
        idleUntil { nav.currentDestination?.id == R.id.signUpMeltavoFragment }
        val form = activity.findViewById<ViewGroup>(R.id.sign_up_layout)!!
        // The question fields appear some time after navigation, so the test waits for edit_text
        // before returning.
        idleUntil { form.findViewById<EditText>(R.id.edit_text) != null }
        return nav to form
    }
}
