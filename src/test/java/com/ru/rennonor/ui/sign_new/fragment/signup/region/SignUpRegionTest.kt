/*
 * Follows the anonymous path of SignActivity from the login screen, through the terms checkbox and
 * the region list, to MainActivity. Enabled states are checked at each gate before clicking. The
 * result is read from the region screen's own settings and from the fake backend, which records
 * the offer acceptance against the access token the screen saved.
 */
package com.ru.rennonor.ui.sign_new.fragment.signup.region

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.navigation.fragment.NavHostFragment
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.idleUntil
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.ui.sign.SignActivity
import com.ru.rennonor.util.REGIONS
import com.ru.rennonor.util.Region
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

/** "Continue anonymously" once the terms are accepted: choose a region, get anonymous tokens, accept the offer and land on the main screen. */
@RunWith(RobolectricTestRunner::class)
class SignUpRegionTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun anonymousUserChoosesARegionAndOpensMain() {
        val activity = Robolectric.buildActivity(SignActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.navController.currentDestination?.id == R.id.enterLoginFragment }
        // Advances the main looper clock by 6 seconds so delayed work on the login screen has run
        // before its views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // "Continue anonymously" waits for the terms box.
        val anonymous = activity.findViewById<View>(R.id.tVContinueAnonymous)!!
        assertFalse(anonymous.isEnabled)
        activity.findViewById<View>(R.id.checkbox_legal_terms)!!.performClick()
        assertTrue(anonymous.isEnabled)
        anonymous.performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.selectRegionFragment }

        val screen = host.childFragmentManager.primaryNavigationFragment as SignUpRegionFragment
        val regions = screen.requireView().findViewById<RadioGroup>(R.id.region_radio_group)!!
        val confirm = screen.requireView().findViewById<View>(R.id.btn_send)!!
        // Confirm stays disabled until a region is picked.
        assertFalse(confirm.isEnabled)
        (regions.getChildAt(REGIONS.indexOf(Region.KAZAN)) as RadioButton).performClick()
        // Confirm becomes enabled only some time after the click, hence the wait. The radio
        // buttons follow the order of REGIONS, which is why KAZAN's index in that list picks its
        // button.
        idleUntil { confirm.isEnabled }
        confirm.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The region is stored under the key region as the toString form of Region.
        assertEquals(Region.KAZAN.toString(), screen.settings.getStringValue("region", null))
        // The access token exists only once anonymous tokens were fetched, so !! also checks that
        // step; the server then confirms the offer was accepted with that token.
        assertTrue(backend.server.offerAccepted(screen.settings.accessToken!!))
    }
}
