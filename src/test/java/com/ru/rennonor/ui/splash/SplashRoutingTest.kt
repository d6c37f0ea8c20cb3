package com.ru.rennonor.ui.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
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
 * Splash routing of a user without tokens: onboarding first, then sign-in, which keeps a store
 * referral link. Activities are named by class name, so this compiles while they are left out.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    private val backend = BackendServer.start(0)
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
        val splash = Class.forName("com.ru.rennonor.ui.splash.SplashActivity").asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(splash, launch.setClassName(context, splash.name)).setup().get()
        repeat(100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        error("splash started nothing")
    }

    @Test
    fun firstStartGoesToOnboarding() {
        val next = routeFrom(Intent())
        assertEquals("com.ru.rennonor.ui.onboarding.OnboardingActivity", next.component?.className)
    }

    @Test
    fun signInKeepsReferralLink() {
        MeltavoPreferences(context, MainScope()).shouldShowOnboarding = false
        val link = Uri.parse("https://shop.example/referral-to-store?id=42")
        val next = routeFrom(Intent(Intent.ACTION_VIEW, link))
        assertEquals("com.ru.rennonor.ui.sign.SignActivity", next.component?.className)
        assertEquals(link, next.data)
    }
}
