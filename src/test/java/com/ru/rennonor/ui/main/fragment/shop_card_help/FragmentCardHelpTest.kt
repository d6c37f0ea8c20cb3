/*
 * Starts the main activity with stored tokens, sends its host straight to the personal cabinet,
 * then taps through to the card help page and back. Every check reads the host's navigation
 * controller or its current child fragment. For that reason each tap idles the main looper before
 * and after, so fragment transactions settle first.
 */
package com.ru.rennonor.ui.main.fragment.shop_card_help

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About the card (from the personal cabinet): the row opens the card help page, which says what it is about, and its back arrow returns to the cabinet. */
@RunWith(RobolectricTestRunner::class)
class FragmentCardHelpTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun cabinetRowOpensTheCardHelpAndBackReturns() {
        MeltavoPreferences(ApplicationProvider.getApplicationContext(), MainScope()).saveTokens("access", "refresh")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        // Idling first lets the previous navigation attach its view before the id is looked up;
        // idling after lets the click's navigation finish before anything is asserted.
        fun tap(id: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            host.requireView().findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        host.navController.navigate(R.id.fragmentLk)

        tap(R.id.to_card_info)
        assertEquals(R.id.fragmentCardHelp, host.navController.currentDestination!!.id)
        // The fragment actually shown is checked as well as the graph destination.
        assertEquals(FragmentCardHelp::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        assertEquals(activity.getString(R.string.card_help_text), host.requireView().findViewById<TextView>(R.id.text)!!.text.toString())
        // The page's own back arrow is pressed, not the system back.
        tap(R.id.backButton)
        assertEquals(R.id.fragmentLk, host.navController.currentDestination!!.id)
    }
}
