/*
 * Checks the start-up decision of SignActivityViewModel: with tokens saved in the preferences,
 * authState reports true; with none saved, it reports false.
 */
package com.ru.rennonor.ui.sign

import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import com.ru.rennonor.await
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignActivityViewModelTest {

    private val settings = MeltavoPreferences(ApplicationProvider.getApplicationContext(), MainScope())

    /**
     * Builds a fresh view model on the shared settings and awaits the first value that getAuth
     * publishes.
     */
    private fun authState(): Boolean {
        val viewModel = SignActivityViewModel(settings)
        viewModel.getAuth(0)
        return viewModel.authState.await()
    }

    @Test
    fun storedTokensRouteToMain() {
        settings.saveTokens("access", "refresh")
        assertEquals(true, authState())
    }

    @Test
    fun noTokensRouteToSignOrOnboarding() {
        assertEquals(false, authState())
    }
}
