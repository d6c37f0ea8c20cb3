/*
 * Opens the onboarding activity and clicks next through every page, counting the pages from the
 * title array so the walk follows the resources. Opening the activity already clears
 * shouldShowOnboarding, and no activity starts until next is pressed on the last page.
 */
package com.ru.rennonor.ui.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ru.rennonor.R
import com.ru.rennonor.ui.sign.SignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding: six pages walked with the next button, the last one says "start" and opens the sign screen; shown once. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun nextWalksThePagesAndStartOpensSign() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertFalse(activity.settings.shouldShowOnboarding)
        val pager = activity.findViewById<ViewPager>(R.id.pager)!!
        val next = activity.findViewById<TextView>(R.id.btn_next)!!
        val pages = activity.resources.getStringArray(R.array.onboarding_title_array).size

        // pages - 1 clicks move from index 0 to the last index; with six titles that is five
        // clicks ending at item 5.
        repeat(pages - 1) {
            // Checked before each click, so no earlier page may start an activity.
            assertNull(shadowOf(activity).nextStartedActivity)
            next.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(pages - 1, pager.currentItem)
        assertEquals(activity.getString(R.string.start), next.text.toString())
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.btn_skip)!!.visibility)

        // On the last page next reads start, and pressing it opens SignActivity.
        next.performClick()
        assertEquals(SignActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
