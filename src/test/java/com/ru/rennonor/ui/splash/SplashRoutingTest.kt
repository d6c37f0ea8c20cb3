/*
 * Starts SplashActivity against a BackendServer on a free port. The app reaches the server through
 * the backend.url system property, which is set for each test and restored afterwards. routeFrom
 * launches the splash with a given intent and polls for the activity it starts next. Each test
 * then checks that intent's target and, for a link, its data.
 */
package com.ru.rennonor.ui.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import com.google.firebase.FirebaseApp
import com.ru.rennonor.R
import com.ru.rennonor.ui.onboarding.OnboardingActivity
import com.ru.rennonor.ui.sign.SignActivity
import backend.BackendServer
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Splash routing of a user without tokens: onboarding first (the app's start has set up Firebase),
 * then sign-in, which keeps a store referral link.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    /**
     * Port 0 lets the server choose a free port; url() returns the address actually bound.
     */
    private val backend = BackendServer.start(0)
    /**
     * Read when the test instance is built, before startBackend overwrites it, so stopBackend can
     * put it back.
     */
    private val configuredUrl = System.getProperty("backend.url")
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        System.setProperty("backend.url", backend.url())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.setProperty("backend.url", configuredUrl)
    }

    private fun routeFrom(launch: Intent): Intent {
        // setClass retargets the caller's intent to the splash while keeping its action and data.
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch.setClass(context, SplashActivity::class.java)).setup().get()
        // Up to 100 rounds of 50 ms, about 5 seconds, idling the main looper after each sleep so
        // background work and posted callbacks both progress; the first started intent ends the
        // loop.
        repeat(100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        error("splash started nothing")
    }

    @Test
    fun firstStartSetsUpFirebaseAndGoesToOnboarding() {
        val next = routeFrom(Intent())
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertEquals(context.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
    }

    @Test
    fun signInKeepsReferralLink() {
        // Marks onboarding as seen so the splash routes to sign-in instead.
        MeltavoPreferences(context, MainScope()).shouldShowOnboarding = false
        val link = Uri.parse("https://shop.example/referral-to-store?id=42")
        val next = routeFrom(Intent(Intent.ACTION_VIEW, link))
        assertEquals(SignActivity::class.java.name, next.component?.className)
        assertEquals(link, next.data)
    }
}
