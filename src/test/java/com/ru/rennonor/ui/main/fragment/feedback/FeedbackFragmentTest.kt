/*
 * Starts MainActivity with its navigation host, moves to the feedback destination and taps its
 * three rows in turn. The hot line row must start a dial intent. The FAQ row must navigate to the
 * FAQ destination. The form row must reach the web view destination with the form address in its
 * "link" argument, and that address must then be the WebView's last loaded one.
 */
package com.ru.rennonor.ui.main.fragment.feedback

import android.content.Intent
import com.ru.rennonor.viewOf
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.ru.rennonor.Backend
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Contact us (from the personal cabinet): the hot line opens the dialer, the other rows lead to FAQ and the web form in the app's web view. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun hotLineDialsAndRowsLeadToFaqAndTheWebForm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment).navController
        // Idling before the click lets pending navigation and layout finish. Idling after it makes
        // the click's navigation or started activity visible to the asserts.
        fun tap(id: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        nav.navigate(R.id.fragmentFeedback)

        tap(R.id.cl_hot_line)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:8-800-000-00-00", dial.action to dial.dataString)

        tap(R.id.cl_faq)
        assertEquals(R.id.faqFragment, nav.currentDestination!!.id)
        // Popping back returns to the feedback screen, so the next row is in the activity's views
        // again.
        nav.popBackStack()
        tap(R.id.cl_send_feedback)
        assertEquals(R.id.fragmentWebView, nav.currentDestination!!.id)
        assertEquals("https://forms.example/forma-mos", nav.currentBackStackEntry!!.arguments!!.getString("link"))
        // The WebView loads its page after the fragment view is built, so the looper runs once
        // more before lastLoadedUrl is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://forms.example/forma-mos", shadowOf(viewOf(activity.window.decorView, WebView::class.java)!!).lastLoadedUrl)
    }
}
